/*
 * Each case casts param0 to the type it expects. It then either returns Unit after working on a
 * semantics receiver, or returns a derived value: a quoted or prefixed label, a list key, a
 * boolean or a message. Some receiver cases only null-check the receiver, several call G0.t_2.d on
 * it, and case 18 calls G0.t_2.e with a fixed text. The same class serves unrelated callers, so
 * each caller must pick the caseIndex whose cast matches what it passes; a wrong pairing throws
 * ClassCastException. KeypadLambda uses case 20 and TableLambda case 28 to build item keys.
 */
package app.cashier.ui2;

import A.k0_2;

import app.cart.CartLine;
import app.cart.CartUiState;
import app.cashier.ops.WriteOffLine;
import app.format.ChipItem;
import app.payment.PaymentMethod;
import app.shift.ReceiptFormatter;
import app.shift.ShiftSync;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.cashier.core.network.dto.FiscalTaskPaymentDto;
import ru.bravevio.cashier.core.network.dto.ModifierDto;
import ru.bravevio.cashier.core.network.dto.TableDto;
import ru.bravevio.cashier.features.table.OrderStore;

// Stateless one-argument lambdas (semantics blocks, labels, keys); caseIndex selects which one runs.
public final class SemanticsLambda implements I2.c_2 {
    /**
     * Fixed at construction; 0 to 28 pick a case, and any other value runs the default, which only
     * null-checks a semantics receiver.
     */
    public final int caseIndex;

