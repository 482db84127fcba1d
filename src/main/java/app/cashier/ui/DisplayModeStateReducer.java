/*
 * Flow collector that folds emitted values into the view model's _ui state flow. Kind 0 takes a
 * display-state envelope and replaces the display state, source name and update time, or resets to
 * the idle state when the envelope is null. Any other kind takes a Boolean and sets only
 * socketConnected. Both read the current value, build a copy and retry compareAndSet until no
 * other writer has changed the flow in between.
 */
package app.cashier.ui;

import java.util.ArrayList;
import java.util.List;

import app.display.CustomerDisplayState;
import app.display.DisplayStage;
import app.display.DisplayLine;
import app.display.StageResolver;

import ru.bravevio.cashier.core.network.dto.CustomerDisplayStateDto;
import ru.bravevio.cashier.core.network.dto.DisplayLineDto;
import ru.bravevio.cashier.core.network.dto.DisplayStateEnvelopeDto;
import ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel;

public final class DisplayModeStateReducer implements X2.i_2 {
    public final int kind;
    public final DisplayModeViewModel viewModel;

    public DisplayModeStateReducer(DisplayModeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object c(Object emitted, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    // Apply a state pushed for the chosen register; null resets to idle
                    DisplayStateEnvelopeDto envelope = (DisplayStateEnvelopeDto) emitted;
                    kotlinx.coroutines.flow.MutableStateFlow uiFlow = this.viewModel._ui;
                    kotlinx.coroutines.flow.MutableStateFlow flow;
                    Object current;
                    DisplayModeUiState next;
                    // Each failed compareAndSet restarts the loop from the latest value. The line
                    // mapping may therefore run more than once for one envelope, and fields
                    // changed meanwhile by other writers are kept.
                    do {
                        flow = uiFlow;
                        Object value;
                        current = value = flow.getValue();
                        DisplayModeUiState previous = (DisplayModeUiState) value;
                        if (envelope == null) {
                            CustomerDisplayState.Companion.getClass();
                            // Mask 71 (1+2+4+64) keeps sources, the loading flag, the error and
                            // the socket flag. state becomes IDLE, and because bits 16 and 32 are
                            // clear, sourceName and updatedAt become null.
                            next = DisplayModeUiState.copy(previous, null, false, null, CustomerDisplayState.IDLE, null, null, false, 71);
                        } else {
                            CustomerDisplayStateDto dto = envelope.state;
                            J2.l_2.e(dto, "<this>");
                            StageResolver resolver = DisplayStage.Companion;
                            String stageCode = dto.stage;
                            resolver.getClass();
                            DisplayStage stage = StageResolver.find(stageCode);
                            Iterable lines = dto.lines;
                            ArrayList list = new ArrayList<>(w2.n_2.q0(lines, 10));
                            for (DisplayLineDto line : (Iterable<DisplayLineDto>) lines) {
                                J2.l_2.e(line, "<this>");
                                Long lineAmount;
                                List modifiers;
                                // DisplayLine here is the imported app.display type, not the UI
                                // row of the same name in this package. A missing discount becomes
                                // 0, and missing modifiers are replaced by w2.t_2.d.
                                list.add(new DisplayLine(line.name, line.qty, line.unitPrice, line.total,
                                        (lineAmount = line.discount) != null ? lineAmount.longValue() : 0L,
                                        modifiers = (modifiers = line.modifiers) == null ? w2.t_2.d : modifiers));
                            }
                            long subtotal = dto.subtotal;
                            long discount = dto.discount;
                            long total = dto.total;
                            String tableName = dto.tableName;
                            String paymentMethod = dto.paymentMethod;
                            String qrPayload = dto.qrPayload;
                            String message = dto.message;
                            // Same mask 71: the new state, plus the envelope's source name and
                            // update time, replace the old ones, while sources, loading, error and
                            // the socket flag are kept.
                            next = DisplayModeUiState.copy(previous, null, false, null,
                                    new CustomerDisplayState(stage, list, subtotal, discount, total, tableName, paymentMethod, qrPayload, message),
                                    envelope.sourceName, envelope.updatedAt, false, 71);
                        }
                    } while (!flow.compareAndSet(current, next));
                    return v2.z_2.a;
                }
            default:
                {
                    // Mask 63 clears only bit 64, so socketConnected takes the emitted value and
                    // every other field is copied from the current state.
                    boolean connected = (Boolean) emitted;
                    kotlinx.coroutines.flow.MutableStateFlow uiFlow = this.viewModel._ui;
                    kotlinx.coroutines.flow.MutableStateFlow flow;
                    Object current;
                    do {
                        flow = uiFlow;
                    } while (!flow.compareAndSet(current = flow.getValue(),
                            DisplayModeUiState.copy((DisplayModeUiState) current, null, false, null, null, null, null, connected, 63)));
                    return v2.z_2.a;
                }
        }
    }
}
