/*
 * Builds one child view per adapter position and lays them out left to right, wrapping by width or
 * by a per-line item cap. The list selected holds the child indices that are chosen. fillViews
 * resets it from the views' own selected state, and every later change goes through
 * setChildSelected, so the list and the views stay in step. onMeasure and onLayout both call
 * needsNewLine, so the two passes break lines at the same children. Children need
 * MarginLayoutParams, which the layout-params overrides supply or convert to.
 */
package com.lanrobex.commonui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lanrobex.commonui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Flow layout of tags from an adapter: tags fill a line and wrap to the next one (or stay on one
 * line with singleLine). A tap always reports onItemClick; in single or multiple select mode it
 * also toggles the tag's selected state. Tags the adapter returns already selected count as chosen.
 */
public class TagLayout extends ViewGroup {

    /**
     * onTagClick and setSelectMode compare against these values; any other value makes a tap
     * report only onItemClick.
     */
    public static final int SELECT_MODE_NONE = 0;
    public static final int SELECT_MODE_SINGLE = 1;
    public static final int SELECT_MODE_MULTIPLE = 2;

    /**
     * onItemClick comes after the selection callbacks of the same tap, in every mode, even when
     * the pick was refused.
     */
    public interface OnTagItemSelectedListener {
        /**
         * A tag was selected or unselected; selected lists every chosen position.
         */
        int onSelected(boolean isSelect, int position, List<Integer> selected);

        /**
         * A tag was tapped while maxSelectCount tags were already chosen.
         */
        void onCanNotSelectMore(boolean isSelect, int position, List<Integer> selected);

        void onItemClick(int position);
    }

    private BaseAdapter adapter;
    private OnTagItemSelectedListener onTagItemSelectedListener;
    private int selectMode = SELECT_MODE_NONE;
    /**
     * Zero or less means no limit in multiple mode. It is read from XML or set by
     * setMaxSelectCount.
     */
    private int maxSelectCount;
    /**
     * Zero or less means no cap; a positive value is also the divisor for equal-width tags.
     */
    private int maxItemsInOneLine;
    /**
     * Takes effect only with maxItemsInOneLine above zero and a bounded width.
     */
    private boolean isItemsEqualWidth;
    private boolean singleLine;
    /**
     * Holds positions of chosen tags, which equal child indices because fillViews adds one child
     * per adapter position in order. Listeners get copies, so changes they make don't reach this
     * list.
     */
    private final List<Integer> selected = new ArrayList<>();

