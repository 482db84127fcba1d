/*
 * An immutable record of a print problem for one job: the job id, printer name, title, optional
 * error text, failure count and whether retrying gave up. equals compares all six fields, hashCode
 * folds them in the same order, and toString lists each one by name.
 */
package app.print;

import app.coroutines.LogFormatter;
import app.hashing.IntHashMixer;

import kotlin.jvm.internal.Intrinsics;

public final class PrintIssue {
    public final long jobId;
    public final String printerName;
    public final String title;
    public final String error;
    public final int failures;
    public final boolean gaveUp;

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrintIssue)) {
            return false;
        }
        final PrintIssue printIssue = (PrintIssue)o;
        return this.jobId == printIssue.jobId && Intrinsics.areEqual(this.printerName, printIssue.printerName) && Intrinsics.areEqual(this.title, printIssue.title) && Intrinsics.areEqual(this.error, printIssue.error) && this.failures == printIssue.failures && this.gaveUp == printIssue.gaveUp;
    }

    @Override
    public int hashCode() {
        final int hashCode = Long.hashCode(this.jobId);
        // Starts from the jobId hash and folds in printerName, then title, through
        // LogFormatter.mix. Each call passes the running value times 31 and the constant 31.
        final int a = LogFormatter.mix(this.title, LogFormatter.mix(this.printerName, hashCode * 31, 31), 31);
        final String error = this.error;
        int hashCode2;
        // error is the only field not null-checked in the constructor, so a null error contributes
        // 0 here.
        if (error == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = error.hashCode();
        }
        // failures is folded through IntHashMixer.mix, and the gaveUp hash is added last;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.gaveUp) + IntHashMixer.mix(this.failures, (a + hashCode2) * 31, 31);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PrintIssue(jobId=");
        sb.append(this.jobId);
        sb.append(", printerName=");
        sb.append(this.printerName);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", failures=");
        sb.append(this.failures);
        sb.append(", gaveUp=");
        sb.append(this.gaveUp);
        sb.append(")");
        return sb.toString();
    }

    /**
     * printerName and title must not be null, while error may be null. failures and gaveUp are
     * stored without any range check.
     */
    public PrintIssue(final long jobId, final String printerName, final String title, final String error, final int failures, final boolean gaveUp) {
        Intrinsics.checkNotNullParameter(printerName, "printerName");
        Intrinsics.checkNotNullParameter(title, "title");
        this.jobId = jobId;
        this.printerName = printerName;
        this.title = title;
        this.error = error;
        this.failures = failures;
        this.gaveUp = gaveUp;
    }
}
