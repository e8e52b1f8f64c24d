/*
 * Draws a progress gauge as two stroked arcs on the same oval, with a centred percentage label on
 * top. The constructor reads the styled attributes once into final fields, so after that only
 * progress can change. setProgress stores the new value and asks for a redraw. onDraw then works
 * out the geometry again from the current view size on each pass, drawing the full track first and
 * the finished arc over it.
 */
package com.rc.features.quadalia.base.animations;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.rc.features.quadalia.R;

/**
 * Arc-shaped progress bar: the finished part of the arc in one colour, the rest in another, the
 * percentage in the middle. Styled with the arc_* attributes.
 */
public class ArcProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int max;
    private final float arcAngle;
    private final float strokeWidth;
    private final int finishedColor;
    private final int unfinishedColor;
    private final int textColor;
    private final float textSize;
    private int progress;

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density turns the dp defaults into pixels. At a density of 2, the stroke default is 4 ×
        // 2 = 8 px and the text default is 18 × 2 = 36 px.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ArcProgress, 0, 0);
        try {
            max = a.getInt(R.styleable.ArcProgress_arc_max, 100);
            progress = a.getInt(R.styleable.ArcProgress_arc_progress, 0);
            arcAngle = a.getFloat(R.styleable.ArcProgress_arc_angle, 288f);
            strokeWidth = a.getDimension(R.styleable.ArcProgress_arc_stroke_width, 4 * density);
            finishedColor = a.getColor(R.styleable.ArcProgress_arc_finished_color, Color.WHITE);
            unfinishedColor = a.getColor(R.styleable.ArcProgress_arc_unfinished_color, Color.rgb(72, 106, 176));
            textColor = a.getColor(R.styleable.ArcProgress_arc_text_color, Color.WHITE);
            textSize = a.getDimension(R.styleable.ArcProgress_arc_text_size, 18 * density);
        } finally {
            // Recycling in finally hands the TypedArray back even when one of the reads throws.
            a.recycle();
        }
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Only the upper bound is capped. With max 100, setProgress(130) stores 100.
        this.progress = Math.min(progress, max);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on the oval's edge, so insetting by half its width keeps the whole
        // line inside the view.
        float half = strokeWidth / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        // Canvas angles run clockwise from 3 o'clock, and 270 points straight up. The default 288
        // gives start 126 and an end at 414, which is 54, so the 72-degree gap sits centred at the
        // bottom.
        float start = 270 - arcAngle / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(unfinishedColor);
        canvas.drawArc(rect, start, arcAngle, false, paint);
        paint.setColor(finishedColor);
        // Drawn after the track so it covers it. For example, progress 50 of 100 over 288 degrees
        // sweeps 144 degrees.
        canvas.drawArc(rect, start, progress / (float) max * arcAngle, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        // The cast truncates, so progress 2 of 3 gives 66.66 and shows "66%".
        String text = (int) (progress * 100f / max) + "%";
        // Ascent is negative, so subtracting descent plus ascent moves the baseline down by about
        // half the text height, which centres the glyphs vertically.
        canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2f,
                (getHeight() - (paint.descent() + paint.ascent())) / 2f, paint);
    }
}
