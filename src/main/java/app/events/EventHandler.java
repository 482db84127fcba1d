/*
 * Base class for handlers bound to a fixed pair of rangeStart and rangeEnd values; subclasses
 * implement handle for a b_2 target.
 */
package app.events;

import I1.b_2;

public abstract class EventHandler {
    public final int rangeStart;
    public final int rangeEnd;

    public EventHandler(int rangeStart, int rangeEnd) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    public abstract void handle(b_2 target);
}
