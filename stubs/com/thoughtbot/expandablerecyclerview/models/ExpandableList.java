// Stand-in for thoughtbot's expandablerecyclerview (no registry here serves it): the groups, which of them are
// expanded, and the flat rows they give (each group row followed by its items while expanded).
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

/**
 * Maps flat adapter rows to group and child positions and back, giving a collapsed group one row
 * and an expanded group one row plus its items; each method walks the groups in order.
 */
public class ExpandableList {
    public List<? extends ExpandableGroup> groups;
    public boolean[] expandedGroupIndexes;

    public ExpandableList(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expandedGroupIndexes = new boolean[groups.size()];
    }

    private int rowCount(int group) {
        boolean expanded = group < expandedGroupIndexes.length && expandedGroupIndexes[group];
        return expanded ? groups.get(group).getItemCount() + 1 : 1;
    }

    public int getVisibleItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) count += rowCount(i);
        return count;
    }

    public ExpandableListPosition getUnflattenedPosition(int flatPos) {
        int remaining = flatPos;
        for (int i = 0; i < groups.size(); i++) {
            int rows = rowCount(i);
            if (remaining < rows) {
                return remaining == 0 ? new ExpandableListPosition(i, -1, ExpandableListPosition.GROUP)
                        : new ExpandableListPosition(i, remaining - 1, ExpandableListPosition.CHILD);
            }
            remaining -= rows;
        }
        throw new IndexOutOfBoundsException("No row at " + flatPos);
    }

    public ExpandableGroup getExpandableGroup(ExpandableListPosition position) {
        return groups.get(position.groupPos);
    }

    public int getFlattenedGroupIndex(ExpandableGroup group) {
        int flat = 0;
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i) == group) return flat;
            flat += rowCount(i);
        }
        return -1;
    }
}
