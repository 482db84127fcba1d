/*
 * Two combining lambdas picked by kind. Kind 0 pairs two strings into a Pair, and any other kind
 * works out how much of a supplier's balance limit a cart still leaves. invoke builds a new
 * instance holding the two inputs in left and right and runs invokeSuspend, which never suspends.
 */
package app.printer.discovery;

import java.util.Collection;
import java.util.Map;

import app.store.CartItem;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import ru.bravevio.cashier.core.network.dto.StoreSupplierProfileDto;

public final class SupplierBalanceCalc extends SuspendLambda implements Function3 {
    /**
     * Hold two Strings for kind 0, or the cart map and the possibly null supplier profile for
     * other kinds.
     */
    public Object left;
    public Object right;
    public final int kind;

    public SupplierBalanceCalc(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        switch (this.kind) {
            case 0:
                SupplierBalanceCalc supplierBalanceCalc = new SupplierBalanceCalc(3, (Continuation) continuation, 0);
                supplierBalanceCalc.left = (String) first;
                supplierBalanceCalc.right = (String) second;
                return supplierBalanceCalc.invokeSuspend(Unit.INSTANCE);
            default:
                SupplierBalanceCalc supplierBalanceCalc2 = new SupplierBalanceCalc(3, (Continuation) continuation, 1);
                supplierBalanceCalc2.left = (Map) first;
                supplierBalanceCalc2.right = (StoreSupplierProfileDto) second;
                return supplierBalanceCalc2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                String str = (String) this.left;
                return new Pair(str, (String) this.right);
            default:
                ResultKt.throwOnFailure(result);
                Map map = (Map) this.left;
                StoreSupplierProfileDto supplierProfile = (StoreSupplierProfileDto) this.right;
                Long limit;
                // No profile, no limit, or a limit of zero or less all mean no remaining balance,
                // so null is returned.
                if (supplierProfile == null || (limit = supplierProfile.balanceLimit) == null) {
                    return null;
                }
                long limitValue = limit.longValue();
                if (limitValue <= 0) {
                    return null;
                }
                long total = 0;
                // Only the map's values are summed, each through I2.a_2.S of price times quantity.
                // An empty cart gives a total of 0, so the full limit is returned.
                for (CartItem cartItem : (Collection<CartItem>) map.values()) {
                    total += I2.a_2.S(cartItem.product.price * cartItem.quantity);
                }
                Long remaining = new Long(limitValue - total);
                // Only a positive remainder is returned. With a limit of 1000 and item values of
                // 200 and 100 from I2.a_2.S, 700 is returned; at a total of 1000 or more the
                // result is null rather than zero or negative.
                if (remaining.longValue() > 0) {
                    return remaining;
                }
                return null;
        }
    }
}