    /**
     * Rebuilds every tag on any adapter change, which replaces the current selection with the
     * views' own selected state.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillViews();
        }

        @Override
        public void onInvalidated() {
            fillViews();
        }
    };

    public TagLayout(Context context) {
        this(context, null);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagLayout, defStyleAttr, 0);
        isItemsEqualWidth = a.getBoolean(R.styleable.TagLayout_isItemsEqualWidth, false);
        maxItemsInOneLine = a.getInt(R.styleable.TagLayout_maxItemsInOneLine, 0);
        maxSelectCount = a.getInt(R.styleable.TagLayout_maxSelectCount, 0);
        singleLine = a.getBoolean(R.styleable.TagLayout_singleLine, false);
        a.recycle();
        // A positive maxSelectCount from XML switches to multiple select; otherwise taps select
        // nothing.
        if (maxSelectCount > 0) {
            selectMode = SELECT_MODE_MULTIPLE;
        }
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseAdapter adapter) {
        // The old adapter is unregistered first, so its later changes no longer rebuild this
        // layout.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Also runs for a null adapter, which empties the layout.
        fillViews();
    }

    public int getSelectMode() {
        return selectMode;
    }

    /**
     * 0: taps only report clicks, 1: one tag at a time, 2: several tags.
     */
    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        if (selectMode == SELECT_MODE_NONE) {
            clearSelected();
        } else if (selectMode == SELECT_MODE_SINGLE) {
            // Single mode keeps only the entry at index 0, deselecting from the end until one is
            // left.
            while (selected.size() > 1) {
                setChildSelected(selected.get(selected.size() - 1), false);
            }
        }
    }

    /**
     * Switches to multiple select with at most count tags chosen; 0 or less means no limit.
     */
    public void setMaxSelectCount(int count) {
        // Tags already chosen beyond count stay chosen; the limit is checked only when a tag is
        // tapped.
        this.maxSelectCount = count;
        this.selectMode = SELECT_MODE_MULTIPLE;
    }

    public OnTagItemSelectedListener getOnTagItemSelectedListener() {
        return onTagItemSelectedListener;
    }

    public void setOnTagItemSelectedListener(OnTagItemSelectedListener listener) {
        this.onTagItemSelectedListener = listener;
    }

    private void fillViews() {
        // Old views and the old selection go first, so positions in selected always match the new
        // children.
        removeAllViews();
        selected.clear();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // With a null convertView the adapter builds a fresh view for each position.
            View child = adapter.getView(i, null, this);
            final int position = i;
            // Each tag captures its own position; a click listener the adapter set is replaced
            // here.
            child.setOnClickListener(v -> onTagClick(position));
            addView(child);
            // A view that comes back already selected joins the selection without a callback.
            if (child.isSelected()) {
                selected.add(position);
            }
        }
    }

    private void onTagClick(int position) {
        if (selectMode == SELECT_MODE_SINGLE) {
            // Tapping the chosen tag clears it, and tapping another moves the choice. Example:
            // selected is [2] and tag 4 is tapped, so isSelect is true, 2 is cleared, 4 is chosen
            // and onSelected(true, 4, [4]) follows.
            boolean isSelect = !selected.contains(position);
            clearSelected();
            if (isSelect) {
                setChildSelected(position, true);
            }
            notifySelected(isSelect, position);
        } else if (selectMode == SELECT_MODE_MULTIPLE) {
            if (selected.contains(position)) {
                setChildSelected(position, false);
                notifySelected(false, position);
            } else if (maxSelectCount > 0 && selected.size() >= maxSelectCount) {
                if (onTagItemSelectedListener != null) {
                    onTagItemSelectedListener.onCanNotSelectMore(true, position, new ArrayList<>(selected));
                }
            } else {
                setChildSelected(position, true);
                notifySelected(true, position);
            }
        }
        if (onTagItemSelectedListener != null) {
            onTagItemSelectedListener.onItemClick(position);
        }
    }

    /**
     * The listener sees the selection as it is after the change.
     */
    private void notifySelected(boolean isSelect, int position) {
        if (onTagItemSelectedListener != null) {
            onTagItemSelectedListener.onSelected(isSelect, position, new ArrayList<>(selected));
        }
    }

    private void clearSelected() {
        // Each call removes the value at index 0 from the list, so the loop ends even when the
        // child view is missing.
        while (!selected.isEmpty()) {
            setChildSelected(selected.get(0), false);
        }
    }

    private void setChildSelected(int position, boolean isSelect) {
        // The child may be absent, yet the list still changes.
        View child = getChildAt(position);
        if (child != null) {
            child.setSelected(isSelect);
        }
        if (isSelect) {
            if (!selected.contains(position)) {
                selected.add(position);
            }
        } else {
            // Boxing to Integer removes by value; remove(int) would remove by index.
            selected.remove(Integer.valueOf(position));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = widthSize - getPaddingLeft() - getPaddingRight();
        boolean boundedWidth = widthMode != MeasureSpec.UNSPECIFIED;

        int lineWidth = 0;
        int lineHeight = 0;
        int itemsInLine = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int margins = lp.leftMargin + lp.rightMargin;
            // With equal width, each tag gets an exact share of the inner width minus its margins.
            // Example: 600 px inside, 3 per line and 20 px of margins give 600 / 3 - 20 = 180 px
            // per tag, 200 with margins, so three tags fill a line.
            if (isItemsEqualWidth && maxItemsInOneLine > 0 && boundedWidth) {
                int childWidth = Math.max(0, available / maxItemsInOneLine - margins);
                child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height));
            } else {
                // Otherwise the tag sizes itself; measureChildWithMargins accounts for this
                // layout's padding and the tag's margins.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
            int childWidth = child.getMeasuredWidth() + margins;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Under an unspecified width only the item cap can start a new line.
            if (needsNewLine(lineWidth, childWidth, itemsInLine, available, boundedWidth)) {
                if (singleLine) {
                    // In single-line mode measuring stops here; onLayout hides this tag and every
                    // later one.
                    break;
                }
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
                itemsInLine = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            itemsInLine++;
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;

        // EXACTLY keeps the given width; otherwise the width is the widest line plus padding,
        // clamped by AT_MOST.
        int measuredWidth = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            measuredWidth = Math.min(measuredWidth, widthSize);
        }
        // The height is the sum of the line heights plus padding, resolved against the parent's
        // height spec.
        int measuredHeight = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    private boolean needsNewLine(int lineWidth, int childWidth, int itemsInLine, int available, boolean boundedWidth) {
        // The first tag of a line never wraps, so a tag wider than the line still gets a line of
        // its own.
        if (itemsInLine == 0) {
            return false;
        }
        if (maxItemsInOneLine > 0 && itemsInLine >= maxItemsInOneLine) {
            return true;
        }
        // Example: with 300 px available, a line of 250 and a 60 px tag gives 310 > 300, so the
        // tag starts the next line.
        return boundedWidth && lineWidth + childWidth > available;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int itemsInLine = 0;
        boolean hidden = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x minus the left padding is the width used on this line. Width counts as bounded
            // here because the final size is known.
            if (!hidden && needsNewLine(x - getPaddingLeft(), childWidth, itemsInLine, available, true)) {
                if (singleLine) {
                    // Once set, hidden stays true, so every later tag is hidden too.
                    hidden = true;
                } else {
                    x = getPaddingLeft();
                    y += lineHeight;
                    lineHeight = 0;
                    itemsInLine = 0;
                }
            }
            if (hidden) {
                // Tags that do not fit on the single line are not shown.
                child.layout(0, 0, 0, 0);
                continue;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            itemsInLine++;
        }
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // onMeasure and onLayout cast to MarginLayoutParams, so anything else is rejected and
        // addView converts it through generateLayoutParams(LayoutParams).
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        // Plain LayoutParams keep their width and height and get zero margins.
        return new MarginLayoutParams(p);
    }
}
