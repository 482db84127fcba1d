/*
 * Dispatches many single-argument callbacks through one function-reference class: kind picks the
 * branch, and the receiver is the object each branch acts on. Kind 0 handles hardware key events
 * for a text field. It combines dead keys, commits typed characters, and runs mapped editing
 * commands against a snapshot of the value. Kind 2 moves Android view focus for a Compose focus
 * direction. The other kinds add a listener, forward to a print queue or view model, call a
 * suspend function or report an error.
 */
package app.coroutines;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import java.math.BigDecimal;

import app.cashier.ui4.CashierScreensKt;
import app.cashier.ui4.KeyEventWrapper;
import app.fiscal.FiscalRemovalDue;
import app.format.ConfirmDialog;
import ru.bravevio.cashier.features.orders.OrderStatus;
import app.payment.MixedSplit;
import app.payment.PaymentMethod;
import app.print.PrintQueueRegistry;
import concurrent.CancellableJob;
import kotlin.coroutines.Continuation;
import focus.FocusDirection;
import focus.FocusInterop;
import functions.ActionCallback;
import functions.SuspendFunction1;
import geometry.FloatRect;
import graphics.RectConversions;
import jvm.BooleanHolder;
import jvm.Checks;
import jvm.FunctionReferenceBase;
import platform.ComposeHostView;
import ru.bravevio.cashier.core.network.dto.TableDto;
import ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel;
import ru.bravevio.cashier.features.hall.HallViewModel;
import ru.bravevio.cashier.features.login.LoginViewModel;
import ru.bravevio.cashier.features.orders.OrdersViewModel;
import ru.bravevio.cashier.features.payment.PaymentViewModel;
import ru.bravevio.cashier.features.settings.FiscalViewModel;
import ru.bravevio.cashier.features.settings.MenuBoardViewModel;
import ru.bravevio.cashier.features.shift.ShiftViewModel;
import selection.PreparedSelection;
import selection.PreparedSelectionState;
import kotlin.Unit;
import text.TextRange;
import androidx.compose.ui.text.input.CommitTextCommand;
import textinput.TextFieldValue;
import vector.ObjectVector;

/**
 * Callers that create instances choose kind, and receiver must be of the type that kind's branch
 * casts to.
 */
public final class ScreenEventHandler extends FunctionReferenceBase implements SuspendFunction1, functions.ValueCallback, I2.c_2, app.functions.SuspendFunction1 {
    /**
     * Kinds 0 to 28 have their own branches; any other value reaches the default error branch.
     */
    public final int kind;

    public ScreenEventHandler(int arity, Object receiver, Class type, String name, String descriptor, int declared, int flags, int kind) {
        super(arity, receiver, type, name, descriptor, declared, flags);
        this.kind = kind;
    }

