/*
 * Tracks which duplicate images the user has picked for removal, keeping a running count and byte
 * total alongside the picked list and pushing both to the listener after each change. Group and
 * single-image toggles add or subtract images. Deletion either goes through the listener's
 * confirmation or a MediaStore URI request; once files are gone, resetAfterRemove drops them from
 * the shared PDRMainActivity.resultMap lists and clears the selection. The count, size and list
 * are updated separately, so each path must change all three together.
 */
package app.duplicateselection

import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.provider.MediaStore.Images.Media
import android.provider.MediaStore.VOLUME_EXTERNAL_PRIMARY
import android.util.Log
import model.DuplicateGroup
import model.DuplicateImage
import com.rc.features.photoduplicateremover.start.PDRMainActivity
import com.rc.features.photoduplicateremover.utils.UiUtils
import java.io.File
import java.util.ArrayList

/**
 * The listener is nullable so clearListener can detach it; every callback is skipped after that.
 */
class DuplicateSelection(private var listener: ResultActionListener?) {

    private var selectedCount = 0
    private var selectedSize: Long = 0
    private val selected = ArrayList<DuplicateImage>()

    fun requestDelete() {
        // An empty selection does nothing, so no dialog or system request appears.
        if (selected.size > 0) {
            // From Android 11 on, deletion goes through a MediaStore request
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                listener?.showDeleteConfirmation()
            } else {
                requestSystemDelete()
            }
        }
    }

    fun onRequestRefresh() {
        listener?.requestRefresh()
    }

    fun clearListener() {
        listener = null
    }

    fun deleteSelectedFiles() {
        val failed = ArrayList<DuplicateImage>()
        for (media in selected) {
            val file = File(media.getPath())
            // A false result from delete counts as a failure only if the file still exists, so a
            // file that was already missing is treated as removed.
            if (!file.delete() && file.exists()) failed.add(media)
        }
        // Failed images are taken out before the reset so they are not removed from resultMap,
        // then added back below, which rebuilds count and size from only those images.
        selected.removeAll(failed)
        resetAfterRemove()

        // Images whose files remain stay in their groups and stay selected.
        for (media in failed) {
            selectedCount++
            selectedSize += media.getSize()
            selected.add(media)
        }
        listener?.updateSelectionInfo(selectedCount.toString(), UiUtils.formatFileSize(selectedSize))
    }

    fun resetAfterRemove() {
        Log.d("DEBUGS", "Do Post Remove Action")
        for (media in selected) {
            // Each image is removed from the first resultMap list that holds it, and the search
            // then stops.
            for ((_, groups) in PDRMainActivity.resultMap) {
                if (groups.remove(media))
                    break
            }
        }

        selectedCount = 0
        selectedSize = 0
        selected.clear()

        listener?.onFilesRemoved()
        listener?.refreshGroups()
        listener?.refreshImages()
        listener?.refreshEmptyState()

        // update select box
        listener?.updateSelectionInfo(selectedCount.toString(), UiUtils.formatFileSize(selectedSize))
    }

    fun setGroupsSelected(isSelected: Boolean, groups: ArrayList<DuplicateGroup>) {
        if (isSelected) {
            for (group in groups) {
                // Only the images returned by selectImages are counted and added here.
                for (media in group.selectImages(isSelected)) {
                    selectedCount++
                    selectedSize += media.getSize()
                    selected.add(media)
                }
            }
        } else {
            for (group in groups) {
                group.setAllSelected(isSelected)
            }

            // Deselecting resets the totals outright instead of subtracting per image.
            selectedCount = 0
            selectedSize = 0
            selected.clear()
        }

        listener?.updateSelectionInfo(selectedCount.toString(), UiUtils.formatFileSize(selectedSize))
    }

    fun toggleGroup(group: DuplicateGroup) {
        // The group's current flag is passed in, so the returned images are either added or
        // subtracted depending on that flag.
        val groupFiles = group.selectImages(group.isSelected())
        if (group.isSelected()) {
            for (media in groupFiles) {
                selectedCount++
                selectedSize += media.getSize()
                selected.add(media)
            }
        } else {
            for (media in groupFiles) {
                selectedCount--
                selectedSize-= media.getSize()
                selected.remove(media)
            }
            listener?.onItemDeselected()
        }

        listener?.updateSelectionInfo(selectedCount.toString(), UiUtils.formatFileSize(selectedSize))
    }

    fun showImageInGroup(image: DuplicateImage) {
        listener?.showImage(image, extraCopiesOf(PDRMainActivity.resultMap, image))
    }

    fun toggleImage(group: DuplicateGroup, image: DuplicateImage) {
        if (image.isSelected()) {
            selectedCount++
            selectedSize+= image.getSize()
            selected.add(image)
        } else {
            selectedCount--
            selectedSize -= image.getSize()
            selected.remove(image)
            // Deselecting one image also clears the group's own flag before updateSelectionState
            // runs.
            group.setSelected(false)
            listener?.onItemDeselected()
        }

        group.updateSelectionState()

        listener?.updateSelectionInfo(selectedCount.toString(), UiUtils.formatFileSize(selectedSize))
    }

    /**
     * Returns the size of the first list holding the image, minus one, so a list of 3 gives 2; an
     * image found in no list gives 0.
     */
    private fun extraCopiesOf(map: Map<String, ArrayList<DuplicateImage>>, image: DuplicateImage): Int {
        for ((_, groups) in map) {
            if (groups.contains(image))
                return groups.size - 1
        }
        return 0
    }

    private fun requestSystemDelete() {
        val uris = ArrayList<Uri>()
        for (media in selected) {
            // Each URI is the primary external images collection with the image's id appended.
            uris.add(ContentUris.withAppendedId(Media.getContentUri(VOLUME_EXTERNAL_PRIMARY), media.getId().toLong()))
        }

        listener?.requestDeleteUris(uris)
    }
}
