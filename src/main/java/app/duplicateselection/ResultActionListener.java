/*
 * The screen implements these callbacks. updateSelectionInfo takes the count and size as
 * ready-made display strings, and requestDeleteUris passes the content URIs to be deleted.
 */
package app.duplicateselection;

import android.net.Uri;

import java.util.ArrayList;

import model.DuplicateImage;

/** What DuplicateSelection asks of the result screen. */
public interface ResultActionListener {
    void showDeleteConfirmation();

    void requestRefresh();

    void onFilesRemoved();

    void refreshGroups();

    void refreshImages();

    void refreshEmptyState();

    void updateSelectionInfo(String count, String size);

    void onItemDeselected();

    void showImage(DuplicateImage image, int duplicates);

    void requestDeleteUris(ArrayList<Uri> uris);
}
