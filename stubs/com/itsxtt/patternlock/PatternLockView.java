// Stand-in for the pattern lock view of com.itsxtt:patternlock (no registry here serves it): a 3x3 grid of dots
// that turns a touch stroke into the cell indices (0..8, row by row) it reports to OnPatternListener.onComplete.
package com.itsxtt.patternlock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class PatternLockView extends View {

    public interface OnPatternListener {
        default void onStarted() {}

        default void onProgress(ArrayList<Integer> ids) {}

        /** Returns whether the drawn pattern is right; a wrong one is shown in the error colour. */
        boolean onComplete(ArrayList<Integer> ids);
    }

    private final ArrayList<Integer> selected = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private boolean error;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStrokeWidth(8f);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    /** The cell under (x, y), or -1 when the point is outside the inner part of every cell. */
    private int cellAt(float x, float y) {
        float w = getWidth() / 3f, h = getHeight() / 3f;
        int col = (int) (x / w), row = (int) (y / h);
        if (col < 0 || col > 2 || row < 0 || row > 2) return -1;
        float dx = x - (col + 0.5f) * w, dy = y - (row + 0.5f) * h;
        return dx * dx + dy * dy <= Math.pow(Math.min(w, h) * 0.4f, 2) ? row * 3 + col : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                selected.clear();
                error = false;
                if (listener != null) listener.onStarted();
                // fall through: the first cell may be under the finger
            case MotionEvent.ACTION_MOVE:
                int cell = cellAt(event.getX(), event.getY());
                if (cell >= 0 && !selected.contains(cell)) {
                    selected.add(cell);
                    if (listener != null) listener.onProgress(new ArrayList<>(selected));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!selected.isEmpty() && listener != null) {
                    error = !listener.onComplete(new ArrayList<>(selected));
                }
                postDelayed(this::reset, 500);
                break;
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
        }
        invalidate();
        return true;
    }

    private void reset() {
        selected.clear();
        error = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 3f, h = getHeight() / 3f, r = Math.min(w, h) * 0.12f;
        paint.setColor(error ? Color.RED : Color.rgb(0x3F, 0x51, 0xB5));
        for (int i = 1; i < selected.size(); i++) {
            int a = selected.get(i - 1), b = selected.get(i);
            canvas.drawLine((a % 3 + 0.5f) * w, (a / 3 + 0.5f) * h, (b % 3 + 0.5f) * w, (b / 3 + 0.5f) * h, paint);
        }
        for (int i = 0; i < 9; i++) {
            if (!selected.contains(i)) paint.setColor(Color.GRAY);
            else paint.setColor(error ? Color.RED : Color.rgb(0x3F, 0x51, 0xB5));
            canvas.drawCircle((i % 3 + 0.5f) * w, (i / 3 + 0.5f) * h, r, paint);
        }
    }
}
