package A1;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Adapter for the R8 name A1.D_2 (L numbering), the activity-result contracts R8 merged into one class; kind 18 =
 * RequestMultiplePermissions (the printer search asks BLUETOOTH_CONNECT and BLUETOOTH_SCAN). Forwards to the real contract.
 */
public final class D_2 extends ActivityResultContract {
    private final ActivityResultContract contract;

    public D_2(int kind) {
        if (kind != 18) {
            throw new IllegalArgumentException("contract kind " + kind);
        }
        this.contract = new ActivityResultContracts.RequestMultiplePermissions();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
