/*
 * Carries no fields, so every instance equals every other. hashCode is one constant folded from
 * the six millisecond values listed by toString, which lets instances serve as interchangeable
 * keys.
 */
package app.fiscal;

/** Таймауты обмена заданы постоянными значениями. */
public final class TimingConfig {

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimingConfig)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The values are folded in the same order toString lists them.
        int result = Long.hashCode(4000L);
        result = result * 31 + Long.hashCode(10000L);
        result = result * 31 + Long.hashCode(10000L);
        result = result * 31 + Long.hashCode(60000L);
        result = result * 31 + Long.hashCode(700L);
        return result * 31 + Long.hashCode(15000L);
    }

    @Override
    public final String toString() {
        return "Timing(connectTimeoutMs=4000, writeTimeoutMs=10000, statusReadTimeoutMs=10000, documentReadTimeoutMs=60000, busyRetryDelayMs=700, busyRetryBudgetMs=15000)";
    }
}
