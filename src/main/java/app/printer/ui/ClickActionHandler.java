/*
 * Runs one of four click behaviours chosen by id, reading target, extra and state as the types
 * that id expects. Id 0 builds a LAN PrinterDraft from two text states and passes it to a
 * callback. Id 1 starts discovery, sets the state TRUE, then either scans Bluetooth or requests
 * the two Bluetooth permissions through a launcher. Id 2 clears the state and cancels an order,
 * and any other id passes a string to a callback and clears the state.
 */
package app.printer.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.print.TextEncoding;
import app.fiscal.shift.PrinterTransport;
import kotlin.Unit;

import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import ru.bravevio.cashier.features.settings.SettingsViewModel;
import ru.bravevio.cashier.features.table.TableDetailViewModel;

public class ClickActionHandler implements Function0 {

    public final int id;

    /**
     * A Function1 for id 0 and the default id, a SettingsViewModel for id 1, and a
     * TableDetailViewModel for id 2.
     */
    public final Object target;

    public final MutableState state;

    /**
     * The port text state for id 0, the launcher holder for id 1, the cancel callback for id 2,
     * and the callback's string for any other id.
     */
    public final Object extra;

    public ClickActionHandler(Object obj, Object obj2, MutableState mutableState, int id) {
        this.id = id;
        this.target = obj;
        this.extra = obj2;
        this.state = mutableState;
    }

    @Override // F2.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                Function1 clickAction = (Function1) this.target;
                State mutableState = (MutableState) this.extra;
                State textState = this.state;
                String trimmed = O2.j_2.G0((String) textState.getValue()).toString();
                Integer intOrNull = O2.q_2.Z((String) mutableState.getValue());
                // If Z yields null for the port text, the port falls back to 9100; any other value
                // passes without a range check.
                int port = intOrNull != null ? intOrNull.intValue() : 9100;
                String trimmedCopy = O2.j_2.G0((String) textState.getValue()).toString();
                PrinterTransport printerTransport = PrinterTransport.LAN;
                TextEncoding.Companion.getClass();
                clickAction.invoke(new PrinterDraft(trimmed, port, trimmedCopy, printerTransport, TextEncoding.DEFAULT.codePage, false, 32));
                break;
            case 1:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
                c.i_2 permissionLauncher = (c.i_2) this.extra;
                MutableState mutableState2 = this.state;
                // Discovery and the TRUE flag come first, so both stay in effect even if the
                // launch below throws.
                settingsViewModel.startDiscovery();
                mutableState2.setValue(Boolean.TRUE);
                // Only API 31 and above, with a permission still needed, take the launcher path.
                if (!settingsViewModel.needsBluetoothPermission() || Build.VERSION.SDK_INT < 31) {
                    settingsViewModel.scanBluetooth();
                } else {
                    String[] permissions = {"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"};
                    e.d_2 launcher = permissionLauncher.a.a;
                    if (launcher != null) {
                        b.l_2 registry = launcher.a;
                        LinkedHashMap linkedHashMap = registry.b;
                        ArrayList arrayList = registry.d;
                        String key = launcher.b;
                        Object code = linkedHashMap.get(key);
                        A1.D_2 contract = launcher.c;
                        if (code == null) {
                            throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + permissions + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
                        }
                        int requestCode = ((Number) code).intValue();
                        // The key is added before dispatch and removed if dispatch throws, so a
                        // failed launch leaves no entry behind.
                        arrayList.add(key);
                        try {
                            registry.b(requestCode, contract, permissions);
                        } catch (Exception exception) {
                            arrayList.remove(key);
                            throw exception;
                        }
                    } else {
                        launcher = null;
                    }
                    // A null launcher becomes an exception here rather than a silent no-op.
                    if (launcher == null) {
                        throw new IllegalStateException("Launcher has not been initialized");
                    }
                }
                return Unit.INSTANCE;
            case 2:
                TableDetailViewModel tableDetailViewModel = (TableDetailViewModel) this.target;
                Function0 onCancelled = (Function0) this.extra;
                this.state.setValue(Boolean.FALSE);
                tableDetailViewModel.cancelOrder(onCancelled);
                break;
            default:
                ((Function1) this.target).invoke((String) this.extra);
                Boolean bool = Boolean.FALSE;
                this.state.setValue(bool);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets id to 0 and puts the text state in state and the port state in extra, which is how case
     * 0 reads them.
     */
    public ClickActionHandler(Function1 clickAction, MutableState textState, MutableState portState) {
        this.id = 0;
        this.target = clickAction;
        this.state = textState;
        this.extra = portState;
    }
}
