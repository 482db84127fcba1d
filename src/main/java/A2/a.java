package A2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** R8 name (O numbering) of kotlin.coroutines.intrinsics.CoroutineSingletons: the suspension marker. */
public final class a {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a() {
    }
}
