/*
 * Estimates the speed of a moving position from timed samples kept in a 20-slot ring: addPosition
 * overwrites the next slot and calculateVelocity walks back from the newest sample, keeps only
 * recent, closely spaced ones, and either fits a polynomial or sums an impulse estimate before
 * clamping. The same five fields are reused by a second constructor for grid layout, where samples
 * and scratch hold GridSlots, positions an ItemFactory and ages a SpanLayout, and buildLine with
 * measureWidth builds one GridLine from them. Each method casts the fields to the type its
 * constructor stored, so velocity methods need the no-argument constructor and grid methods the
 * other one.
 */
package velocity;

import common.PolyFit;
import common.Preconditions;

import errors.UnsupportedAction;

import internal.MenuIds;

import java.util.List;

import lazygrid.GridItem;
import lazygrid.GridLine;
import lazygrid.ItemFactory;
import lazygrid.SpanLayout;
import lazygrid.SpanSize;

import lines.LineInfo;

import app.support.CommonUtils;

import ui.GridSlots;

import app.cashier.ui2.CashierUiUtils;

public final class VelocityTracker {

    /**
     * A sample more than 40 ms apart from the next newer sample kept ends the backward walk.
     */
    private static final long ASSUME_POINTER_MOVE_STOPPED_MILLISECONDS = 40;
    private static final int HISTORY_SIZE = 20;
    /**
     * Samples more than 100 ms older than the newest are left out.
     */
    private static final int HORIZON_MILLISECONDS = 100;

    /**
     * Samples needed before a velocity is computed; in grid use it holds the count buildLine
     * compares against a line's end index.
     */
    public final int minPoints;
    public final Object samples;
    public final Object positions;
    public final Object ages;
    public final Object scratch;
    /**
     * Slot of the newest sample; it starts at 0, so the first addPosition writes slot 1.
     */
    public int mIndex;

    public VelocityTracker(GridSlots defaultStateHandler, int animResId, int defStyleAttr, ItemFactory animationFactory, SpanLayout keyframeLoader) {
        this.scratch = defaultStateHandler;
        this.samples = defaultStateHandler;
        this.minPoints = animResId;
        this.mIndex = defStyleAttr;
        this.positions = animationFactory;
        this.ages = keyframeLoader;
    }

    public void addPosition(float position, long time) {
        // Advancing before writing keeps mIndex on the newest sample; from slot 19 the next write
        // wraps to slot 0, replacing the oldest.
        int i = (this.mIndex + 1) % HISTORY_SIZE;
        this.mIndex = i;

        DataPoint[] objArr = ((DataPoint[]) samples);
        DataPoint dataPoint = objArr[i];
        // Slots are filled lazily and reused afterwards, so no DataPoint is allocated once every
        // slot exists.
        if (dataPoint == null) {
            dataPoint = new DataPoint();
            objArr[this.mIndex] = dataPoint;
        }
        dataPoint.time = time;
        dataPoint.dataPoint = position;
    }

