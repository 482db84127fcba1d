package app.print;

import ru.bravevio.cashier.features.settings.PrinterProfile;

import kotlin.jvm.internal.Intrinsics;

/**
 * Print job for one profile. printerName is derived from the profile once, in the constructor.
 */
public final class PrintJob {
    public final long jobId;
    public final PrinterProfile profile;
    public final String title;
    public final String subtitle;
    public final PrintPolicy policy;
    public final I2.e_2 render;
    public final long timeout;
    public final U2.q_2 result;
    public final String printerName;
    public int pages;
    public String name;
    public byte[] data;
    public long attempts;
    public boolean done;
    public boolean cancelled;

    /**
     * Makes a copy bound to another profile, and printerName is recomputed from it. Only pages and
     * name carry over. data, done and cancelled start fresh, and attempts restarts at timeout. The
     * same result object is shared with the original.
     */
    public final PrintJob withProfile(final PrinterProfile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        long jobId = this.jobId;
        long timeout = this.timeout;
        String subtitle = this.subtitle;
        PrintPolicy policy = this.policy;
        I2.e_2 render = this.render;
        U2.q_2 result = this.result;
        final PrintJob printJob = new PrintJob(jobId, profile, title, subtitle, policy, render, timeout, result);
        printJob.pages = this.pages;
        printJob.name = this.name;
        return printJob;
    }

    /**
     * The result is created with U2.B_2.a().
     */
    public PrintJob(final long n, final PrinterProfile profile, final String title, final String subtitle, final PrintPolicy policy, final I2.e_2 render, final long timeout) {
        this(n, profile, title, subtitle, policy, render, timeout, U2.B_2.a());
    }

    public PrintJob(final long jobId, final PrinterProfile profile, final String title, final String subtitle, final PrintPolicy policy, final I2.e_2 render, final long timeout, final U2.q_2 result) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(render, "render");
        Intrinsics.checkNotNullParameter(result, "result");
        super();
        this.jobId = jobId;
        this.profile = profile;
        this.title = title;
        this.subtitle = subtitle;
        this.policy = policy;
        this.render = render;
        this.timeout = timeout;
        this.result = result;
        this.printerName = profile.connectionKey();
        // attempts starts out equal to timeout.
        this.attempts = timeout;
    }
}