    public SemanticsLambda(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object param0) {
        switch (this.caseIndex) {
            case 0: {
                // Cases 0, 8, 9, 11, 16 and the default only check that the receiver is not null,
                // throwing if it is, and set no property.
                Intrinsics.checkNotNullParameter((androidx.compose.ui.semantics.SemanticsPropertyReceiver) param0, "$this$semantics");
                return Unit.INSTANCE;
            }
            case 1: {
                String it = (String) param0;
                Intrinsics.checkNotNullParameter(it, "it");
                // Wraps the text in guillemets, e.g. "Main" becomes «Main».
                return "«" + it + "»";
            }
            case 2: {
                String it = (String) param0;
                Intrinsics.checkNotNullParameter(it, "it");
                // Prefixes the table number, e.g. "5" gives "стол № 5"; case 25 builds the same
                // text.
                return "стол № " + it;
            }
            case 3: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsPropertyReceiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) param0;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                // Cases 3, 4, 6, 7, 14, 19 and 27 all make this same G0.t_2.d call on the
                // receiver.
                G0.t_2.d(semanticsPropertyReceiver);
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsPropertyReceiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) param0;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                G0.t_2.d(semanticsPropertyReceiver);
                return Unit.INSTANCE;
            }
            case 5: {
                // Cases 5, 13 and 15 receive a clearAndSetSemantics block and add no property of
                // their own to it.
                Intrinsics.checkNotNullParameter((androidx.compose.ui.semantics.SemanticsPropertyReceiver) param0, "$this$clearAndSetSemantics");
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsPropertyReceiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) param0;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                G0.t_2.d(semanticsPropertyReceiver);
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsPropertyReceiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) param0;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                G0.t_2.d(semanticsPropertyReceiver);
                return Unit.INSTANCE;
            }
            case 8: {
                Intrinsics.checkNotNullParameter((androidx.compose.ui.semantics.SemanticsPropertyReceiver) param0, "$this$semantics");
                return Unit.INSTANCE;
            }
            case 9: {
                Intrinsics.checkNotNullParameter((androidx.compose.ui.semantics.SemanticsPropertyReceiver) param0, "$this$semantics");
                return Unit.INSTANCE;
            }
            case 10: {
                kotlin.coroutines.CoroutineContext.Element it = (kotlin.coroutines.CoroutineContext.Element) param0;
                // Passes through only elements that are CopyableThreadContextElement; every other
                // element maps to null.
                if (it instanceof kotlinx.coroutines.CopyableThreadContextElement) {
                    return (kotlinx.coroutines.CopyableThreadContextElement) it;
                }
                return null;
            }
            case 11: {
                Intrinsics.checkNotNullParameter((androidx.compose.ui.semantics.SemanticsPropertyReceiver) param0, "$this$semantics");
                return Unit.INSTANCE;
            }
            case 12: {
                WriteOffLine it = (WriteOffLine) param0;
                Intrinsics.checkNotNullParameter(it, "it");
                // Builds a write-off entry text by passing the stock item id, "=" and the quantity
                // text to k0_2.j.
                return k0_2.j(it.stockItemId, "=", it.quantityText);
            }
            case 13: {
                Intrinsics.checkNotNullParameter((androidx.compose.ui.semantics.SemanticsPropertyReceiver) param0, "$this$clearAndSetSemantics");
                return Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsPropertyReceiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) param0;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                G0.t_2.d(semanticsPropertyReceiver);
                return Unit.INSTANCE;
            }
            case 15: {
                Intrinsics.checkNotNullParameter((androidx.compose.ui.semantics.SemanticsPropertyReceiver) param0, "$this$clearAndSetSemantics");
                return Unit.INSTANCE;
            }
            case 16: {
                Intrinsics.checkNotNullParameter((androidx.compose.ui.semantics.SemanticsPropertyReceiver) param0, "$this$semantics");
                return Unit.INSTANCE;
            }
            case 17: {
                ModifierDto it = (ModifierDto) param0;
                Intrinsics.checkNotNullParameter(it, "it");
                // The modifier's name serves as its label.
                return it.name;
            }
            case 18: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsPropertyReceiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) param0;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                // Unlike the G0.t_2.d cases, this one passes a fixed Russian text meaning "move to
                // another table" to G0.t_2.e.
                G0.t_2.e(semanticsPropertyReceiver, "Перенести на другой стол");
                return Unit.INSTANCE;
            }
            case 19: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsPropertyReceiver2 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) param0;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver2, "$this$semantics");
                G0.t_2.d(semanticsPropertyReceiver2);
                return Unit.INSTANCE;
            }
            case 20: {
                TableDto it = (TableDto) param0;
                Intrinsics.checkNotNullParameter(it, "it");
                // The table id; KeypadLambda's grid uses this case for its entry keys.
                return it.id;
            }
            case 21: {
                CartLine it = (CartLine) param0;
                Intrinsics.checkNotNullParameter(it, "it");
                // Joins key() and quantity with "x", so the same line gives a different string
                // once its quantity changes.
                return it.key() + "x" + it.quantity;
            }
            case 22: {
                CartUiState state = (CartUiState) param0;
                Intrinsics.checkNotNullParameter(state, "it");
                // True only while the cart has no order id, i.e. orderId() returns null; the
                // result is a boxed Boolean.
                return state.orderId() == null;
            }
            case 23: {
                // Builds a message that the order was already closed elsewhere; true appends that
                // the new items stayed on the table as a separate order to re-add, false appends
                // that the table is free.
                boolean onOurShift = ((Boolean) param0).booleanValue();
                OrderStore.Companion.getClass();
                return "Этот заказ уже закрыт: его оплатили или отменили не на этой кассе. " + (onOurShift ? "Новые позиции остались на столе отдельным заказом — проверьте их и добавьте к столу ещё раз." : "Стол свободен.");
            }
            case 24: {
                Intrinsics.checkNotNullParameter((CartUiState) param0, "it");
                // Answers true for any non-null cart state.
                return Boolean.TRUE;
            }
            case 25: {
                String number = (String) param0;
                Intrinsics.checkNotNullParameter(number, "it");
                return "стол № " + number;
            }
            case 26: {
                kotlin.Pair value = (kotlin.Pair) param0;
                Intrinsics.checkNotNullParameter(value, "<destruct>");
                FiscalTaskPaymentDto payment = (FiscalTaskPaymentDto) value.getFirst();
                PaymentMethod method = (PaymentMethod) value.getSecond();
                // Uses the resolved PaymentMethod's label when the pair's second value is present,
                // otherwise the raw method text from the payment.
                String label = method != null ? method.label : payment.method;
                ShiftSync.Companion formatter = ShiftSync.Companion;
                long amount = payment.amount;
                formatter.getClass();
                // The amount is a long passed to ReceiptFormatter.formatMoney; the label, a space
                // and the formatted amount go to k0_2.j.
                return k0_2.j(label, " ", ReceiptFormatter.formatMoney(amount));
            }
            case 27: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsPropertyReceiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) param0;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                G0.t_2.d(semanticsPropertyReceiver);
                return Unit.INSTANCE;
            }
            case 28: {
                ChipItem it = (ChipItem) param0;
                Intrinsics.checkNotNullParameter(it, "it");
                Object content = it.value;
                // A chip's key is its value's hashCode, or 0 for a null value, so equal values, or
                // a null value and one hashing to 0, give equal keys; TableLambda's default case
                // builds its row keys from this case.
                return content != null ? content.hashCode() : 0;
            }
            default:
                Intrinsics.checkNotNullParameter((androidx.compose.ui.semantics.SemanticsPropertyReceiver) param0, "$this$semantics");
                return Unit.INSTANCE;
        }
    }
}
