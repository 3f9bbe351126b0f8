/*
 * Lays out expandable-list children as a grid by computing a column count, column width and
 * horizontal spacing in onMeasure. The constructor reads spacing, stretch mode, column width and
 * column count from styled attributes into the requested fields through the setters, each of which
 * requests a layout only when its value changes. onMeasure turns those requested values plus the
 * available width into the resolved numColumns, columnWidth and horizontalSpacing, and setAdapter
 * wraps the given adapter in a GridExpandableListAdapter that receives this view.
 */
package com.calvetec.saver.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import app.support.GridExpandableListAdapter;

import app.support.StringBuilders;
import com.huawei.jncell.jndcgj.R;
import kotlin.jvm.internal.Intrinsics;

public final  class ExpandableGridView extends ExpandableListView {
    
    /**
     * The requested fields hold caller or attribute input; numColumns, columnWidth and
     * horizontalSpacing hold what onMeasure resolved from them.
     */
    public int requestedColumnWidth;
    public int requestedNumColumns;
    public int requestedHorizontalSpacing;
    public int verticalSpacing;
    public int horizontalSpacing;
    public int stretchMode;
    public int numColumns;
    public int columnWidth;


    public ExpandableGridView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, android.R.attr.expandableListViewStyle);
    }

    public ExpandableGridView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        // -1 until the first measure; stretch mode 2 is the default that grows column width.
        this.numColumns = -1;
        this.stretchMode = 2;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ExpandableGridView, defStyle, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026ew, defStyle, 0\n        )");
        // Attribute indexes used: 0 column width, 1 horizontal spacing, 2 column count, 3 stretch
        // mode, 4 vertical spacing.
        setHorizontalSpacing(typedArray.getDimensionPixelOffset(1, 0));
        setVerticalSpacing(typedArray.getDimensionPixelOffset(4, 0));
        int stretch = typedArray.getInt(3, 2);
        if (stretch >= 0) {
            setStretchMode(stretch);
        }
        int width = typedArray.getDimensionPixelOffset(0, -1);
        // A missing or non-positive width leaves requestedColumnWidth at 0.
        if (width > 0) {
            setColumnWidth(width);
        }
        // The column count defaults to 1 when the attribute is absent.
        setNumColumns(typedArray.getInt(2, 1));
        typedArray.recycle();
    }

    public final int getColumnWidth() {
        return this.columnWidth;
    }

    public final int getHorizontalSpacing() {
        return this.horizontalSpacing;
    }

    @ViewDebug.ExportedProperty
    public final int getNumColumns() {
        return this.numColumns;
    }

    public final int getRequestedColumnWidth() {
        return this.requestedColumnWidth;
    }

    public final int getRequestedHorizontalSpacing() {
        return this.requestedHorizontalSpacing;
    }

    public final int getStretchMode() {
        return this.stretchMode;
    }

    public final int getVerticalSpacing() {
        return this.verticalSpacing;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int requiredWidth;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // Mode 0 is MeasureSpec.UNSPECIFIED: with no width offered, one column plus padding and
        // the vertical scrollbar width is used instead.
        if (mode == 0) {
            int currentColumnWidth = this.columnWidth;
            if (currentColumnWidth > 0) {
                requiredWidth = currentColumnWidth + getPaddingLeft() + getPaddingRight();
            } else {
                requiredWidth = getPaddingLeft() + getPaddingRight();
            }
            size = requiredWidth + getVerticalScrollbarWidth();
        }
        int availableWidth = (size - getPaddingLeft()) - getPaddingRight();
        int spacing = this.requestedHorizontalSpacing;
        int stretch = this.stretchMode;
        int requestedWidth = this.requestedColumnWidth;
        int requestedColumns = this.requestedNumColumns;
        // Order of choice: an explicit count, else as many columns as fit, else 2. Available 340,
        // spacing 10, width 100 gives (340 + 10) / (100 + 10) = 3.
        if (requestedColumns != -1) {
            this.numColumns = requestedColumns;
        } else if (requestedWidth > 0) {
            this.numColumns = (availableWidth + spacing) / (requestedWidth + spacing);
        } else {
            this.numColumns = 2;
        }
        // Any count of 0 or less, including a requested 0, is raised to 1 so the divisions below
        // never divide by zero.
        if (this.numColumns <= 0) {
            this.numColumns = 1;
        }
        // Mode 0 uses the requested width and spacing unchanged.
        if (stretch == 0) {
            this.columnWidth = requestedWidth;
            this.horizontalSpacing = spacing;
            return;
        }
        int columns = this.numColumns;
        // The width left after the columns is passed with the count and spacing to
        // computeRemainder; its result is the extra space each mode below shares out.
        int computeRemainder = StringBuilders.computeRemainder(columns, -1, spacing, availableWidth - (columns * requestedWidth));
        if (stretch == 1) {
            this.columnWidth = requestedWidth;
            // Mode 1 spreads the extra over the columns - 1 gaps between columns, or gives it all
            // to the single column's spacing.
            this.horizontalSpacing = (columns > 1 ? computeRemainder / (columns - 1) : computeRemainder) + spacing;
        } else if (stretch == 2) {
            // Mode 2 widens each column by an equal share of the extra and keeps the spacing.
            this.columnWidth = requestedWidth + (computeRemainder / columns);
            this.horizontalSpacing = spacing;
        } else if (stretch == 3) {
            this.columnWidth = requestedWidth;
            // Mode 3 spreads the extra over columns + 1 gaps, including the two outer edges.
            this.horizontalSpacing = (columns > 1 ? computeRemainder / (columns + 1) : computeRemainder) + spacing;
        }
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // The caller's adapter is wrapped with a reference to this view, so the list receives the
        // grid wrapper rather than the original adapter.
        super.setAdapter(new GridExpandableListAdapter(this, adapter));
    }

    public final void setColumnWidth(int width) {
        // Only a changed value triggers a new layout pass; the same holds for the other setters
        // below.
        if (width != this.requestedColumnWidth) {
            this.requestedColumnWidth = width;
            requestLayout();
        }
    }

    public final void setHorizontalSpacing(int spacing) {
        if (spacing != this.requestedHorizontalSpacing) {
            this.requestedHorizontalSpacing = spacing;
            requestLayout();
        }
    }

    public final void setNumColumns(int columns) {
        if (columns != this.requestedNumColumns) {
            this.requestedNumColumns = columns;
            requestLayout();
        }
    }

    public final void setStretchMode(int mode) {
        if (mode != this.stretchMode) {
            this.stretchMode = mode;
            requestLayout();
        }
    }

    public final void setVerticalSpacing(int spacing) {
        if (spacing != this.verticalSpacing) {
            this.verticalSpacing = spacing;
            requestLayout();
        }
    }

}
