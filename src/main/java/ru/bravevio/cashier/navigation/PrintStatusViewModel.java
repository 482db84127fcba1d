/*
 * Exposes print queue status to the screen and lets the cashier retry or cancel jobs. notice maps
 * the state flow of PrintSpooler through IndexedFlow and is held in viewModelScope, starting at
 * null. retry hands a coroutine to that scope. drop changes the spooler's per-printer queues and
 * pending list under the spooler's lock, then completes the removed jobs and calls refreshState on
 * the spooler.
 */
package ru.bravevio.cashier.navigation;

import U2.B_2;
import kotlinx.coroutines.CompletableDeferred;

import X2.U_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.coroutines.CoroutineLambda;

import logging.AppLogger;
import logging.LogCategory;

import printing.CancelledPrintError;
import app.print.IndexedFlow;
import app.print.PrintJob;
import app.print.PrintPolicy;
import app.print.PrintSpooler;
import app.print.PrintQueue;

import ru.bravevio.cashier.features.settings.PrinterSettings;

import app.result.ResultBox;

import w2.r;

/**
 * Состояние печати: подписан на [PrintSpooler.stateFlow].
 */
@HiltViewModel
public final class PrintStatusViewModel extends ViewModel {
    public final PrintSpooler queue;
    public final PrinterSettings settings;
    private final StateFlow notice;

    public PrintStatusViewModel(PrintSpooler queue, PrinterSettings settings) {
        super();
        Intrinsics.checkNotNullParameter(queue, "queue");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.queue = queue;this.settings = settings;
        final var stateFlow = queue.stateFlow;
        this.notice = FlowKt.stateIn(new IndexedFlow(stateFlow, 12), ViewModelKt.getViewModelScope(this), U_2.a(2), null);
    }

    public final StateFlow getNotice() {
        return this.notice;
    }


    public final void retry() {
        B_2.u(ViewModelKt.getViewModelScope(this), null, null, new CoroutineLambda(this, null, 23), 3);
    }


    /**
     * «Отменить» — снимает с принтеров автоматические задания, которые уже
     * пытались напечататься и сейчас не печатаются, вместе с ожидающими
     * заданиями, и завершает их ошибкой отмены.
     */
    public final void drop() {
        final var queue = this.queue;
        final ArrayList cancelled;
        // All reads and changes of queues and pending stay inside queue.lock, so other code that
        // takes the same lock sees the removal and the clearing as one step.
        synchronized (queue.lock) {
            final Collection printers = queue.queues.values();
            Intrinsics.checkNotNullExpressionValue(printers, "<get-values>(...)");
            final var autoJobs = new ArrayList<>();
            for (Object printer : printers) {
                final ArrayList jobs = ((PrintQueue) printer).jobs;
                final var matching = new ArrayList<>();
                for (Object o : jobs) {
                    final PrintJob job = (PrintJob) o;
                    // A job matches only if it is AUTO, has been tried at least once and is not
                    // printing now. For example, an idle AUTO job with attempts 2 is taken, while
                    // one with attempts 0 or with inProgress set stays queued.
                    if (job.policy == PrintPolicy.AUTO && job.attempts > 0 && !job.inProgress) {
                        matching.add(o);
                    }
                }
                r.t0(autoJobs, matching);
            }
            // Removal is a second pass over the collected list, so no printer's jobs list changes
            // while the loop above iterates it. When printerId has no queue the removal is
            // skipped, but the job is still completed below.
            for (Object o : autoJobs) {
                final PrintJob job = (PrintJob) o;
                final PrintQueue printerQueue = (PrintQueue) queue.queues.get(job.printerId);
                if (printerQueue != null) {
                    final ArrayList jobs = printerQueue.jobs;
                    if (jobs != null) {
                        jobs.remove(job);
                    }
                }
            }
            cancelled = w2.l_2.L0(autoJobs, queue.pending);
            queue.pending.clear();
        }
        // Results are completed and logged after the lock is released, so code resumed by complete
        // does not run while queue.lock is held. complete has no effect on a result that was
        // already completed.
        for (Object o : cancelled) {
            final PrintJob job = (PrintJob) o;
            final CompletableDeferred result = job.result;
            final Object failure = v2.a.b(new CancelledPrintError("\u041f\u0435\u0447\u0430\u0442\u044c \u043e\u0442\u043c\u0435\u043d\u0435\u043d\u0430 \u043a\u0430\u0441\u0441\u0438\u0440\u043e\u043c"));
            result.complete(ResultBox.box(failure));
            final ReentrantLock logLock = AppLogger.lock;
            AppLogger.log(job.title + " \u2192 " + job.printer.name
                    + ": \u043f\u0435\u0447\u0430\u0442\u044c \u043e\u0442\u043c\u0435\u043d\u0435\u043d\u0430 \u043a\u0430\u0441\u0441\u0438\u0440\u043e\u043c",
                    LogCategory.PRINTER);
        }
        queue.refreshState();
    }

}
