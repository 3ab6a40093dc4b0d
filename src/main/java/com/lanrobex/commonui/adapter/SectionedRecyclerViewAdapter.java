/*
 * Subclasses describe their data only through getSectionCount, getItemCountForSection and
 * hasFooterInSection. setupIndices turns that into four parallel arrays indexed by adapter
 * position, and every type, create and bind call then reads those arrays. The map is rebuilt on
 * attach and, through the observer, on every notify. A subclass must therefore notify after
 * changing its data, or positions are read from the old arrays.
 */
package com.lanrobex.commonui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of sections: each section is a header row, its item rows and, when hasFooterInSection
 * says so, a footer row. The flat adapter positions are mapped to (section, position) pairs again
 * whenever the data changes.
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the default view types. A subclass that returns its own header or footer types
     * must also override isSectionHeaderViewType or isSectionFooterViewType; otherwise
     * onCreateViewHolder sends those types to onCreateItemViewHolder.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /**
     * All four arrays always have length count and are replaced, not resized, on each rebuild.
     */
    private int[] sectionForPosition = new int[0];
    private int[] positionWithinSection = new int[0];
    private boolean[] isHeader = new boolean[0];
    private boolean[] isFooter = new boolean[0];
    /**
     * Stays 0 until the first setupIndices, so before attach or a notify the adapter reports no
     * rows.
     */
    private int count = 0;

    public SectionedRecyclerViewAdapter() {
        // Every kind of change rebuilds the whole map; the ranges passed in are not used.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                setupIndices();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                setupIndices();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                setupIndices();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                setupIndices();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                setupIndices();
            }
        });
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Builds the map here so that getItemCount is right before the RecyclerView first asks for
        // it.
        setupIndices();
    }

    private void setupIndices() {
        // The sizes come from a separate pass, so both passes must see the same section and item
        // counts; otherwise the fill below runs past the arrays.
        count = countItems();
        sectionForPosition = new int[count];
        positionWithinSection = new int[count];
        isHeader = new boolean[count];
        isFooter = new boolean[count];
        int index = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            // Headers and footers store within-section position 0; only item rows use that value.
            setPrecomputedItem(index, true, false, section, 0);
            index++;
            for (int position = 0; position < getItemCountForSection(section); position++) {
                setPrecomputedItem(index, false, false, section, position);
                index++;
            }
            if (hasFooterInSection(section)) {
                setPrecomputedItem(index, false, true, section, 0);
                index++;
            }
        }
    }

    private int countItems() {
        int total = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            // Example: section 0 with 2 items and a footer, plus section 1 with 0 items and no
            // footer, give (1+2+1)+(1+0+0)=5 rows: header 0, items 0-1, footer 0, header 1.
            total += 1 + getItemCountForSection(section) + (hasFooterInSection(section) ? 1 : 0);
        }
        return total;
    }

    private void setPrecomputedItem(int index, boolean header, boolean footer, int section, int position) {
        isHeader[index] = header;
        isFooter[index] = footer;
        sectionForPosition[index] = section;
        positionWithinSection[index] = position;
    }

    @Override
    public int getItemViewType(int position) {
        // Header is checked before footer; setupIndices never marks a position as both.
        if (isSectionHeaderPosition(position)) {
            return getSectionHeaderViewType(sectionForPosition[position]);
        } else if (isSectionFooterPosition(position)) {
            return getSectionFooterViewType(sectionForPosition[position]);
        } else {
            return getSectionItemViewType(sectionForPosition[position], positionWithinSection[position]);
        }
    }

    protected int getSectionHeaderViewType(int section) {
        return TYPE_SECTION_HEADER;
    }

    protected int getSectionFooterViewType(int section) {
        return TYPE_SECTION_FOOTER;
    }

    protected int getSectionItemViewType(int section, int position) {
        return TYPE_ITEM;
    }

    public boolean isSectionHeaderPosition(int position) {
        return isHeader[position];
    }

    public boolean isSectionFooterPosition(int position) {
        return isFooter[position];
    }

    protected boolean isSectionHeaderViewType(int viewType) {
        return viewType == TYPE_SECTION_HEADER;
    }

    protected boolean isSectionFooterViewType(int viewType) {
        return viewType == TYPE_SECTION_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isSectionHeaderViewType(viewType)) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        } else if (isSectionFooterViewType(viewType)) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        } else {
            return onCreateItemViewHolder(parent, viewType);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // index is only passed on for item rows. The casts rely on the holder created for this
        // position's type being of the matching kind.
        int section = sectionForPosition[position];
        int index = positionWithinSection[position];
        if (isSectionHeaderPosition(position)) {
            onBindSectionHeaderViewHolder((H) holder, section);
        } else if (isSectionFooterPosition(position)) {
            onBindSectionFooterViewHolder((F) holder, section);
        } else {
            onBindItemViewHolder((VH) holder, section, index);
        }
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);
}
