// Stand-in for SectionedRecyclerViewAdapter's Section (not served): one section's layouts, item count and view holders (an optional header, then its items).
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {
    private final Integer itemResourceId;
    private final Integer headerResourceId;

    public Section(SectionParameters parameters) {
        itemResourceId = parameters.itemResourceId;
        headerResourceId = parameters.headerResourceId;
    }

    /**
     * Unlike the library's Section, no footer, loading, failed or empty state or visibility flag
     * exists here.
     */
    public final boolean hasHeader() { return headerResourceId != null; }
    public final Integer getItemResourceId() { return itemResourceId; }
    public final Integer getHeaderResourceId() { return headerResourceId; }

    /** Header (if any) plus items. */
    public final int getSectionItemsTotal() { return getContentItemsTotal() + (hasHeader() ? 1 : 0); }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        throw new UnsupportedOperationException("This section has no header view holder");
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) { }
}