    /**
     * Returns Boolean for kinds 0 and 2, the submit result for kind 3, the suspend result for kind
     * 28, and Unit otherwise.
     */
    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) object).getNativeKeyEvent();
                TextFieldKeyInput handler = (TextFieldKeyInput) this.receiver;
                PreparedSelectionState selectionState = handler.preparedSelection;
                boolean enabled = handler.editable;
                int action = event.getAction();
                boolean handled = true;
                CommitTextCommand textInput;
                // Only key-down events (action 0) whose Unicode char is not a control character
                // are treated as typed text. Everything else goes to the command mapping below.
                if (action == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                    DeadKeyCombiner deadKeys = handler.deadKeyCombiner;
                    int raw = event.getUnicodeChar();
                    Integer value;
                    // the high bit marks a dead (accent) key that combines with the next character
                    if ((0x80000000 & raw) != 0) {
                        // Stores the accent with the marker bit stripped and produces no text yet;
                        // the accent waits for the next key.
                        deadKeys.pendingDeadChar = raw & 0x7fffffff;
                        value = null;
                    } else {
                        // A pending accent is consumed by the next character whether or not the
                        // two combine.
                        Integer pending = deadKeys.pendingDeadChar;
                        if (pending != null) {
                            deadKeys.pendingDeadChar = null;
                            // getDeadChar returns 0 when the pair has no combined form. In that
                            // case the plain character is committed and the accent is dropped, so
                            // an accent followed by a letter with no accented form yields just
                            // that letter.
                            int combined = KeyCharacterMap.getDeadChar(pending, raw);
                            value = combined;
                            if (combined == 0) {
                                value = null;
                            }
                            if (value == null) {
                                value = raw;
                            }
                        } else {
                            value = raw;
                        }
                    }
                    if (value != null) {
                        int codePoint = value;
                        // appendCodePoint produces two chars for code points above the Basic
                        // Multilingual Plane.
                        String text = new StringBuilder().appendCodePoint(codePoint).toString();
                        textInput = new CommitTextCommand(text, 1);
                    } else {
                        textInput = null;
                    }
                } else {
                    textInput = null;
                }
                if (textInput != null) {
                    // A typed character on a non-editable field is reported as unhandled so that
                    // other handlers can see it.
                    if (enabled) {
                        handler.apply(ConfirmDialog.listOf(textInput));
                        // Clearing the cached horizontal position makes the next vertical caret
                        // move recompute it from the new text.
                        selectionState.cachedX = null;
                    } else {
                        handled = false;
                    }
                } else if (CashierScreensKt.toActionType(event) == 2) {
                    // A result of 0 means the event maps to no command, and the event is
                    // unhandled.
                    int code = handler.keyMapping.map(event);
                    if (code != 0) {
                        boolean editsText = true;
                        // Codes 1 to 17 and 26 to 43 do not edit text, while 18 to 25 and 44 to 48
                        // do. Any other code throws.
                        switch (code) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                editsText = false;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                break;
                            default:
                                throw null;
                        }
                        // Commands that do not edit text run even on a non-editable field; editing
                        // commands need it editable.
                        if (!editsText || enabled) {
                            // Starts true, and the command may clear it, so the command itself can
                            // decide the event was not consumed.
                            BooleanHolder consumed = new BooleanHolder();
                            consumed.value = true;
                            KeyCommandAction command = new KeyCommandAction(code, handler, consumed);
                            TextFieldValue snapshot = handler.value;
                            // The command works on a copy built from the current snapshot, the
                            // offset mapping, the layout result and the remembered selection
                            // state.
                            PreparedSelection editor = new PreparedSelection(snapshot, handler.offsetMapping,
                                    handler.state.getLayoutResult(), selectionState);
                            command.invoke(editor);
                            // onValueChange is called only when the selection or the text actually
                            // changed, so plain no-op commands cause no update.
                            if (!TextRange.equalsRange(editor.selection, snapshot.selection)
                                    || !Checks.areEqual(editor.annotatedString, snapshot.annotatedString)) {
                                SuspendFunction1 onValueChange = handler.onValueChange;
                                long selection = editor.selection;
                                onValueChange.invoke(TextFieldValue.copy(snapshot, editor.annotatedString, selection, 4));
                            }
                            // Set after every command that runs, even when nothing changed, so the
                            // undo manager takes its next snapshot regardless.
                            TextUndoManager layout = handler.undoManager;
                            if (layout != null) {
                                layout.forceNextSnapshot = true;
                            }
                            handled = consumed.value;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                ActionCallback callback = (ActionCallback) object;
                ObjectVector listeners = ((ComposeHostView) this.receiver).pendingListeners;
                // Duplicate callbacks are skipped, so each listener is pending at most once.
                if (!listeners.contains(callback)) {
                    listeners.add(callback);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int direction = ((FocusDirection) object).value;
                ComposeHostView focused = (ComposeHostView) this.receiver;
                boolean handled;
                // Directions 7 and 8 are never handled here and return false.
                if (direction != 7 && direction != 8) {
                    Number num = FocusInterop.toAndroidDirection(direction);
                    // A direction with no Android counterpart is an error, not an unhandled
                    // result.
                    if (num == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int androidDirection = num.intValue();
                    FloatRect focusRect = focused.currentFocusBounds();
                    Rect rect;
                    // With known focus bounds, the search starts from that rectangle. Without them
                    // it starts from the view's currently focused child.
                    if (focusRect != null) {
                        rect = RectConversions.toAndroidRect(focusRect);
                    } else {
                        rect = null;
                    }
                    FocusFinder finder = FocusFinder.getInstance();
                    View result;
                    if (rect == null) {
                        result = finder.findNextFocus(focused, focused.findFocus(), androidDirection);
                    } else {
                        result = finder.findNextFocusFromRect(focused, rect, androidDirection);
                    }
                    if (result != null) {
                        // Returns whether the found view accepted focus; false if no candidate was
                        // found.
                        handled = FocusInterop.requestFocus(result, androidDirection, rect);
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                String receiptId = (String) object;
                // Kinds 3 to 6, 8, 9, 11 to 13, 15, 18, 19, 21 and 24 to 27 reject a null argument
                // before forwarding it. Kinds 7, 10, 14, 16, 17, 20, 22 and 23 forward without
                // this check.
                Checks.checkParameterNotNull(receiptId, "p0");
                // Unlike the other forwarding kinds, this returns the receiver's result instead of
                // Unit.
                return ((PrintQueueRegistry) this.receiver).submit(receiptId);
            }
            case 4: {
                String sourceId = (String) object;
                Checks.checkParameterNotNull(sourceId, "p0");
                ((DisplayModeViewModel) this.receiver).selectSource(sourceId);
                return Unit.INSTANCE;
            }
            case 5: {
                String zoneId = (String) object;
                Checks.checkParameterNotNull(zoneId, "p0");
                ((HallViewModel) this.receiver).selectZone(zoneId);
                return Unit.INSTANCE;
            }
            case 6: {
                TableDto table = (TableDto) object;
                Checks.checkParameterNotNull(table, "p0");
                ((HallViewModel) this.receiver).requestDelete(table);
                return Unit.INSTANCE;
            }
            case 7: {
                // Unboxing a null argument here throws NullPointerException.
                char c = (Character) object;
                ((LoginViewModel) this.receiver).appendDigit(c);
                return Unit.INSTANCE;
            }
            case 8: {
                String code = (String) object;
                Checks.checkParameterNotNull(code, "p0");
                ((LoginViewModel) this.receiver).selectCountry(code);
                return Unit.INSTANCE;
            }
            case 9: {
                String query = (String) object;
                Checks.checkParameterNotNull(query, "p0");
                ((OrdersViewModel) this.receiver).setQuery(query);
                return Unit.INSTANCE;
            }
            case 10: {
                OrderStatus status = (OrderStatus) object;
                ((OrdersViewModel) this.receiver).selectStatus(status);
                return Unit.INSTANCE;
            }
            case 11: {
                PaymentMethod method = (PaymentMethod) object;
                Checks.checkParameterNotNull(method, "p0");
                ((PaymentViewModel) this.receiver).selectMethod(method);
                return Unit.INSTANCE;
            }
            case 12: {
                BigDecimal amount = (BigDecimal) object;
                Checks.checkParameterNotNull(amount, "p0");
                ((PaymentViewModel) this.receiver).setCashReceived(amount);
                return Unit.INSTANCE;
            }
            case 13: {
                MixedSplit split = (MixedSplit) object;
                Checks.checkParameterNotNull(split, "p0");
                ((PaymentViewModel) this.receiver).updateSplit(split);
                return Unit.INSTANCE;
            }
            case 14: {
                int percent = ((Number) object).intValue();
                ((PaymentViewModel) this.receiver).setDiscount(percent);
                return Unit.INSTANCE;
            }
            case 15: {
                String it = (String) object;
                Checks.checkParameterNotNull(it, "p0");
                ((FiscalViewModel) this.receiver).onAddressChange(it);
                return Unit.INSTANCE;
            }
            case 16: {
                boolean enabled2 = (Boolean) object;
                ((FiscalViewModel) this.receiver).setPrintsReceipts(enabled2);
                return Unit.INSTANCE;
            }
            case 17: {
                boolean enabled3 = (Boolean) object;
                ((FiscalViewModel) this.receiver).setDrawerOnFr(enabled3);
                return Unit.INSTANCE;
            }
            case 18: {
                String regNumber = (String) object;
                Checks.checkParameterNotNull(regNumber, "p0");
                ((FiscalViewModel) this.receiver).recheckCash(regNumber);
                return Unit.INSTANCE;
            }
            case 19: {
                FiscalRemovalDue due = (FiscalRemovalDue) object;
                Checks.checkParameterNotNull(due, "p0");
                ((FiscalViewModel) this.receiver).resolveRemoval(due);
                return Unit.INSTANCE;
            }
            case 20: {
                boolean enabled4 = (Boolean) object;
                ((MenuBoardViewModel) this.receiver).setEnabled(enabled4);
                return Unit.INSTANCE;
            }
            case 21: {
                String title = (String) object;
                Checks.checkParameterNotNull(title, "p0");
                ((MenuBoardViewModel) this.receiver).setTitle(title);
                return Unit.INSTANCE;
            }
            case 22: {
                boolean show = (Boolean) object;
                ((MenuBoardViewModel) this.receiver).setShowPhotos(show);
                return Unit.INSTANCE;
            }
            case 23: {
                boolean show2 = (Boolean) object;
                ((MenuBoardViewModel) this.receiver).setShowPrices(show2);
                return Unit.INSTANCE;
            }
            case 24: {
                String operationId = (String) object;
                Checks.checkParameterNotNull(operationId, "p0");
                ((ShiftViewModel) this.receiver).markUnpaid(operationId);
                return Unit.INSTANCE;
            }
            case 25: {
                BigDecimal raw2 = (BigDecimal) object;
                Checks.checkParameterNotNull(raw2, "p0");
                ((ShiftViewModel) this.receiver).setClosingCash(raw2);
                return Unit.INSTANCE;
            }
            case 26: {
                String cashierName = (String) object;
                Checks.checkParameterNotNull(cashierName, "p0");
                ((ShiftViewModel) this.receiver).setCashierName(cashierName);
                return Unit.INSTANCE;
            }
            case 27: {
                BigDecimal raw3 = (BigDecimal) object;
                Checks.checkParameterNotNull(raw3, "p0");
                ((ShiftViewModel) this.receiver).setOpeningCash(raw3);
                return Unit.INSTANCE;
            }
            case 28: {
                Continuation continuation = (Continuation) object;
                // The argument is the coroutine continuation, and the suspend function's own
                // return value is passed back unchanged.
                return ((ShiftViewModel) this.receiver).unsentMoney(continuation);
            }
            default: {
                // Every kind not listed above treats its argument as a Throwable and passes it to
                // the job's handler.
                Throwable error = (Throwable) object;
                ((CancellableJob) this.receiver).handleError(error);
                return Unit.INSTANCE;
            }
        }
    }
}
