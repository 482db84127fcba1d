/*
 * Keeps the state of one suspended requestAndApply call on the CashierRepository in this$0, with a
 * repository in L$0 and a FiscalDeviceProfile in L$1. Each resumption records the delivered value,
 * sets the sign bit of label and re-enters requestAndApply with this object.
 */
package app.fiscal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile;

// Suspend state of CashierRepository.requestAndApply.
public final class DeviceProfileContinuation extends ContinuationImpl {
    public CashierRepository L$0;
    public FiscalDeviceProfile L$1;
    public Object result;
    public int label;
    public final CashierRepository this$0;

    public DeviceProfileContinuation(CashierRepository instance, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestAndApply(null, false, this);
    }
}
