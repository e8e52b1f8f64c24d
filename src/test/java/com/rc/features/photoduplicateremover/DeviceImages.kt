/*
 * Serves test images to code that queries the media store. add writes the bytes into the emulated
 * public Pictures folder and records the file in a list shared by every caller. On the first add
 * after a clear, it also registers this class as the provider for the MediaStore authority. query
 * turns that list into cursor rows for the external images URI, so the order of add calls fixes
 * each row's _ID. picture builds the PNG bytes the tests write, and clear must run between tests
 * because the list lives in the companion object.
 */
package com.rc.features.photoduplicateremover

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.Images.Media
import org.robolectric.Robolectric
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Images in the test device's storage, each with its row in the media provider. Robolectric's own fake
 * media provider answers every volume with the same rows, so this one serves them on the external volume only.
 */
class DeviceImages : ContentProvider() {
    companion object {
        /**
         * query reads this list, and each file's index plus one becomes its _ID, so the first file
         * added is row 1.
         */
        private val files = ArrayList<File>()

        fun add(name: String, bytes: ByteArray): File {
            // Registration only happens while the list is empty, that is on the first add and on
            // the first add after each clear; later adds reuse the provider already set up.
            if (files.isEmpty()) Robolectric.setupContentProvider(DeviceImages::class.java, MediaStore.AUTHORITY)
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
            return File(dir, name).apply { writeBytes(bytes) }.also { files.add(it) }
        }

        fun clear() = files.clear()

        /** A 256x256 PNG: a colour gradient, inverted, or with a small white patch. */
        fun picture(inverted: Boolean = false, patch: Boolean = false): ByteArray {
            // Pixels are stored row by row: index i maps to x = i % 256 and y = i / 256, so i =
            // 513 gives x = 1, y = 2.
            val pixels = IntArray(256 * 256) { i ->
                val x = i % 256
                val y = i / 256
                // -1 is opaque white in ARGB and covers the 24x24 square from 100 to 123 on both
                // axes; otherwise the plain picture has red = x, green = y, blue = 128, and the
                // inverted one has red = 255 - x, green = 255 - y, blue = 0.
                if (patch && x in 100..123 && y in 100..123) -1
                else if (inverted) 0xFF000000.toInt() or ((255 - x) shl 16) or ((255 - y) shl 8)
                else 0xFF000000.toInt() or (x shl 16) or (y shl 8) or 128
            }
            return ByteArrayOutputStream().also {
                // PNG is lossless, so the quality argument of 100 has no effect on the pixels.
                Bitmap.createBitmap(pixels, 256, 256, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
            }.toByteArray()
        }
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        val cursor = MatrixCursor(projection)
        // Any other URI, including other volumes, gets an empty cursor that still has the
        // requested columns.
        if (uri == Media.EXTERNAL_CONTENT_URI) files.forEachIndexed { i, f ->
            val row = mapOf(Media._ID to i + 1L, Media.DATA to f.path, Media.SIZE to f.length(),
                Media.DATE_MODIFIED to f.lastModified() / 1000)
            // Cells follow the order of the projection; a requested column other than the four in
            // the map gets null.
            cursor.addRow(projection!!.map { row[it] })
        }
        return cursor
    }

    /**
     * The provider only answers queries: inserts return null, and deletes and updates report zero
     * rows.
     */
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
