/*
 * Works as a one-argument callback that updates the single held MutableState, with id choosing
 * how. Most ids store the argument as is after a cast and a null check. Others read the current
 * PrinterProfile from the state and write back a copy with one field replaced, and id 7 filters
 * typed text to digits before using it as a number. Id 27 instead fills a LazyColumn from the
 * SuppliesUiState held in the state. Every id returns Unit.INSTANCE, and the state must hold a
 * PrinterProfile for the copy ids and a SuppliesUiState for id 27.
 */
package app.printer.ui;

import kotlin.jvm.functions.Function1;
import G2.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListScope;
import app.cashier.stock.SuppliesScreenKt;
import app.cashier.stock.SuppliesUiState;
import app.render.DispatchFunction;
import app.cashier.tasks.ItemListInvoker;
import app.cashier.tasks.ItemMapper;

import java.time.format.DateTimeFormatter;
import java.util.List;

import ru.bravevio.cashier.features.settings.PrinterProfile;

// Writes the received value, or a profile copy built from it, into the held state; id selects the variant.
public final class PrinterSettingSetter implements Function1, functions.ChangeCallback, F2.c_2 {

    public final int id;

    public final MutableState state;

    public PrinterSettingSetter(MutableState mutableState, int id) {
        this.id = id;
        this.state = mutableState;
    }

