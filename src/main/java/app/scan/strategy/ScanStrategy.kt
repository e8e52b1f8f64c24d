package app.scan.strategy

/** FILTERED walks the remover's own folders; UNFILTERED walks the whole storage (the media-file remover). */
enum class ScanStrategy { FILTERED, UNFILTERED }
