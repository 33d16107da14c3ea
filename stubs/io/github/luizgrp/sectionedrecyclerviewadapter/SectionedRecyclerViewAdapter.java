// Stand-in for SectionedRecyclerViewAdapter (not served): lays its sections out one after another, each as its header then its items, with the Section's own view holders.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** View types are section index * 2, plus 1 for items. */
    private static final int TYPES_PER_SECTION = 2;

    private final List<Section> sections = new ArrayList<>();

    /**
     * Returns nothing, while the library's addSection returns the tag it generated for the
     * section.
     */
    public void addSection(Section section) {
        sections.add(section);
    }

    public void removeAllSections() {
        sections.clear();
    }

    @Override
    public int getItemCount() {
        // Every section is counted here; the library skips sections marked invisible.
        int count = 0;
        for (Section s : sections) count += s.getSectionItemsTotal();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (int i = 0; i < sections.size(); i++) {
            Section s = sections.get(i);
            int size = s.getSectionItemsTotal();
            if (position < start + size) {
                boolean header = s.hasHeader() && position == start;
                return i * TYPES_PER_SECTION + (header ? 0 : 1);
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Section section = sections.get(viewType / TYPES_PER_SECTION);
        boolean header = viewType % TYPES_PER_SECTION == 0;
        Integer layout = header ? section.getHeaderResourceId() : section.getItemResourceId();
        View view = layout == null ? null : LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (Section s : sections) {
            int size = s.getSectionItemsTotal();
            if (position < start + size) {
                int offset = position - start;
                if (s.hasHeader()) {
                    if (offset == 0) {
                        s.onBindHeaderViewHolder(holder);
                        return;
                    }
                    offset--;
                }
                s.onBindItemViewHolder(holder, offset);
                return;
            }
            start += size;
        }
    }
}
