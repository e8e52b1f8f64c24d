package app.category

/** The categories of the media-file remover, keyed by typeName. */
enum class FileCategory(val typeName: String) {
    IMAGE("media_file_images"),
    VIDEO("media_file_videos"),
    AUDIO("media_file_audio"),
    DOCUMENT("media_file_documents")
}
