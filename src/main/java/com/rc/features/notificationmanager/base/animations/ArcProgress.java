package com.rc.features.notificationmanager.base.animations;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.rc.features.notificationmanager.R;

/**
 * Arc-shaped progress bar: the finished part of the arc, the rest in another colour, the progress
 * with its suffix in the middle and an optional text below. Styled with the arc_* attributes.
 */
public class ArcProgress extends View {
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int progress;
    private int max;
    private float arcAngle;
    private float strokeWidth;
    private int finishedColor;
    private int unfinishedColor;
    private int textColor;
    private float textSize;
    private String suffixText;
    private float suffixTextSize;
    private float suffixTextPadding;
    private String bottomText;
    private float bottomTextSize;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ArcProgress, defStyleAttr, 0);
        try {
            max = a.getInt(R.styleable.ArcProgress_arc_max, 100);
            progress = a.getInt(R.styleable.ArcProgress_arc_progress, 0);
            arcAngle = a.getFloat(R.styleable.ArcProgress_arc_angle, 288f);
            strokeWidth = a.getDimension(R.styleable.ArcProgress_arc_stroke_width,
                    DimensionUtils.dpToPx(getResources(), 4));
            finishedColor = a.getColor(R.styleable.ArcProgress_arc_finished_color, Color.WHITE);
            unfinishedColor = a.getColor(R.styleable.ArcProgress_arc_unfinished_color, Color.rgb(72, 106, 176));
            textColor = a.getColor(R.styleable.ArcProgress_arc_text_color, Color.WHITE);
            textSize = a.getDimension(R.styleable.ArcProgress_arc_text_size,
                    DimensionUtils.spToPx(getResources(), 18));
            suffixText = a.getString(R.styleable.ArcProgress_arc_suffix_text);
            suffixTextSize = a.getDimension(R.styleable.ArcProgress_arc_suffix_text_size,
                    DimensionUtils.spToPx(getResources(), 15));
            suffixTextPadding = a.getDimension(R.styleable.ArcProgress_arc_suffix_text_padding,
                    DimensionUtils.dpToPx(getResources(), 4));
            bottomText = a.getString(R.styleable.ArcProgress_arc_bottom_text);
            bottomTextSize = a.getDimension(R.styleable.ArcProgress_arc_bottom_text_size,
                    DimensionUtils.spToPx(getResources(), 10));
        } finally {
            a.recycle();
        }
        if (suffixText == null) suffixText = "%";
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(textColor);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = max > 0 ? Math.min(progress, max) : progress;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = strokeWidth / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        float startAngle = 270 - arcAngle / 2f;
        float finishedSweep = max > 0 ? progress / (float) max * arcAngle : 0;
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setColor(unfinishedColor);
        canvas.drawArc(rect, startAngle, arcAngle, false, arcPaint);
        arcPaint.setColor(finishedColor);
        canvas.drawArc(rect, startAngle, finishedSweep, false, arcPaint);

        String text = String.valueOf(progress);
        textPaint.setTextSize(textSize);
        float textWidth = textPaint.measureText(text);
        float baseline = (getHeight() - (textPaint.descent() + textPaint.ascent())) / 2f;
        float x = (getWidth() - textWidth) / 2f;
        canvas.drawText(text, x, baseline, textPaint);
        textPaint.setTextSize(suffixTextSize);
        canvas.drawText(suffixText, x + textWidth + suffixTextPadding, baseline, textPaint);
        if (bottomText != null) {
            textPaint.setTextSize(bottomTextSize);
            canvas.drawText(bottomText, (getWidth() - textPaint.measureText(bottomText)) / 2f,
                    getHeight() - half - textPaint.descent(), textPaint);
        }
    }
}
