// Stand-in for DecoView's DecoEvent (com.hookedonplay:decoviewlib, not served by the registries here): moves one arc to a value after a delay.
package com.hookedonplay.decoviewlib.events;

/**
 * Builder takes a target value, an optional series index (-1 when unset) and a delay; build fixes
 * them.
 */
public class DecoEvent {
    private final float endPosition;
    private final int index;
    private final long delay;

    private DecoEvent(Builder builder) {
        endPosition = builder.endPosition;
        index = builder.index;
        delay = builder.delay;
    }

    public float getEndPosition() { return endPosition; }
    public int getIndex() { return index; }
    public long getDelay() { return delay; }

    public static class Builder {
        private final float endPosition;
        private int index = -1;
        private long delay = 0;

        public Builder(float endPosition) {
            this.endPosition = endPosition;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public DecoEvent build() {
            return new DecoEvent(this);
        }
    }
}
