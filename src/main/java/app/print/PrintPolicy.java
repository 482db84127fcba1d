package app.print;

/**
 * Retry policy of a print job: a failure limit and a time limit.
 */
public enum PrintPolicy {
    /**
     * AUTO allows Integer.MAX_VALUE failures and 1,800,000 ms, which is 30 minutes. INTERACTIVE
     * allows 3 failures and 12 s. ONCE allows one try and no time.
     */
    AUTO(Integer.MAX_VALUE, 1_800_000L),
    INTERACTIVE(3, 12_000L),
    ONCE(1, 0L);

    public final long timeoutMillis;
    public final int maxFailures;

    PrintPolicy(final int maxFailures, final long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        this.maxFailures = maxFailures;
    }

    /** The limits under the names the spooler reads: attempts allowed, and the time budget from creation. */
    public int getMaxAttempts() {
        return maxFailures;
    }

    public long getRetryBudgetMillis() {
        return timeoutMillis;
    }
}
