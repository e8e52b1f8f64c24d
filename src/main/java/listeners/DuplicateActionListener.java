package listeners;

import model.DuplicateGroup;
import model.DuplicateImage;

/** Clicks in the result list (GroupAdapter, ImageAdapter). */
public interface DuplicateActionListener {
    void onGroupCheckChanged(DuplicateGroup group);

    void onImageClick(DuplicateImage image);

    void onImageCheckChanged(DuplicateGroup group, DuplicateImage image);
}
