/*
 * Bundles four click handlers into one I2.a implementation. Each constructor fixes mode and stores
 * its captured values in the shared fields, and invoke() switches on mode and casts those fields
 * back to the types that constructor put there. Mode 0 builds a new PrinterConfig from an existing
 * one plus the edited states and hands it to an add callback. Modes 1 to 3 each build an object
 * from the states and pass it, with the stored CoroutineScope, to U2.B_2.u. A constructor and its
 * invoke branch must agree on what target, source and enabledState hold, because those fields mean
 * different things per mode.
 */
package app.cashier.ui2;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import app.cashier.flows.CashierCoroutine;

import app.coroutines.MultiTaskSuspendLambda;

import app.print.PrinterSaveEffect;

import java.util.List;

import ru.bravevio.cashier.features.store.StoreViewModel;

// One class for several click actions; mode picks which one invoke() runs.
public final class PrinterActionLambda implements I2.a {
    /**
     * Set only by the constructors to 0, 1, 2 or 3; every value not matched by cases 0 to 2 runs
     * the default branch, which is the mode-3 path.
     */
    public final int mode;
    public final Object target;
    public final Object source;
    public final MutableState nameState;
    public final MutableState portState;
    public final MutableState codepageState;
    /**
     * Typed Object because it holds a MutableState in modes 0 and 2, an I2.e_2 callback in mode 1
     * and an I2.a callback in mode 3.
     */
    public final Object enabledState;

    public PrinterActionLambda(CoroutineScope scope, List list, I2.e_2 callback, MutableState nameState, MutableState portState, MutableState codepageState) {
        this.mode = 1;
        this.target = scope;
        this.source = list;
        this.enabledState = callback;
        this.nameState = nameState;
        this.portState = portState;
        this.codepageState = codepageState;
    }

    public PrinterActionLambda(I2.c_2 onAdd, PrinterConfig printerConfig, MutableState nameState, MutableState portState, MutableState codepageState, MutableState enabledState) {
        this.mode = 0;
        this.target = onAdd;
        this.source = printerConfig;
        this.nameState = nameState;
        this.portState = portState;
        this.codepageState = codepageState;
        this.enabledState = enabledState;
    }

    /**
     * Mode 2 stores the callback in source, not enabledState, so invoke's case 2 reads it from
     * there.
     */
    public PrinterActionLambda(CoroutineScope scope, MutableState nameState, I2.e_2 callback, MutableState portState, MutableState codepageState, MutableState enabledState) {
        this.mode = 2;
        this.target = scope;
        this.nameState = nameState;
        this.source = callback;
        this.portState = portState;
        this.codepageState = codepageState;
        this.enabledState = enabledState;
    }

    public PrinterActionLambda(CoroutineScope scope, MutableState nameState, MutableState portState, StoreViewModel storeViewModel, MutableState codepageState, I2.a callback) {
        this.mode = 3;
        this.target = scope;
        this.nameState = nameState;
        this.portState = portState;
        this.source = storeViewModel;
        this.codepageState = codepageState;
        this.enabledState = callback;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit;
        // Fields are copied to locals once, before the switch, and each branch reinterprets them
        // for its own mode.
        Object enabled = this.enabledState;
        MutableState name = this.nameState;
        MutableState codepage = this.codepageState;
        MutableState port = this.portState;
        switch (this.mode) {
            case 0:
                I2.c_2 onAdd = (I2.c_2) this.target;
                PrinterConfig printerConfig = (PrinterConfig) this.source;
                String host = printerConfig.host;
                MutableState enabledFlag = (MutableState) enabled;
                String trimmedName = R2.k_2.N0((String) name.getValue()).toString();
                // A blank name falls back to the host
                if (R2.k_2.s0(trimmedName)) {
                    trimmedName = host;
                }
                // Host, printerConfig.port and transport are kept from the existing config, while
                // the name, codepage, enabled flag and the integer value of portState fill the
                // other four arguments. The codepage is passed as an Integer object and is not
                // unboxed.
                onAdd.invoke(new PrinterConfig(host, printerConfig.port, trimmedName, printerConfig.transport, (Integer) codepage.getValue(), ((Boolean) enabledFlag.getValue()).booleanValue(), ((Number) port.getValue()).intValue()));
                break;
            case 1:
                // Mode 1 passes its list, callback and the three states to PrinterSaveEffect and
                // hands that object to U2.B_2.u with the scope.
                U2.B_2.u((CoroutineScope) this.target, null, null, new PrinterSaveEffect((List) this.source, (I2.e_2) enabled, name, port, codepage, null), 3);
                break;
            case 2:
                CoroutineScope scope = (CoroutineScope) this.target;
                I2.e_2 callback = (I2.e_2) this.source;
                MutableState enabledHolder = (MutableState) enabled;
                String enteredName = R2.k_2.N0((String) name.getValue()).toString();
                // If enteredName is empty, no CashierCoroutine is built and the method returns
                // straight away; both paths return the same unit value.
                boolean hasName = enteredName.length() > 0;
                unit = v2.z_2.a;
                if (hasName) {
                    U2.B_2.u(scope, null, null, new CashierCoroutine(callback, enteredName, port, codepage, enabledHolder, name, null, 3), 3);
                    return unit;
                }
                return unit;
            default:
                CoroutineScope storeScope = (CoroutineScope) this.target;
                StoreViewModel storeViewModel = (StoreViewModel) this.source;
                I2.a onDone = (I2.a) enabled;
                // In this mode nameState holds a Boolean and portState is set to null before the
                // MultiTaskSuspendLambda is built, so these fields do not carry a name or port
                // here.
                name.setValue(Boolean.TRUE);
                port.setValue(null);
                U2.B_2.u(storeScope, null, null, new MultiTaskSuspendLambda(storeViewModel, codepage, onDone, port, name, null, 7), 3);
                break;
        }
        // Modes 0, 1 and 3 reach this return after their break; mode 2 returns earlier.
        return v2.z_2.a;
    }
}
