package app.print;

import ru.bravevio.cashier.features.settings.PrinterProfile;

import kotlin.jvm.internal.Intrinsics;

/**
 * Print job for one profile. printerKey is derived from the profile once, in the constructor.
 */
public final class PrintJob {
    public final long jobId;
    public final PrinterProfile profile;
    public final String title;
    public final String subtitle;
    public final PrintPolicy policy;
    public final kotlin.jvm.functions.Function2 render;
    public final long created;
    public final kotlinx.coroutines.CompletableDeferred<kotlin.Result<kotlin.Unit>> result;
    public final String printerKey;
    /** printerKey and profile under the names the print status screen reads. */
    public final String printerId;
    public final PrinterProfile printer;
    public int attempts;
    public String lastError;
    public byte[] data;
    public long nextRunAt;
    public boolean inProgress;
    public boolean cancelled;

    /**
     * Makes a copy bound to another profile, and printerName is recomputed from it. Only attempts and
     * lastError carry over. data, inProgress and cancelled start fresh, and nextRunAt restarts at created. The
     * same result object is shared with the original.
     */
    public final PrintJob withProfile(final PrinterProfile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        long jobId = this.jobId;
        long created = this.created;
        String subtitle = this.subtitle;
        PrintPolicy policy = this.policy;
        kotlin.jvm.functions.Function2 render = this.render;
        kotlinx.coroutines.CompletableDeferred result = this.result;
        final PrintJob printJob = new PrintJob(jobId, profile, title, subtitle, policy, render, created, result);
        printJob.attempts = this.attempts;
        printJob.lastError = this.lastError;
        return printJob;
    }

    /**
     * The result is created with U2.B_2.a().
     */
    public PrintJob(final long n, final PrinterProfile profile, final String title, final String subtitle, final PrintPolicy policy, final kotlin.jvm.functions.Function2 render, final long created) {
        this(n, profile, title, subtitle, policy, render, created, (kotlinx.coroutines.CompletableDeferred) U2.B_2.a());
    }

    public PrintJob(final long jobId, final PrinterProfile profile, final String title, final String subtitle, final PrintPolicy policy, final kotlin.jvm.functions.Function2 render, final long created, final kotlinx.coroutines.CompletableDeferred result) {
        super();
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(render, "render");
        Intrinsics.checkNotNullParameter(result, "result");
        this.jobId = jobId;
        this.profile = profile;
        this.title = title;
        this.subtitle = subtitle;
        this.policy = policy;
        this.render = render;
        this.created = created;
        this.result = result;
        this.printerKey = profile.connectionKey();
        this.printerId = printerKey;
        this.printer = profile;
        // nextRunAt starts out equal to created.
        this.nextRunAt = created;
    }

    /** The job's state and title under the names the ticket sync service reads. */
    public final boolean getPrinting() {
        return inProgress;
    }

    public final boolean getCancelRequested() {
        return cancelled;
    }

    public final void setCancelRequested(boolean cancelRequested) {
        this.cancelled = cancelRequested;
    }

    public final String getLabel() {
        return title;
    }
}
