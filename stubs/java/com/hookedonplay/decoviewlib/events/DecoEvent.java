/*
 * Stand-in for the DecoView charting library (com.hookedonplay.decoviewlib, not served on Maven
 * Central): an event a DecoView runs after a delay, either showing/hiding the series or moving
 * one series to a new value. Own code written from the project's callers.
 */
package com.hookedonplay.decoviewlib.events;

public class DecoEvent {

    public enum EventType {
        EVENT_SHOW,
        EVENT_HIDE,
        EVENT_MOVE
    }

    public interface ExecuteEventListener {
        void onEventStart(DecoEvent decoEvent);

        void onEventEnd(DecoEvent decoEvent);
    }

    /** Used when a builder sets no duration. */
    public static final long DEFAULT_DURATION = 1000;

    private final EventType eventType;
    private final float endPosition;
    private final int index;
    private final long delay;
    private final long duration;
    private final ExecuteEventListener listener;

    private DecoEvent(Builder builder) {
        eventType = builder.eventType;
        endPosition = builder.endPosition;
        index = builder.index;
        delay = builder.delay;
        duration = builder.duration;
        listener = builder.listener;
    }

    public EventType getEventType() {
        return eventType;
    }

    public float getEndPosition() {
        return endPosition;
    }

    /** Index of the series the event applies to; -1 means every series. */
    public int getIndex() {
        return index;
    }

    public long getDelay() {
        return delay;
    }

    public long getDuration() {
        return duration;
    }

    public ExecuteEventListener getListener() {
        return listener;
    }

    public static class Builder {
        private final EventType eventType;
        private float endPosition;
        private int index = -1;
        private long delay;
        private long duration = DEFAULT_DURATION;
        private ExecuteEventListener listener;

        /** EVENT_SHOW with show false hides the series instead. */
        public Builder(EventType eventType, boolean show) {
            this.eventType = eventType == EventType.EVENT_SHOW && !show ? EventType.EVENT_HIDE : eventType;
        }

        /** Moves the series given by setIndex to this value. */
        public Builder(float endPosition) {
            this.eventType = EventType.EVENT_MOVE;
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

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setListener(ExecuteEventListener listener) {
            this.listener = listener;
            return this;
        }

        public DecoEvent build() {
            return new DecoEvent(this);
        }
    }
}
