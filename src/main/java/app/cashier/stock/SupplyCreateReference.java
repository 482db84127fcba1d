/*
 * A bound two-argument function reference whose variant, fixed at construction, picks one of three
 * targets called from c. Each branch casts the inherited receiver field e to its own type. Variant
 * 0 calls SuppliesViewModel.create_gIAlu_s: the coroutine suspension marker passes through
 * unchanged so the caller keeps suspending, and any other result is wrapped in s2.m_2.
 */
package app.cashier.stock;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

import ru.bravevio.cashier.core.network.dto.CreateSupplyRequest;
import ru.bravevio.cashier.features.supplies.SuppliesViewModel;

import app.render2.s_2;

// Bound function reference; variant selects which target is called.
public final class SupplyCreateReference extends G2.j_2 implements F2.e_2 {
    public final int variant;

    public SupplyCreateReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int variant) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.variant = variant;
    }

    @Override
    public final Object c(Object first, Object second) {
        switch (variant) {
            case 0: {
                CreateSupplyRequest request = (CreateSupplyRequest) first;
                w2.d_2 continuation = (w2.d_2) second;
                Object result = ((SuppliesViewModel) this.e).create_gIAlu_s(request, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? new s2.m_2(result) : result;
            }
            case 1: {
                SerialDescriptor descriptor = (SerialDescriptor) first;
                int index = ((Number) second).intValue();
                Intrinsics.checkNotNullParameter(descriptor, "p0");
                g3.i_2 marker = (g3.i_2) this.e;
                // The flag is true only when k(index) is false and h() on j(index) is true. It is
                // both stored in the receiver's field b and returned.
                boolean absentNullable = !descriptor.k(index) && descriptor.j(index).h();
                marker.b = absentNullable;
                return absentNullable;
            }
            // Every variant other than 0 and 1 falls through to s_2.f.
            default: {
                c0.b_2 focusTarget = (c0.b_2) first;
                d0.g_2 focusRequest = (d0.g_2) second;
                return s_2.f((s_2) this.e, focusTarget, focusRequest);
            }
        }
    }
}
