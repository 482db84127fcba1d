/*
 * Writes a value coming from a form control into one MutableState, with kind choosing how the
 * incoming value is cast and checked. ExpenseScreens creates it with kind 1 for the shortage
 * switch. Kind 0 maps a "__none__" key to null, kind 9 stores a RetryHelper, and every other kind
 * stores the string as it arrives.
 */
package app.cashier.ops;

import androidx.compose.runtime.MutableState;
import app.fiscal.receipt.RetryHelper;
import app.intrinsics.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class ExpenseFieldUpdater implements I2.c_2 {
    /**
     * Fixed at construction; values outside 0 to 10 fall through to the default string case.
     */
    public final int kind;
    public final MutableState target;

    public ExpenseFieldUpdater(MutableState target, int n) {
        this.kind = n;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int n      = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.target;
        switch (n) {
            case 0: {
                String string  = (String) value;
                Intrinsics.e(string, "key");
                // "__none__" stands for no selection, so choosing it leaves the state null rather
                // than holding the marker string.
                state.setValue(string.equals("__none__") ? null : string);
                return unit;
            }
            case 1: {
                Boolean checked = (Boolean) value;
                // Unboxing makes a null Boolean fail here, before the state is touched.
                checked.booleanValue();
                state.setValue(checked);
                return unit;
            }
            case 2: {
                String text =  (String) value;
                Intrinsics.e(text, "it");
                // Cases 2 to 8, case 10 and the default all store the string unchanged after the
                // Intrinsics.e call; they differ only in their kind number.
                state.setValue(text);
                return unit;
            }
            case 3: {
                String text =  (String) value;
                Intrinsics.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 4: {
                String text =  (String) value;
                Intrinsics.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 5: {
                String text =  (String) value;
                Intrinsics.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 6: {
                String text =  (String) value;
                Intrinsics.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 7: {
                String text =  (String) value;
                Intrinsics.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 8: {
                String text =  (String) value;
                Intrinsics.e(text, "it");
                state.setValue(text);
                return unit;
            }
            case 9: {
                RetryHelper retryHelper =  (RetryHelper) value;
                Intrinsics.e(retryHelper, "it");
                // This is the only case that stores a non-string value; any other object type
                // fails the cast.
                state.setValue(retryHelper);
                return unit;
            }
            case 10: {
                String text =  (String) value;
                Intrinsics.e(text, "it");
                state.setValue(text);
                return unit;
            }
            default: {
                String text =  (String) value;
                Intrinsics.e(text, "it");
                state.setValue(text);
                return unit;
            }
        }
    }
}
