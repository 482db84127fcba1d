/*
 * Runs one of eight settings or selection actions chosen by kind, using three untyped fields whose
 * types differ per kind. Each constructor fills the fields in its own order. invoke reads first,
 * second and third the same way every time and casts them afterwards, so the cast in each case
 * must match what that kind's constructor stored. Several cases update MutableState holders
 * alongside a callback or a SettingsViewModel call.
 */
package app.pairing;

import app.print.TextEncoding;

import androidx.compose.runtime.MutableState;

import app.payment.PaymentScreenKt;

import app.fiscal.shift.PrinterTransport;
import app.fiscal.shift.StuckOpRow;

import app.cashier.ui2.PrinterConfig;

import android.os.Build;

import app.kassa.Instance;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import ru.bravevio.cashier.core.network.dto.MenuCategoryDto;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

import screens.ScreenLayoutKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SettingsActions implements I2.a {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SettingsActions(Object obj, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = mutableState;
        this.third = mutableState2;
    }

    /**
     * The MutableState still goes to second, while the untyped second argument goes to third.
     */
    public SettingsActions(Object obj, Object obj2, MutableState mutableState, int i) {
        this.kind = i;
        this.first = obj;
        this.third = obj2;
        this.second = mutableState;
    }

    /**
     * This constructor always sets kind 5, with the callback in first, the compared string in
     * second and the category in third.
     */
    public SettingsActions(MenuCategoryDto menuCategoryDto, String str, I2.c_2 function1) {
        this.kind = 5;
        this.third = menuCategoryDto;
        this.second = str;
        this.first = function1;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        int i = this.kind;
        Unit unit2 = Unit.INSTANCE;
        Object obj = this.second;
        Object obj2 = this.third;
        Object obj3 = this.first;
        switch (i) {
            // Passes the instance's code to the callback, then sets the state to false.
            case 0:
                ((I2.c_2) obj3).invoke(((Instance) obj2).code);
                ((MutableState) obj).setValue(Boolean.FALSE);
                break;
            // Here the state is cleared before the BigDecimal is passed, which is the reverse of
            // case 0's order.
            case 1:
                float f = PaymentScreenKt.qrSize;
                ((MutableState) obj).setValue(Boolean.FALSE);
                ((I2.c_2) obj3).invoke((BigDecimal) obj2);
                break;
            // Builds a LAN PrinterConfig that uses the PC866 code page. The host comes from
            // R2.k_2.N0 applied to the first state's text, and that same derived text is passed
            // again as the third argument.
            case 2:
                MutableState mutableState = (MutableState) obj;
                MutableState mutableState2 = (MutableState) obj2;
                String host = R2.k_2.N0((String) mutableState.getValue()).toString();
                Integer intOrNull = R2.r.f0((String) mutableState2.getValue());
                int intValue;
                // When R2.r.f0 returns null for the second state's text, the port falls back to
                // 9100.
                if (intOrNull != null) {
                    intValue = intOrNull.intValue();
                } else {
                    intValue = 9100;
                }
                ((I2.c_2) obj3).invoke(new PrinterConfig(host, intValue, R2.k_2.N0((String) mutableState.getValue()).toString(), PrinterTransport.LAN, TextEncoding.PC866.codePage, false, 32));
                break;
            // The state is set to null before removeStuck receives the row's opId.
            case 3:
                ((MutableState) obj).setValue(null);
                ((SettingsViewModel) obj3).removeStuck(((StuckOpRow) obj2).opId);
                break;
            // Discovery starts and the flag becomes true before the permission check. On API level
            // 31 and above, when needsBluetoothPermission is true, the two Bluetooth permissions
            // are requested instead of calling scanBluetooth.
            case 4:
                SettingsViewModel settingsViewModel = (SettingsViewModel) obj3;
                c.i_2 permissionsState = (c.i_2) obj2;
                MutableState discoveringState = (MutableState) obj;
                settingsViewModel.startDiscovery();
                discoveringState.setValue(Boolean.TRUE);
                unit = null;
                if (settingsViewModel.needsBluetoothPermission() && Build.VERSION.SDK_INT >= 31) {
                    String[] strArr = {"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"};
                    e.d_2 launcher = permissionsState.a.a;
                    if (launcher != null) {
                        b.l_2 registry = launcher.a;
                        LinkedHashMap keyToRequestCode = registry.b;
                        ArrayList launchedKeys = registry.d;
                        String key = launcher.b;
                        Object requestCode = keyToRequestCode.get(key);
                        A1.D_2 contract = launcher.c;
                        // A key with no stored request code makes the launch fail with an
                        // IllegalStateException before the key is recorded.
                        if (requestCode == null) {
                            throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + strArr + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
                        }
                        int code = ((Number) requestCode).intValue();
                        // The key is recorded before registry.b and removed again if that call
                        // throws, and then the exception is rethrown.
                        launchedKeys.add(key);
                        try {
                            registry.b(code, contract, strArr);
                            unit = unit2;
                        } catch (Exception exception) {
                            launchedKeys.remove(key);
                            throw exception;
                        }
                    }
                    // unit is still null only when the launcher was null, and that case raises the
                    // not-initialized error.
                    if (unit == null) {
                        throw new IllegalStateException("Launcher has not been initialized");
                    }
                } else {
                    settingsViewModel.scanBluetooth();
                }
                break;
            case 5:
                // Intrinsics.areEqual compares null-safely, and the callback fires only when the
                // category id differs from the stored string.
                if (!Intrinsics.areEqual(((MenuCategoryDto) obj2).id, (String) obj)) {
                    ((I2.c_2) obj3).invoke(((MenuCategoryDto) obj2).id);
                    break;
                }
                break;
            case 6:
                String str3 = (String) obj3;
                MutableState mutableState3 = (MutableState) obj;
                MutableState mutableState4 = (MutableState) obj2;
                float spacing = ScreenLayoutKt.spacing;
                // Only a changed value updates the first state and clears the second one to null.
                // Passing the same value again does nothing.
                if (!str3.equals((String) mutableState3.getValue())) {
                    mutableState3.setValue(str3);
                    mutableState4.setValue(null);
                    break;
                }
                break;
            // Passes third as a String, then sets the state to false.
            default:
                ((I2.c_2) obj3).invoke((String) obj2);
                ((MutableState) obj).setValue(Boolean.FALSE);
                break;
        }
        return unit2;
    }
}
