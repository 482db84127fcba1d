/*
 * Attaches Compose content to a container view, reusing the child view and holder that an earlier
 * call left there. The first call in the process, guarded by an atomic flag, starts a background
 * task that drains a shared work channel and registers a cleanup hook for that channel with the
 * shutdown registry. Every call then finds or creates a PendingOrdersStatus child and finds or
 * creates a ComposeHolder stored in that child's tag. It pushes the new content into the holder
 * and keeps the child's coroutine context equal to the parent's.
 */
package app.cashier.flows;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

import app.cashier.ui3.RootWrapper;
import app.channels.EventChannel;
import app.collections.ListUtils;
import app.compose.runtime.ComposeSession;
import app.compose.runtime.CompositionParent;
import app.concurrent.CoroutineLaunchers;
import app.coroutines.ChannelCleanup;
import app.coroutines.SuspendTaskRunner;
import app.immutable.map.ContentLambda;
import app.lang.Checks;
import app.registry.ShutdownRegistry;
import app.suspend.SuspendContext;
import app.sync.retry.ChannelFactory;

public abstract class ComposeHost {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used here for both width and height.
     */
    public static final ViewGroup.LayoutParams wrapContentParams =
            new ViewGroup.LayoutParams(-2, -2);

    public static final ComposeHolder compose(
            ComposeContainerView host, CompositionParent parentCtx, ContentLambda content) {
        EventChannel workQueue;
        ComposeHolder holder;
        PendingOrdersStatus hostApi;

        final ChannelCleanup hook;
        final boolean madeSetupPair;
        // compareAndSet lets exactly one caller win, even when first calls run concurrently, so
        // the worker and its hook are set up only once.
        if ((madeSetupPair = Bootstrap.initialized.compareAndSet(false, true))) {
            workQueue = ChannelFactory.create(1, 6, null);
            CoroutineLaunchers.launch(CoroutineLaunchers.scope((SuspendContext) ContextHolder.defaultContext.getValue()), null, null, new SuspendTaskRunner(workQueue, null, 1), 3);
            hook = new ChannelCleanup(4, workQueue);
            synchronized (ShutdownRegistry.lock) {
                // The hooks list is reassigned under the registry lock, so a concurrent
                // registration cannot overwrite this one.
                ShutdownRegistry.hooks = ListUtils.plus((Collection) ShutdownRegistry.hooks, hook);
            }
            ShutdownRegistry.flush();
        }
        // Only index 0 is checked, and a first child of any other type leaves hostApi null, so a
        // fresh PendingOrdersStatus is added.
        if (host.getChildCount() > 0) {
            View el = host.getChildAt(0);
            hostApi = (el instanceof PendingOrdersStatus) ? (PendingOrdersStatus) el : null;
        } else {
            host.removeAllViews();
            hostApi = null;
        }

        if (hostApi == null) {
            hostApi = new PendingOrdersStatus(host.getContext(), parentCtx.context());
            host.addView(hostApi.getView(), wrapContentParams);
        }

        RootWrapper presentation = new RootWrapper(
                hostApi.getRoot());
        ComposeSession composition = new ComposeSession(parentCtx, presentation);
        // the holder is cached on the view as a tag
        Object tag = hostApi.getView().getTag(2131230813);
        ComposeHolder holder2 = tag instanceof ComposeHolder ? (ComposeHolder) tag : null;
        if (holder2 != null) {
            holder = holder2;
        } else {
            // A new holder is made only when the tag holds none, so repeated calls on the same
            // view keep one holder and its composition.
            holder = new ComposeHolder(hostApi, composition);
            hostApi.getView().setTag(2131230813, holder);
        }
        // Content is pushed on every call, whether the holder is new or reused.
        holder.update(content);
        // The context is reassigned only when it differs from the parent's.
        if (!Checks.areEqual(hostApi.getCoroutineContext(), parentCtx.context())) {
            hostApi.setCoroutineContext(parentCtx.context());
        }
        return holder;
    }

}
