package remover

/** How a category's extension list is read: NORMAL keeps the listed extensions, EXCLUDE_FILE_TYPE the others. */
enum class ScanMode { NORMAL, EXCLUDE_FILE_TYPE }
