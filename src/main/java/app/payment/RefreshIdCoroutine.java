/*
 * Coroutine body that works on two shared states. g builds a fresh instance through m and runs its
 * body at once with v2.z_2.a, returning v2.z_2.a whatever that body yields. m copies itemsState,
 * idState and kind into the new instance, so each run starts from a new object bound to the given
 * continuation.
 */
package app.payment;

import app.cart.CartUiState;

import java.util.UUID;

/**
 * Effect lambdas: kind 0 copies non-empty cart items into the second state; kind 1 stores a
 * fresh random id in the first state and clears the second one.
 */
public final class RefreshIdCoroutine extends B2.i_2 implements I2.e_2 {
    public final int kind;
    public final O.X_2 itemsState;
    public final O.X_2 idState;

    public RefreshIdCoroutine(O.X_2 itemsState, O.X_2 idState, z2.d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.itemsState = itemsState;
        this.idState = idState;
    }

    @Override
    public final Object g(Object obj1, Object obj2) {
        switch (kind) {
            case 0: {
                U2.z_2 coroutineScope = (U2.z_2) obj1;
                z2.d_2 continuation = (z2.d_2) obj2;
                // Both kinds take the same path here; kind only changes what o does.
                RefreshIdCoroutine coroutine = (RefreshIdCoroutine) m(coroutineScope, continuation);
                v2.z_2 unit = v2.z_2.a;
                coroutine.o(unit);
                return unit;
            }
            default: {
                U2.z_2 coroutineScope = (U2.z_2) obj1;
                z2.d_2 continuation = (z2.d_2) obj2;
                RefreshIdCoroutine coroutine = (RefreshIdCoroutine) m(coroutineScope, continuation);
                v2.z_2 unit = v2.z_2.a;
                coroutine.o(unit);
                return unit;
            }
        }
    }

    @Override
    public final z2.d_2 m(Object obj, z2.d_2 continuation) {
        switch (kind) {
            case 0: {
                O.X_2 mutableState = idState;
                return new RefreshIdCoroutine(itemsState, mutableState, continuation, 0);
            }
            default: {
                O.X_2 mutableState = idState;
                return new RefreshIdCoroutine(itemsState, mutableState, continuation, 1);
            }
        }
    }

    @Override
    public final Object o(Object obj) {
        switch (kind) {
            case 0: {
                v2.a.e(obj);
                float f = PaymentScreenKt.qrSize;
                // Nothing is written when the items list is empty, so idState keeps its earlier
                // value; itemsState is read a second time for the copy.
                if (!((CartUiState) itemsState.getValue()).items.isEmpty()) {
                    idState.setValue(((CartUiState) itemsState.getValue()).items);
                }
                return v2.z_2.a;
            }
            default: {
                v2.a.e(obj);
                // UUID.randomUUID gives a new value on each run, so every invocation replaces the
                // stored string.
                itemsState.setValue(UUID.randomUUID().toString());
                idState.setValue(null);
                return v2.z_2.a;
            }
        }
    }
}
