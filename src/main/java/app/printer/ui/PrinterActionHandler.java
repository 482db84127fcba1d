/*
 * Acts as a no-argument action whose work depends on kind. Kind 0 rebuilds a PrinterDraft from the
 * settings dialog's edited values and hands it to onSave. In that kind portState carries the paper
 * width, flagState the code page and callback the win1251 flag state. The other kinds come from
 * the second constructor. They set textState to true and portState to null, then start
 * PurchaseOrderCalls through R2.B_2.s on the given coroutine scope, passing variant 3 or 4 and the
 * states it may update.
 */
package app.printer.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.background2.PurchaseOrderCalls;
import app.fiscal.shift.PrinterTransport;
import ru.bravevio.cashier.features.store.StoreViewModel;

public final class PrinterActionHandler implements F2.a_2 {
    public final int kind;
    public final Object owner;
    public final Object model;
    public final MutableState textState;
    public final MutableState portState;
    public final MutableState flagState;
    public final Object callback;

    /**
     * Always produces kind 0; owner and model hold the save callback and the draft being edited.
     */
    public PrinterActionHandler(F2.c_2 onSave, PrinterDraft printerDraft, MutableState textState, MutableState portState, MutableState flagState, MutableState callback) {
        this.kind = 0;
        this.owner = onSave;
        this.model = printerDraft;
        this.textState = textState;
        this.portState = portState;
        this.flagState = flagState;
        this.callback = callback;
    }

    /**
     * Used for the launching kinds; callback is a MutableState for kind 1 and an F2.a_2 action for
     * any kind above 1.
     */
    public PrinterActionHandler(kotlinx.coroutines.CoroutineScope coroutineScope, MutableState textState, MutableState portState, StoreViewModel storeViewModel, MutableState flagState, Object callback, int kind) {
        this.kind = kind;
        this.owner = coroutineScope;
        this.textState = textState;
        this.portState = portState;
        this.model = storeViewModel;
        this.flagState = flagState;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                F2.c_2 onSave = (F2.c_2) this.owner;
                PrinterDraft printerDraft = (PrinterDraft) this.model;
                String host = printerDraft.host;
                State win1251State = (MutableState) this.callback;
                String name = O2.j_2.G0((String) this.textState.getValue()).toString();
                // A blank name falls back to the host
                if (O2.j_2.l0(name)) {
                    name = host;
                }
                // Boxed values are unwrapped here, so portState must hold a non-null number and
                // win1251State a non-null Boolean, while the code page may stay null.
                int paperChars = ((Number) this.portState.getValue()).intValue();
                Integer codePage = (Integer) this.flagState.getValue();
                boolean win1251 = (Boolean) win1251State.getValue();
                int port = printerDraft.port;
                PrinterTransport transport = printerDraft.transport;
                G2.l_2.e(host, "host");
                G2.l_2.e(name, "name");
                G2.l_2.e(transport, "transport");
                // Host, port and transport are copied unchanged from the draft being edited; only
                // name, code page, win1251 and paper width come from the dialog states.
                onSave.invoke(new PrinterDraft(host, port, name, transport, codePage, win1251, paperChars));
                return s2.z_2.a;
            }
            case 1: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.owner;
                StoreViewModel storeViewModel = (StoreViewModel) this.model;
                MutableState callbackState = (MutableState) this.callback;
                // Both states are set before the launch, so they already hold these values when
                // the launched work starts.
                this.textState.setValue(Boolean.TRUE);
                this.portState.setValue(null);
                R2.B_2.s(scope, null, null, new PurchaseOrderCalls(storeViewModel, this.flagState, callbackState, this.portState, this.textState, 3), 3);
                return s2.z_2.a;
            }
            default: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.owner;
                StoreViewModel storeViewModel = (StoreViewModel) this.model;
                F2.a_2 callbackAction = (F2.a_2) this.callback;
                this.textState.setValue(Boolean.TRUE);
                this.portState.setValue(null);
                // Same as kind 1, except that variant 4 is used and callback is passed as an
                // action rather than as a state.
                R2.B_2.s(scope, null, null, new PurchaseOrderCalls(storeViewModel, this.flagState, callbackAction, this.portState, this.textState, 4), 3);
                return s2.z_2.a;
            }
        }
    }
}
