package ranges;

import java.util.Iterator;

/** kotlin's IntProgression from first to last by step, under the name PrinterLabelJob builds it. */
public final class StepRange implements Progression {
    private final int first;
    private final int last;
    private final int step;

    public StepRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new ProgressionIterator(first, last, step);
    }
}
