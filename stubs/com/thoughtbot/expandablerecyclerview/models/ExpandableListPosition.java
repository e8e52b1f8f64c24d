// Stand-in for thoughtbot's expandablerecyclerview (no registry here serves it): a flat row as group and child index.
package com.thoughtbot.expandablerecyclerview.models;

public class ExpandableListPosition {
    public static final int CHILD = 1;
    public static final int GROUP = 2;

    public final int groupPos;
    /** The index inside the group, -1 for the group row itself. */
    public final int childPos;
    public final int type;

    ExpandableListPosition(int groupPos, int childPos, int type) {
        this.groupPos = groupPos;
        this.childPos = childPos;
        this.type = type;
    }
}
