// Stand-in for org.zakariya.stickyheaders.StickyHeaderLayoutManager (not served by the registries here): lays the sections out
// as a plain vertical list; headers scroll with their rows instead of sticking.
package org.zakariya.stickyheaders;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderLayoutManager extends LinearLayoutManager {
    public StickyHeaderLayoutManager() {
        // LinearLayoutManager keeps no reference to the context; it only takes the orientation.
        super(null, RecyclerView.VERTICAL, false);
    }
}
