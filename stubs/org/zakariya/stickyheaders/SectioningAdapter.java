// Stand-in for org.zakariya.stickyheaders.SectioningAdapter (not served by the registries here): a RecyclerView adapter over
// sections, each an optional header row followed by its item rows.
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Flattens sections into rows, with a header row first when doesSectionHaveHeader is true and then
 * the section's items, and sends creation and binding to the section-level methods; the user type
 * passed on is always 0, unlike the library, which takes header and item types from the subclass.
 * With no overrides there are zero sections.
 */
public class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        return null;
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        return null;
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
    }

    public void notifyAllSectionsDataSetChanged() {
        notifyDataSetChanged();
    }

    /** {section, item} of an adapter position; item is -1 for a header row. */
    private int[] locate(int position) {
        for (int section = 0; section < getNumberOfSections(); section++) {
            if (doesSectionHaveHeader(section)) {
                if (position == 0) return new int[]{section, -1};
                position--;
            }
            int items = getNumberOfItemsInSection(section);
            if (position < items) return new int[]{section, position};
            position -= items;
        }
        throw new IndexOutOfBoundsException("No row at " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int section = 0; section < getNumberOfSections(); section++) {
            count += getNumberOfItemsInSection(section) + (doesSectionHaveHeader(section) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent, 0) : onCreateItemViewHolder(parent, 0);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, at[0], 0);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, at[0], at[1], 0);
        }
    }
}
