// Stand-in for DecoView (com.hookedonplay:decoviewlib, not served by the registries here): draws each added series as a ring arc
// from its range and current value; an event moves a series' value after its delay.
package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.List;

public class DecoView extends View {
    private final List<SeriesItem> series = new ArrayList<>();
    private final List<Float> positions = new ArrayList<>();
    private final List<Boolean> visible = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public DecoView(Context context) {
        this(context, null);
    }

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Adds an arc and returns its index for later events. */
    public int addSeries(SeriesItem item) {
        series.add(item);
        positions.add(item.getInitialValue());
        visible.add(item.getInitialVisibility());
        invalidate();
        return series.size() - 1;
    }

    /** Moves the event's series (the last one when none is named) to the event's value once its delay has passed. */
    public void addEvent(DecoEvent event) {
        postDelayed(() -> {
            int index = event.getIndex() >= 0 ? event.getIndex() : series.size() - 1;
            if (index < 0 || index >= series.size()) return;
            positions.set(index, event.getEndPosition());
            visible.set(index, true);
            invalidate();
        }, event.getDelay());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.max(4f, Math.min(getWidth(), getHeight()) / 12f);
        paint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        for (int i = 0; i < series.size(); i++) {
            if (!visible.get(i)) continue;
            SeriesItem item = series.get(i);
            float span = item.getMaxValue() - item.getMinValue();
            float share = span == 0f ? 0f : (positions.get(i) - item.getMinValue()) / span;
            paint.setColor(item.getColor());
            canvas.drawArc(bounds, -90f, 360f * Math.max(0f, Math.min(1f, share)), false, paint);
        }
    }
}
