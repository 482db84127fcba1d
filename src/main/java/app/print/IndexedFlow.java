/*
 * Wraps an upstream flow and, when it is collected, puts an adapter between the upstream and the
 * downstream collector; kind chooses the adapter. Kinds 0 to 12 and 14 to 16 build a
 * SuspendDispatcher with a fixed mode number. Kind 13 builds a FlowTransform around a fresh
 * ObjectRef. Any other kind falls through to SuspendDispatcher mode 23. The upstream's own b call
 * does the collecting; this class only maps the kind to an adapter and normalises what comes back.
 */
package app.print;

import app.coroutines.FlowTransform;

public final class IndexedFlow implements X2.h_2 {
    /**
     * Chooses the adapter, and the mapping is not the identity: kind 1 uses mode 4, kind 7 uses
     * mode 12, kind 16 uses mode 22. Modes 1 to 3, 10, 11, 13 and 21 are never produced here.
     */
    public final int kind;
    /**
     * The flow that is actually collected; b never reads from it except through its b call.
     */
    public final X2.h_2 upstream;

    @Override
    public final Object b(kotlinx.coroutines.flow.FlowCollector downstream, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            // Kind 0 is the only kind whose mode equals the kind itself.
            case 0: {
                SuspendDispatcher mapped = new SuspendDispatcher(downstream, 0);
                Object result = this.upstream.b(mapped, continuation);
                // Compares by identity with the suspension marker; only that exact object is
                // passed through.
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
            }
            // Kinds 1 to 6 map to modes 4 to 9, an offset of three; for example, kind 3 gives mode
            // 6.
            case 1: {
                SuspendDispatcher mapped = new SuspendDispatcher(downstream, 4);
                Object result = this.upstream.b(mapped, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
            }
            case 2: {
                SuspendDispatcher mapped = new SuspendDispatcher(downstream, 5);
                Object result = this.upstream.b(mapped, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
            }
            case 3: {
                SuspendDispatcher mapped = new SuspendDispatcher(downstream, 6);
                Object result = this.upstream.b(mapped, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
            }
            case 4: {
                SuspendDispatcher mapped = new SuspendDispatcher(downstream, 7);
                Object result = this.upstream.b(mapped, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
            }
            case 5: {
                SuspendDispatcher mapped = new SuspendDispatcher(downstream, 8);
                Object result = this.upstream.b(mapped, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
            }
            case 6: {
                SuspendDispatcher mapped = new SuspendDispatcher(downstream, 9);
                Object result = this.upstream.b(mapped, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
            }
            // From here the offset grows. Kind 7 gets mode 12, kind 8 gets mode 14, and kinds 9 to
            // 12 continue as modes 15 to 18.
            case 7: {
                SuspendDispatcher mapped = new SuspendDispatcher(downstream, 12);
                Object result = this.upstream.b(mapped, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
            }
            case 8: {
                SuspendDispatcher mapped = new SuspendDispatcher(downstream, 14);
                Object result = this.upstream.b(mapped, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
            }
            case 9: {
                SuspendDispatcher mapped = new SuspendDispatcher(downstream, 15);
                Object result = this.upstream.b(mapped, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
            }
            case 10: {
                SuspendDispatcher mapped = new SuspendDispatcher(downstream, 16);
                Object result = this.upstream.b(mapped, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
            }
            case 11: {
                SuspendDispatcher mapped = new SuspendDispatcher(downstream, 17);
                Object result = this.upstream.b(mapped, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
            }
            case 12: {
                SuspendDispatcher mapped = new SuspendDispatcher(downstream, 18);
                Object result = this.upstream.b(mapped, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
            }
            // Kind 13 is the only kind that uses a FlowTransform instead of a SuspendDispatcher,
            // passing 8 as its second constructor argument. The ObjectRef is created on each call
            // to b, so separate collections never share it.
            case 13: {
                final kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
                FlowTransform transform = new FlowTransform(ref, 8, downstream);
                Object result = this.upstream.b(transform, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
            }
            // Kinds 14 and 15 map to modes 19 and 20, and kind 16 skips to 22.
            case 14: {
                SuspendDispatcher mapped = new SuspendDispatcher(downstream, 19);
                Object result = this.upstream.b(mapped, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
            }
            case 15: {
                SuspendDispatcher mapped = new SuspendDispatcher(downstream, 20);
                Object result = this.upstream.b(mapped, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
            }
            case 16: {
                SuspendDispatcher mapped = new SuspendDispatcher(downstream, 22);
                Object result = this.upstream.b(mapped, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
            }
        }
        // Reached by every kind outside 0 to 16, including negative values; all of them share mode
        // 23.
        SuspendDispatcher mapped = new SuspendDispatcher(downstream, 23);
        Object result = this.upstream.b(mapped, continuation);
        if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = kotlin.Unit.INSTANCE;
        }
        return result;
    }

    /**
     * Stores both arguments as given. An out-of-range kind is not rejected; it collects through
     * mode 23.
     */
    public IndexedFlow(final X2.h_2 upstream, final int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    /** The same over a library flow (its callers pass state flows). */
    public IndexedFlow(final kotlinx.coroutines.flow.Flow upstream, final int kind) {
        // An upstream that already implements X2.h_2 is used as is. Any other Flow is adapted
        // through a method reference to its collect, which takes the same collector and
        // continuation as b.
        this(upstream instanceof X2.h_2 ? (X2.h_2) upstream : upstream::collect, kind);
    }
}
