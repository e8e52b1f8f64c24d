/*
 * Draws a ring gauge. The constructor reads colors, stroke width, sweep angle, max and starting
 * progress from XML attributes, with fixed defaults. setProgress clamps a new value into 0..max
 * and requests a redraw, and onDraw splits the sweep between the finished and unfinished colors.
 */
package com.rc.features.photoduplicateremover.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.rc.features.photoduplicateremover.R;

/**
 * Arc progress of the scanning and delete screens: an open ring of arc_angle degrees, the part up to
 * progress / arc_max in arc_finished_color, the rest in arc_unfinished_color.
 */
public class PDRArcProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int finishedColor;
    private final int unfinishedColor;
    private final float strokeWidth;
    private final float angle;
    private final int max;
    private int progress;

    public PDRArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcProgress);
        finishedColor = a.getColor(R.styleable.ArcProgress_arc_finished_color, Color.WHITE);
        unfinishedColor = a.getColor(R.styleable.ArcProgress_arc_unfinished_color, Color.GRAY);
        strokeWidth = a.getDimension(R.styleable.ArcProgress_arc_stroke_width, 12 * getResources().getDisplayMetrics().density);
        angle = a.getFloat(R.styleable.ArcProgress_arc_angle, 288f);
        // Kept at least 1 so the division in onDraw never divides by zero.
        max = Math.max(1, a.getInt(R.styleable.ArcProgress_arc_max, 100));
        progress = a.getInt(R.styleable.ArcProgress_arc_progress, 0);
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.min(Math.max(progress, 0), max);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokeWidth / 2f;
        float side = Math.min(getWidth(), getHeight());
        // Inset by half the stroke so the thick line stays inside a square of the smaller side,
        // anchored at the top-left.
        oval.set(half, half, side - half, side - half);
        // Canvas angles start at 3 o'clock and run clockwise, so 270 is the top. With 288 the arc
        // starts at 126, and the 72-degree gap is centered on the bottom.
        float start = 270f - angle / 2f;
        // Example: with 288 degrees and progress 50 of 100, 144 degrees are finished and the rest
        // is drawn from 270.
        float done = angle * progress / max;
        paint.setColor(unfinishedColor);
        // The unfinished part is drawn first, so the finished arc and its round cap paint over the
        // join.
        canvas.drawArc(oval, start + done, angle - done, false, paint);
        paint.setColor(finishedColor);
        canvas.drawArc(oval, start, done, false, paint);
    }
}
