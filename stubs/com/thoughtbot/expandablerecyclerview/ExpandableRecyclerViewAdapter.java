// Stand-in for thoughtbot's expandablerecyclerview (no registry here serves it): a RecyclerView adapter over
// expandable groups; group rows and item rows get their own holders, a tap on a group row toggles it.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableList;
import com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public abstract class ExpandableRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements GroupViewHolder.OnGroupClickListener {
    protected ExpandableList expandableList;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        expandableList = new ExpandableList(groups);
    }

    public abstract GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GroupViewHolder holder, int flatPosition, ExpandableGroup group);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ExpandableListPosition.GROUP) {
            GroupViewHolder holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this);
            return holder;
        }
        // Any view type other than the group one gets a child holder here, whereas thoughtbot's
        // adapter throws IllegalArgumentException for a view type it does not know.
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExpandableListPosition listPos = expandableList.getUnflattenedPosition(position);
        ExpandableGroup group = expandableList.getExpandableGroup(listPos);
        if (listPos.type == ExpandableListPosition.GROUP) {
            onBindGroupViewHolder((GroupViewHolder) holder, position, group);
            if (isGroupExpanded(group)) ((GroupViewHolder) holder).expand();
            else ((GroupViewHolder) holder).collapse();
        } else {
            onBindChildViewHolder((ChildViewHolder) holder, position, group, listPos.childPos);
        }
    }

    @Override
    public int getItemCount() {
        return expandableList.getVisibleItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return expandableList.getUnflattenedPosition(position).type;
    }

    @Override
    public boolean onGroupClick(int flatPos) {
        ExpandableListPosition listPos = expandableList.getUnflattenedPosition(flatPos);
        int index = listPos.groupPos;
        int count = expandableList.groups.get(index).getItemCount();
        boolean expanded = !expandableList.expandedGroupIndexes[index];
        expandableList.expandedGroupIndexes[index] = expanded;
        notifyItemChanged(flatPos);
        if (expanded) notifyItemRangeInserted(flatPos + 1, count);
        else notifyItemRangeRemoved(flatPos + 1, count);
        return expanded;
    }

    public boolean isGroupExpanded(ExpandableGroup group) {
        int index = expandableList.groups.indexOf(group);
        // A group that is not in the list gives false here, whereas thoughtbot's adapter indexes
        // the array with indexOf's -1 and throws.
        return index >= 0 && index < expandableList.expandedGroupIndexes.length && expandableList.expandedGroupIndexes[index];
    }

    public List<? extends ExpandableGroup> getGroups() {
        return expandableList.groups;
    }
}
