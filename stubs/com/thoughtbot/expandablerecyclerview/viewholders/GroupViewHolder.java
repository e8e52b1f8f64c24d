// Stand-in for thoughtbot's expandablerecyclerview (no registry here serves it): the holder of a group row; a tap
// on the row expands or collapses its group.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupViewHolder extends RecyclerView.ViewHolder {
    public interface OnGroupClickListener {
        /** Returns whether the group is expanded after the tap. */
        boolean onGroupClick(int flatPos);
    }

    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                if (listener.onGroupClick(getAdapterPosition())) expand();
                else collapse();
            }
        });
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    public void expand() {
    }

    public void collapse() {
    }
}
