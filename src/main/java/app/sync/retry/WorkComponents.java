/*
 * Bundles the parts used for running WorkManager work: configuration, task executor, processor,
 * database, trackers and the scheduler list, together with the application context. Only the
 * context is null-checked; the other values are stored as given.
 */
package app.sync.retry;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import app.sync.trackers.WorkTrackers;
import app.trigger.TriggerHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WorkComponents {
    public final Context appContext;
    public final ArrayList schedulers;
    public final Configuration configuration;
    public final TaskExecutor taskExecutor;
    public final Processor processor;
    public final WorkDatabase database;
    public final WorkTrackers trackers;

    public WorkComponents(Context context, Configuration configuration, TaskExecutor taskExecutor, Processor processor, WorkDatabase workDatabase, WorkTrackers workTrackers, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.processor = processor;
        this.database = workDatabase;
        this.trackers = workTrackers;
        this.schedulers = arrayList;
        // The application context is stored, not the passed one, so holding this object does not
        // keep an Activity or other short-lived context alive.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
        new TriggerHelper();
    }
}
