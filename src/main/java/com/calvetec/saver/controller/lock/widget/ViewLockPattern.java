/*
 * Turns touches on a square 3x3 grid into an ordered list of cell indices and draws that list.
 * onTouchEvent starts a fresh pattern on DOWN, adds each newly reached dot on DOWN and MOVE, and
 * on UP or CANCEL passes a copy to the listener. After every handled event it calls invalidate, so
 * onDraw repaints from the shared pattern list, the drawing flag and the last touch point. The
 * grid is centred in the padded area, and hit tests and drawing line up only because both use
 * cellSize, centerX and centerY. Callers show a verdict with setDisplayMode; clearPattern and the
 * next DOWN reset it to Correct.
 */
package com.calvetec.saver.controller.lock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import app.support.AnswerState;

import java.util.ArrayList;
import java.util.List;

/**
 * The 3x3 pattern pad. A drag joins dots; on release the drawn cells (0-8, row by row) go to the
 * listener. The display mode colours the line: Wrong in red, otherwise the "right" colour.
 */
public class ViewLockPattern extends View {
    public interface OnPatternListener {
        void onPatternDetected(List<Integer> pattern);
    }

    /**
     * Public flag: while it is false, onTouchEvent declines touches, just as it does when the view
     * is disabled.
     */
    public boolean inputEnabled = true;
    /**
     * Holds cells in the order they were joined; the contains check keeps each cell at most once,
     * so the list holds 0 to 9 entries.
     */
    private final List<Integer> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AnswerState displayMode = AnswerState.Correct;
    private OnPatternListener listener;
    /**
     * False by default; when true, only touches that add a dot vibrate.
     */
    private boolean tactileFeedback;
    /**
     * Opaque blue by default; the line and selected dots use it in every mode except Wrong.
     */
    private int lineColorRight = 0xFF3D8BFF;
    /**
     * True from DOWN until UP or CANCEL; onDraw uses it to decide whether to draw the segment that
     * follows the finger.
     */
    private boolean drawing;
    private float touchX;
    private float touchY;

    public ViewLockPattern(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        tactileFeedback = enabled;
    }

    public void setLineColorRight(int color) {
        lineColorRight = color;
        invalidate();
    }

    public void setDisplayMode(AnswerState mode) {
        displayMode = mode;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        displayMode = AnswerState.Correct;
        invalidate();
    }

    public void reset() {
        clearPattern();
    }

    /**
     * A third of the smaller padded dimension, so the grid stays square; a 300x450 view without
     * padding gives 100.
     */
    private float cellSize() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int cell) {
        // Left padding, plus half the horizontal space left over after the square grid, plus the
        // column centre. For a 300x450 view with no padding, cell 4 gives 0 + 0 + 100*1.5 = 150.
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - 3 * cellSize()) / 2 + cellSize() * (cell % 3 + 0.5f);
    }

    private float centerY(int cell) {
        // Works the same way for rows. For 300x450 the vertical leftover is 150, so the offset is
        // 75, and cell 4 (row 1) gives 75 + 150 = 225.
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - 3 * cellSize()) / 2 + cellSize() * (cell / 3 + 0.5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN means this view gets no further events of that gesture.
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        // The touch point is stored for onDraw's trailing segment.
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every new gesture starts from an empty pattern in Correct mode.
                clearPattern();
                drawing = true;
                // falls through: the first touch may already hit a dot
            case MotionEvent.ACTION_MOVE:
                // Dot centres are one cell apart and the hit radius is 0.3 cell, so at most one
                // dot can match per event. With a 100 px cell, a touch 29 px from a centre joins
                // that dot, and one 30 px away does not.
                for (int cell = 0; cell < 9; cell++) {
                    if (!pattern.contains(cell) && Math.hypot(touchX - centerX(cell), touchY - centerY(cell)) < cellSize() * 0.3f) {
                        pattern.add(cell);
                        if (tactileFeedback) {
                            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                // A release that touched no dot reports nothing. The listener gets a copy, so a
                // later clear of this list does not change what the listener holds.
                if (!pattern.isEmpty() && listener != null) {
                    listener.onPatternDetected(new ArrayList<>(pattern));
                }
                break;
        }
        invalidate();
        // Consuming every handled event keeps the MOVE and UP events of the gesture coming to this
        // view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellSize = cellSize();
        // Only Wrong changes the colour; every other AnswerState draws in lineColorRight.
        int lineColor = displayMode == AnswerState.Wrong ? 0xFFF44336 : lineColorRight;
        // The stroke scales with the grid: 6 px for a 100 px cell.
        paint.setStrokeWidth(cellSize * 0.06f);
        paint.setColor(lineColor);
        // Lines join consecutive cells, so n joined cells draw n-1 lines.
        for (int i = 1; i < pattern.size(); i++) {
            canvas.drawLine(centerX(pattern.get(i - 1)), centerY(pattern.get(i - 1)), centerX(pattern.get(i)), centerY(pattern.get(i)), paint);
        }
        if (drawing && !pattern.isEmpty()) {
            int last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, paint);
        }
        for (int cell = 0; cell < 9; cell++) {
            boolean selected = pattern.contains(cell);
            // Dots are drawn after the lines so they cover the line ends. Selected dots have
            // radius 0.12 cell in the line colour; the rest have radius 0.08 cell in grey.
            paint.setColor(selected ? lineColor : 0xFFB0BEC5);
            canvas.drawCircle(centerX(cell), centerY(cell), cellSize * (selected ? 0.12f : 0.08f), paint);
        }
    }
}
