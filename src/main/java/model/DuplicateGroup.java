package model;

import java.util.ArrayList;
import java.util.List;

/**
 * One "Set N" of the result list: images found alike. The first image is the copy that is kept, so checking
 * the group selects the others; the group counts as checked while all of those are selected.
 */
public class DuplicateGroup {
    private final String title;
    private final ArrayList<DuplicateImage> list;
    private boolean checked;

    public DuplicateGroup(String title, ArrayList<DuplicateImage> list) {
        this.title = title;
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<DuplicateImage> getList() {
        return list;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isSelected() {
        return checked;
    }

    public void setSelected(boolean selected) {
        checked = selected;
    }

    /**
     * Checks the group and selects every image but the kept first one, or unchecks it and clears every image.
     * Returns the images whose mark changed, so the caller can add or subtract them.
     */
    public List<DuplicateImage> selectImages(boolean selected) {
        checked = selected;
        List<DuplicateImage> changed = new ArrayList<>();
        for (int i = selected ? 1 : 0; i < list.size(); i++) {
            DuplicateImage image = list.get(i);
            if (image.isSelected() != selected) {
                image.setSelected(selected);
                changed.add(image);
            }
        }
        return changed;
    }

    public void setAllSelected(boolean selected) {
        checked = selected;
        for (DuplicateImage image : list) {
            image.setSelected(selected);
        }
    }

    public void updateSelectionState() {
        boolean all = list.size() > 1;
        for (int i = 1; i < list.size(); i++) {
            all &= list.get(i).isSelected();
        }
        checked = all;
    }
}
