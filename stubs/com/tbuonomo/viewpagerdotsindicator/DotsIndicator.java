// Stand-in for DotsIndicator of com.tbuonomo:dotsindicator: the registry serves its AAR, but its POM imports a
// compose BOM that the registry lacks, so Maven cannot resolve it. One dot per page of a ViewPager2, the current
// page's dot in the selected colour.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class DotsIndicator extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager2 pager;

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setMinimumHeight((int) (16 * getResources().getDisplayMetrics().density));
        setMinimumWidth((int) (96 * getResources().getDisplayMetrics().density));
    }

    public void setViewPager2(ViewPager2 viewPager2) {
        pager = viewPager2;
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pager == null || pager.getAdapter() == null) return;
        int count = pager.getAdapter().getItemCount();
        float step = getHeight() * 1.5f, r = getHeight() / 3f, start = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == pager.getCurrentItem() ? Color.rgb(0x3F, 0x51, 0xB5) : Color.LTGRAY);
            canvas.drawCircle(start + i * step, getHeight() / 2f, r, paint);
        }
    }
}