    public float calculateVelocity(float maximumVelocity) {
        float velocityInPixelsPerSecond;

        if (maximumVelocity > 0.0f) {
            boolean breakLoop;
            float[] positionData = (float[]) positions;
            float[] timeData = (float[]) ages;
            int currentIndex = mIndex;
            DataPoint newestSample = ((DataPoint[]) samples)[currentIndex];
            int numUsedSamples = 0;
            velocityInPixelsPerSecond = 0.0f;
            if (newestSample == null) {
                // No samples recorded yet: velocity stays zero.
            } else {
                // Walk back from the newest sample until one is too old or too far from its neighbour.
                DataPoint previousSample = newestSample;
                while (true) {
                    // On the first pass this is the newest sample itself, with age 0 and gap 0;
                    // each later pass looks one slot older.
                    DataPoint oldestSample = ((DataPoint[]) samples)[currentIndex];
                    if (oldestSample == null) {
                        breakLoop = true;
                    } else {
                        float ageMilliseconds = newestSample.time - oldestSample.time;
                        float deltaMilliseconds = Math.abs(oldestSample.time - previousSample.time);
                        // With times 1000, 990, 960, 910, ages are 0, 10, 40, 90 and gaps 0, 10,
                        // 30, 50, so the 910 sample ends the walk and 3 samples are used.
                        if (ageMilliseconds > HORIZON_MILLISECONDS || deltaMilliseconds > ASSUME_POINTER_MOVE_STOPPED_MILLISECONDS) {
                            breakLoop = true;
                        } else {
                            int i = numUsedSamples;
                            numUsedSamples += 1;
                            positionData[i] = oldestSample.dataPoint;
                            // Times are stored as negative ages, putting the newest at 0 and older
                            // samples at lower values.
                            timeData[i] = -ageMilliseconds;
                            // Steps backwards through the ring, going from slot 0 to slot 19.
                            currentIndex = currentIndex == 0 ? HISTORY_SIZE : currentIndex;
                            currentIndex--;

                            // Capping at 20 stops the walk from going round the ring into samples
                            // already taken.
                            if (numUsedSamples >= HISTORY_SIZE) {
                                breakLoop = true;
                            } else {
                                previousSample = oldestSample;
                                breakLoop = false;
                            }
                        }
                    }
                    if (breakLoop) break;
                }

                // Too few recent samples leave the velocity at 0.
                if (numUsedSamples >= minPoints) {
                    float velocityInSecondsSquared;
                    // This value picks the strategy and must match the no-argument constructor's
                    // choice: 1 sums impulses, 0 fits a polynomial, anything else throws.
                    int _strategy = MenuIds.ordinalOf(1);
                    if (_strategy != 0) {
                        if (_strategy == 1) {
                            velocityInSecondsSquared = 0.0f;
                            int i2 = numUsedSamples - 1;
                            float previousAxisMillis = timeData[i2];
                            // Goes from the oldest sample used toward the newest, so each
                            // segment's velocity updates the running total in time order.
                            for (int i3 = i2; 0 < i3; i3--) {
                                int i4 = i3 - 1;
                                float axisMillis = timeData[i4];
                                float timeDelta = previousAxisMillis - axisMillis;
                                if (timeDelta != 0.0f) {
                                    float positionDelta = positionData[i3] - positionData[i4];
                                    float dataPointsPerMillisecond = positionDelta / timeDelta;
                                    velocityInSecondsSquared += Math.abs(dataPointsPerMillisecond)
                                            * (dataPointsPerMillisecond - (Math.signum(velocityInSecondsSquared)
                                                    * ((float) Math.sqrt(2 * Math.abs(velocityInSecondsSquared)))));
                                    if (i3 == i2) {
                                        // Halving the first segment makes two samples give exactly
                                        // that segment's speed: positions 0 then 10, 10 ms apart,
                                        // give v=1, a total of 0.5, and sqrt(2*0.5)=1 per ms.
                                        velocityInSecondsSquared *= 0.5f;
                                    }
                                }
                                previousAxisMillis = axisMillis;
                            }
                            velocityInSecondsSquared = Math.signum(velocityInSecondsSquared) * ((float) Math.sqrt(2 * Math.abs(velocityInSecondsSquared)));
                        } else
                            throw new UnsupportedAction();
                    } else {
                        velocityInSecondsSquared = 0.0f;
                        try {
                            float[] _tmp = (float[]) scratch;
                            // Fits position against negative age into the three scratch
                            // coefficients, and coefficient 1 is taken as the per-millisecond
                            // rate; an IllegalArgumentException from the fit leaves the velocity
                            // at 0.
                            PolyFit.fit(timeData, positionData, numUsedSamples, _tmp);
                            velocityInSecondsSquared = _tmp[1];
                        } catch (IllegalArgumentException e) {
                            // Fitting failed; velocity stays zero.
                        }
                    }
                    // Times are in milliseconds, so multiplying by 1000 gives units per second.
                    velocityInPixelsPerSecond = velocityInSecondsSquared * 1000;
                }
            }
            // NaN is reported as 0, and any other result is clamped to plus or minus
            // maximumVelocity, so 2500 with a maximum of 2000 becomes 2000.
            if ((velocityInPixelsPerSecond == 0.0f) || Float.isNaN(velocityInPixelsPerSecond)) {
                velocityInPixelsPerSecond = 0.0f;
            } else {
                if (velocityInPixelsPerSecond > 0.0f) {
                    velocityInPixelsPerSecond = velocityInPixelsPerSecond > maximumVelocity ? maximumVelocity : velocityInPixelsPerSecond;
                } else {
                    velocityInPixelsPerSecond = velocityInPixelsPerSecond < -maximumVelocity ? -maximumVelocity : velocityInPixelsPerSecond;
                }
            }
        } else {
            // Zero, negative and NaN maxima all end up here, since NaN > 0 is false.
            Preconditions.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
            throw null;
        }
        return velocityInPixelsPerSecond;
    }

