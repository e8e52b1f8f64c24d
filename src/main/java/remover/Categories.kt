/*
 * Builds the DataType categories that the removers list. Each factory takes a category key and its
 * folders and fixes everything else: the extension list and how it is read, the MediaStore
 * collection, the card and detail layouts, and the string and icon ids. Folder lists are relative
 * to the storage root, and under joins one folder name onto several roots.
 */
package remover

import android.net.Uri
import android.provider.MediaStore
import app.scan.types.ResultType
import com.rc.features.quadalia.R
import detail.DetailType

/** The extensions of each category (the file icons name them), and the categories every remover builds from them. */
val IMAGE_EXTENSIONS = listOf("jpg", "jpeg", "png", "gif", "webp")
val VIDEO_EXTENSIONS = listOf("mp4", "3gp", "avi", "flv", "m4v", "mkv", "mov", "wmv")
val AUDIO_EXTENSIONS = listOf("mp3", "aac", "amr", "m4a", "opus", "wav")
val DOCUMENT_EXTENSIONS = listOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "odt", "ods", "html", "txt")
/**
 * This is the union of the four lists plus "nomedia". The others category reads it with
 * EXCLUDE_FILE_TYPE, so a file counts there only when its extension is in none of these lists, and
 * ".nomedia" marker files stay out too. Adding an extension to any list above therefore takes it
 * out of others.
 */
private val KNOWN_EXTENSIONS = IMAGE_EXTENSIONS + VIDEO_EXTENSIONS + AUDIO_EXTENSIONS + DOCUMENT_EXTENSIONS + "nomedia"
/**
 * The generic Files collection of the external volume, used for documents because they have no
 * collection of their own beside Images, Video and Audio.
 */
private val FILES_URI: Uri = MediaStore.Files.getContentUri("external")

/**
 * Images and videos show as tiles in both the result card and the detail screen, so their Resource
 * carries no icon, while each list category below passes one.
 */
fun images(key: String, path: List<String>) = DataType(
    key, path, IMAGE_EXTENSIONS, ScanMode.NORMAL, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ResultType.TILE, DetailType.TILE,
    DataType.Resource(R.string.media_remover_images, R.string.media_remover_pictures_saved_in_albums, R.string.media_remover_pictures_delete_warning, null)
)

fun videos(key: String, path: List<String>) = DataType(
    key, path, VIDEO_EXTENSIONS, ScanMode.NORMAL, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ResultType.TILE, DetailType.TILE,
    DataType.Resource(R.string.media_remover_videos, R.string.media_remover_videos_saved_in_albums, R.string.media_remover_videos_delete_warning, null)
)

/**
 * Audio and voice notes share their extensions, collection and layouts and differ only in texts
 * and icon, so the folders the caller passes decide which files each one gets.
 */
fun audio(key: String, path: List<String>) = DataType(
    key, path, AUDIO_EXTENSIONS, ScanMode.NORMAL, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ResultType.NORMAL, DetailType.LIST,
    DataType.Resource(R.string.media_remover_audio, R.string.media_remover_audio_saved_in_albums, R.string.media_remover_audios_delete_warning, R.drawable.media_remover_ic_music_square_blue)
)

fun voiceNotes(key: String, path: List<String>) = DataType(
    key, path, AUDIO_EXTENSIONS, ScanMode.NORMAL, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ResultType.NORMAL, DetailType.LIST,
    DataType.Resource(R.string.media_remover_voice_notes, R.string.media_remover_voice_notes_saved_in_albums, R.string.media_remover_voice_notes_delete_warning, R.drawable.media_remover_ic_mic_square_blue)
)

fun documents(key: String, path: List<String>) = DataType(
    key, path, DOCUMENT_EXTENSIONS, ScanMode.NORMAL, FILES_URI, ResultType.NORMAL, DetailType.LIST,
    DataType.Resource(R.string.media_remover_documents, R.string.media_remover_documents_saved_in_albums, R.string.media_remover_documents_delete_warning, R.drawable.media_remover_ic_document_square_blue)
)

/** Every file of the folders whose extension no other category takes. */
fun others(key: String, path: List<String>) = DataType(
    key, path, KNOWN_EXTENSIONS, ScanMode.EXCLUDE_FILE_TYPE, null, ResultType.NORMAL, DetailType.LIST,
    DataType.Resource(R.string.media_remover_others, R.string.media_remover_other_saved_in_albums, R.string.media_remover_others_delete_warning, R.drawable.media_remover_ic_file_unknown)
)

/** Every file of the app's trash and cache folders (not in MediaStore). */
fun trash(key: String, path: List<String>) = DataType(
    key, path, emptyList(), ScanMode.NORMAL, null, ResultType.TRASH, DetailType.LIST,
    DataType.Resource(R.string.media_remover_waste_file, R.string.media_remover_trash_description, R.string.media_remover_trash_delete_warning, R.drawable.media_remover_ic_trash_square_blue)
)

/** The folder [name] under each of [roots]. */
fun under(roots: List<String>, name: String) = roots.map { "$it/$name" }
