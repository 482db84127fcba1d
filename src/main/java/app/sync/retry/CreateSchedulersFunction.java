/*
 * Singleton function object that stands for createSchedulers with context, configuration, task
 * executor, database, trackers and processor. Invoking it builds two schedulers and returns them
 * with the SystemJobScheduler first. That scheduler is backed by the platform job service, which
 * is enabled in the package manager before returning. The second is a GreedyScheduler sharing the
 * configuration, trackers, processor and task executor.
 */
package app.sync.retry;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Logger;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.greedy.GreedyScheduler;
import androidx.work.impl.background.systemjob.SystemJobScheduler;
import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.PackageManagerHelper;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CreateSchedulersFunction extends FunctionReferenceImpl implements Function6 {
    /**
     * Single shared instance; the arity 6 and the signature string describe the referenced method.
     */
    public static final CreateSchedulersFunction INSTANCE = new CreateSchedulersFunction(6, SectionKt.class, "createSchedulers", "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;", 1);

    @Override // kotlin.jvm.functions.Function6
    public final Object invoke(Object context, Object configuration, Object taskExecutor, Object database, Object trackers, Object processor) {
        Context p0 = (Context) context;
        Configuration p1 = (Configuration) configuration;
        TaskExecutor p2 = (TaskExecutor) taskExecutor;
        WorkDatabase p3 = (WorkDatabase) database;
        Trackers p4 = (Trackers) trackers;
        Processor p5 = (Processor) processor;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        Intrinsics.checkNotNullParameter(p2, "p2");
        Intrinsics.checkNotNullParameter(p3, "p3");
        Intrinsics.checkNotNullParameter(p4, "p4");
        String str = CheckContinuation.TAG;
        SystemJobScheduler systemJobScheduler = new SystemJobScheduler(p0, p3, p1);
        // The service component is enabled before the list is returned, so jobs from the system
        // scheduler can be delivered to SystemJobService.
        PackageManagerHelper.setComponentEnabled(p0, SystemJobService.class, true);
        Logger.get().debug(CheckContinuation.TAG, "Created SystemJobScheduler and enabled SystemJobService");
        // The same processor and task executor feed both the greedy scheduler and the X1.r object
        // built from them.
        return CollectionsKt.listOf((Object[]) new Scheduler[]{systemJobScheduler, new GreedyScheduler(p0, p1, p4, p5, new X1.r(p5, p2), p2)});
    }

    public CreateSchedulersFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
