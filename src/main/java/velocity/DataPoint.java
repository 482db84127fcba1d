/*
 * Mutable pair of a sample time and value that VelocityTracker keeps in a ring and overwrites in
 * place. equals and hashCode cover both fields.
 */
package velocity;

public final class DataPoint {

    /**
     * Time of the sample, in milliseconds.
     */
    public long time;
    /**
     * Value sampled at {@link #time}.
     */
    public float dataPoint;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DataPoint)) return false;
        DataPoint dataPointAtTime = (DataPoint) other;
        if (this.time != dataPointAtTime.time) return false;
        // Float.compare instead of != makes NaN equal to NaN and 0.0f unequal to -0.0f, which
        // agrees with Float.hashCode.
        if (Float.compare(this.dataPoint, dataPointAtTime.dataPoint) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int _hash = Long.hashCode(this.time) * 31;
        return _hash + Float.hashCode(this.dataPoint);
    }

    @Override
    public final String toString() {
        return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ')';
    }

}
