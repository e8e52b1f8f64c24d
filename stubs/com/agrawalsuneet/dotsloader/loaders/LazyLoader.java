// Stand-in for the LazyLoader of com.agrawalsuneet:dotsloader (not served by the registries here): three dots
// that light up one after another while it is shown.
package com.agrawalsuneet.dotsloader.loaders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LazyLoader extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lit;

    public LazyLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / 3f, r = Math.min(step, getHeight()) * 0.3f;
        for (int i = 0; i < 3; i++) {
            paint.setColor(i == lit ? Color.WHITE : Color.LTGRAY);
            canvas.drawCircle((i + 0.5f) * step, getHeight() / 2f, r, paint);
        }
        lit = (lit + 1) % 3;
        if (isShown()) postInvalidateDelayed(300);
    }
}