    /**
     * Gives the width of count consecutive slots, from the start of the first to the end of the
     * last, gaps included: positions 0, 100, 200 with size 90 each give 200+90-0=290 for count 3;
     * a negative result becomes 0.
     */
    public long measureWidth(int firstIndex, int count) {
        GridSlots slots = (GridSlots) samples;

        int widthSum;
        if (count == 1) {
            widthSum = slots.sizes[firstIndex];
        } else {
            int lastIndex2 = firstIndex + count - 1;
            widthSum = (slots.sizes[lastIndex2] + slots.positions[lastIndex2]) - slots.positions[firstIndex];
        }

        if (widthSum < 0) {
            widthSum = 0;
        }
        if (widthSum < 0) {
            CashierUiUtils.throwIllegalArgument("width(" + widthSum + ") must be >= 0");
            throw null;
        }
        return CommonUtils.createConstraints(widthSum, widthSum, 0, Integer.MAX_VALUE);
    }

    public GridLine buildLine(int index) {
        LineInfo line = ((SpanLayout) ages).getLine(index);
        int startVal = line.firstIndex;
        List<SpanSize> sizes = (List) line.spans;
        int itemCount = ((List) sizes).size();
        int inc = 1;
        int sizeCalculator = 0;
        // Empty lines and the line whose items end exactly at minPoints get 0; every other line
        // passes mIndex to create and to GridLine.
        if (itemCount != 0 && startVal + itemCount != minPoints) {
            sizeCalculator = mIndex;
        }
        GridItem[] barItems = new GridItem[itemCount];
        int lastSpanIndex = 0;
        for (int sizeIndex = 0; sizeIndex < itemCount; sizeIndex += inc) {
            // Each span's packed value, cast to int, is the number of slots it covers, and
            // lastSpanIndex adds them up, so spans of 1 and 2 take slot 0 and slots 1-2.
            int width = (int) ((SpanSize) sizes.get(sizeIndex)).packed;
            long constraints = measureWidth(lastSpanIndex, width);
            GridItem barItem = ((ItemFactory) positions).create(startVal + sizeIndex, constraints, lastSpanIndex, width, sizeCalculator);
            lastSpanIndex += width;
            barItems[sizeIndex] = barItem;
        }
        return new GridLine(index, barItems, (GridSlots) scratch, (List) line.spans, sizeCalculator);
    }

    /**
     * Picks minPoints from the same strategy value that calculateVelocity reads: 3 for the fit and
     * 2 for the impulse sum.
     */
    public VelocityTracker() {
        int _strategy = MenuIds.ordinalOf(1);
        int minimum;
        if (_strategy != 0) {
            if (_strategy != 1) {
                throw new UnsupportedAction();
            }
            minimum = 2;
        } else {
            minimum = 3;
        }
        this.minPoints = minimum;
        this.samples = new DataPoint[HISTORY_SIZE];
        this.positions = new float[HISTORY_SIZE];
        this.ages = new float[HISTORY_SIZE];
        // Three slots receive the fit's coefficients, of which calculateVelocity reads only index
        // 1.
        this.scratch = new float[3];
    }
}
