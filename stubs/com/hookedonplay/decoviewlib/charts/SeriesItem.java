// Stand-in for DecoView's SeriesItem (com.hookedonplay:decoviewlib, not served by the registries here): one arc of a DecoView.
package com.hookedonplay.decoviewlib.charts;

/**
 * Builder gathers an arc's colour, range (default 0 to 100, starting at 0) and visibility; build
 * copies them into a fixed item.
 */
public class SeriesItem {
    private final int color;
    private final float min;
    private final float max;
    private final float initial;
    private final boolean initialVisibility;

    private SeriesItem(Builder builder) {
        color = builder.color;
        min = builder.min;
        max = builder.max;
        initial = builder.initial;
        initialVisibility = builder.initialVisibility;
    }

    public int getColor() { return color; }
    public float getMinValue() { return min; }
    public float getMaxValue() { return max; }
    public float getInitialValue() { return initial; }
    public boolean getInitialVisibility() { return initialVisibility; }

    public static class Builder {
        private final int color;
        private float min = 0f;
        private float max = 100f;
        private float initial = 0f;
        private boolean initialVisibility = true;

        public Builder(int color) {
            this.color = color;
        }

        public Builder setRange(float minValue, float maxValue, float initialValue) {
            min = minValue;
            max = maxValue;
            initial = initialValue;
            return this;
        }

        public Builder setInitialVisibility(boolean visible) {
            initialVisibility = visible;
            return this;
        }

        public SeriesItem build() {
            return new SeriesItem(this);
        }
    }
}