    @Override // F2.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                PrinterDraft draft = (PrinterDraft) obj;
                // No id writes null. The string, draft and profile ids reject null through
                // checkNotNullParameter, and the numeric and Boolean ids fail on unboxing first.
                Intrinsics.checkNotNullParameter(draft, "it");
                this.state.setValue(draft);
                return Unit.INSTANCE;
            case 1:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            case 2:
                String text2 = (String) obj;
                Intrinsics.checkNotNullParameter(text2, "it");
                this.state.setValue(text2);
                return Unit.INSTANCE;
            case 3:
                String text3 = (String) obj;
                Intrinsics.checkNotNullParameter(text3, "it");
                this.state.setValue(text3);
                return Unit.INSTANCE;
            case 4:
                Integer number = (Integer) obj;
                // Unboxing makes a null argument throw NullPointerException before the state
                // changes; the boxed Integer itself is what gets stored.
                number.intValue();
                this.state.setValue(number);
                return Unit.INSTANCE;
            case 5:
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                this.state.setValue(flag);
                return Unit.INSTANCE;
            case 6:
                String text4 = (String) obj;
                Intrinsics.checkNotNullParameter(text4, "it");
                MutableState mutableState = this.state;
                // Each mask here differs by one bit from 262143, which has the eighteen low bits
                // set. With copy$default a set bit keeps the current profile's value, so the
                // placeholder null, false and 0 arguments are ignored and only the argument paired
                // with the cleared bit is taken. Here 262143 − 2 = 262141 clears the bit worth 2,
                // for the new text.
                mutableState.setValue(PrinterProfile.copy$default((PrinterProfile) mutableState.getValue(), text4, null, 0, null, false, false, false, 0, null, null, false, false, false, false, false, 262141));
                return Unit.INSTANCE;
            case 7:
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "v");
                // Keep only the digits, at most five of them
                StringBuilder digits = new StringBuilder();
                // Character.isDigit also accepts digits from scripts other than ASCII 0 to 9. For
                // example, 91a00 collects 9100, and a-b collects an empty string.
                for (int index = 0; index < input.length(); index++) {
                    char ch = input.charAt(index);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                }
                String string = digits.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                // The filtered digits go through F0 with 5 and then Z; only a non-null result
                // reaches the profile, so text that yields null leaves the state untouched.
                Integer num = O2.q_2.Z(O2.j_2.F0(5, string));
                if (num != null) {
                    int value = num.intValue();
                    MutableState mutableState2 = this.state;
                    // 262135 is 262143 − 8, the bit paired with value.
                    mutableState2.setValue(PrinterProfile.copy$default((PrinterProfile) mutableState2.getValue(), null, null, value, null, false, false, false, 0, null, null, false, false, false, false, false, 262135));
                }
                return Unit.INSTANCE;
            case 8:
                boolean checked = ((Boolean) obj).booleanValue();
                MutableState mutableState3 = this.state;
                // Each Boolean toggle id puts checked in a different argument slot and clears a
                // different bit; here 262143 − 256 = 261887.
                mutableState3.setValue(PrinterProfile.copy$default((PrinterProfile) mutableState3.getValue(), null, null, 0, null, false, false, checked, 0, null, null, false, false, false, false, false, 261887));
                return Unit.INSTANCE;
            case 9:
                boolean checked2 = ((Boolean) obj).booleanValue();
                MutableState mutableState4 = this.state;
                mutableState4.setValue(PrinterProfile.copy$default((PrinterProfile) mutableState4.getValue(), null, null, 0, null, checked2, false, false, 0, null, null, false, false, false, false, false, 262079));
                return Unit.INSTANCE;
            case 10:
                boolean checked3 = ((Boolean) obj).booleanValue();
                MutableState mutableState5 = this.state;
                mutableState5.setValue(PrinterProfile.copy$default((PrinterProfile) mutableState5.getValue(), null, null, 0, null, false, checked3, false, 0, null, null, false, false, false, false, false, 262015));
                return Unit.INSTANCE;
            case 11:
                String text5 = (String) obj;
                Intrinsics.checkNotNullParameter(text5, "it");
                this.state.setValue(text5);
                return Unit.INSTANCE;
            case 12:
                int value2 = ((Integer) obj).intValue();
                MutableState mutableState6 = this.state;
                // The same pattern with an int: 262143 − 512 = 261631 leaves value2 as the only
                // argument taken.
                mutableState6.setValue(PrinterProfile.copy$default((PrinterProfile) mutableState6.getValue(), null, null, 0, null, false, false, false, value2, null, null, false, false, false, false, false, 261631));
                return Unit.INSTANCE;
            case 13:
                PrinterProfile printerProfile = (PrinterProfile) obj;
                Intrinsics.checkNotNullParameter(printerProfile, "it");
                // Replaces the whole profile, unlike the copy ids, which change one field.
                this.state.setValue(printerProfile);
                return Unit.INSTANCE;
            case 14:
                boolean checked4 = ((Boolean) obj).booleanValue();
                MutableState mutableState7 = this.state;
                mutableState7.setValue(PrinterProfile.copy$default((PrinterProfile) mutableState7.getValue(), null, null, 0, null, false, false, false, 0, null, null, false, false, checked4, false, false, 229375));
                return Unit.INSTANCE;
            case 15:
                boolean checked5 = ((Boolean) obj).booleanValue();
                MutableState mutableState8 = this.state;
                mutableState8.setValue(PrinterProfile.copy$default((PrinterProfile) mutableState8.getValue(), null, null, 0, null, false, false, false, 0, null, null, false, false, false, checked5, false, 196607));
                return Unit.INSTANCE;
            case 16:
                boolean checked6 = ((Boolean) obj).booleanValue();
                MutableState mutableState9 = this.state;
                mutableState9.setValue(PrinterProfile.copy$default((PrinterProfile) mutableState9.getValue(), null, null, 0, null, false, false, false, 0, null, null, false, checked6, false, false, false, 245759));
                return Unit.INSTANCE;
            case 17:
                boolean checked7 = ((Boolean) obj).booleanValue();
                MutableState mutableState10 = this.state;
                // 131071 is 262143 − 131072, the highest of the eighteen bits.
                mutableState10.setValue(PrinterProfile.copy$default((PrinterProfile) mutableState10.getValue(), null, null, 0, null, false, false, false, 0, null, null, false, false, false, false, checked7, 131071));
                return Unit.INSTANCE;
            case 18:
                String text6 = (String) obj;
                Intrinsics.checkNotNullParameter(text6, "it");
                MutableState mutableState11 = this.state;
                // The text goes through G0 and then fills the second slot; the mask 262139 is
                // 262143 − 4.
                mutableState11.setValue(PrinterProfile.copy$default((PrinterProfile) mutableState11.getValue(), null, O2.j_2.G0(text6).toString(), 0, null, false, false, false, 0, null, null, false, false, false, false, false, 262139));
                return Unit.INSTANCE;
            case 19:
                String text7 = (String) obj;
                Intrinsics.checkNotNullParameter(text7, "it");
                this.state.setValue(text7);
                return Unit.INSTANCE;
            case 20:
                String text8 = (String) obj;
                Intrinsics.checkNotNullParameter(text8, "it");
                this.state.setValue(text8);
                return Unit.INSTANCE;
            case 21:
                String text9 = (String) obj;
                Intrinsics.checkNotNullParameter(text9, "it");
                this.state.setValue(text9);
                return Unit.INSTANCE;
            case 22:
                String text10 = (String) obj;
                Intrinsics.checkNotNullParameter(text10, "it");
                this.state.setValue(text10);
                return Unit.INSTANCE;
            case 23:
                String text13 = (String) obj;
                Intrinsics.checkNotNullParameter(text13, "it");
                this.state.setValue(text13);
                return Unit.INSTANCE;
            case 24:
                String text11 = (String) obj;
                Intrinsics.checkNotNullParameter(text11, "it");
                this.state.setValue(text11);
                return Unit.INSTANCE;
            case 25:
                String text14 = (String) obj;
                Intrinsics.checkNotNullParameter(text14, "it");
                this.state.setValue(text14);
                return Unit.INSTANCE;
            case 26:
                String text12 = (String) obj;
                Intrinsics.checkNotNullParameter(text12, "it");
                this.state.setValue(text12);
                return Unit.INSTANCE;
            case 27:
                LazyListScope scope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                DateTimeFormatter dateTimeFormatter = SuppliesScreenKt.DATE_FORMATTER;
                // The item list is read once when the LazyColumn content is built, and its size
                // sets the item count given to scope.items.
                List list = ((SuppliesUiState) this.state.getValue()).items;
                ItemMapper itemMapper = new ItemMapper(17);
                int size = list.size();
                T3.S_2 resultCallbacks = new T3.S_2(itemMapper, 20, list);
                ItemListInvoker itemListInvoker = new ItemListInvoker(8, list);
                DispatchFunction dispatchFunction = new DispatchFunction(1, list);
                // Following LazyListScope.items(count, key, contentType, itemContent), the three
                // helpers over the same list fill the key, content-type and row-content slots for
                // each index.
                scope.items(size, resultCallbacks, itemListInvoker, (kotlin.jvm.functions.Function4) new T.a_2(-632812321, dispatchFunction, true));
                return Unit.INSTANCE;
            case 28:
                Integer number2 = (Integer) obj;
                number2.intValue();
                DateTimeFormatter dateTimeFormatter2 = SuppliesScreenKt.DATE_FORMATTER;
                // Stores the boxed Integer after the unboxing check, as id 4 does.
                this.state.setValue(number2);
                return Unit.INSTANCE;
            default:
                String text15 = (String) obj;
                Intrinsics.checkNotNullParameter(text15, "it");
                // Any id outside 0 to 28 is handled as a String write with a null check.
                this.state.setValue(text15);
                return Unit.INSTANCE;
        }
    }
}
