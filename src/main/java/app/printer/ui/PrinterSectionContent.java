/*
 * Fills two Compose slots for the printer section of the settings. Kind 0 draws the code page
 * chips inside a FlowRow. There, firstState decides whether TextEncoding.secondary or
 * TextEncoding.primary is offered, secondState holds the chosen code page (null when unset) and
 * thirdState its text form, and each chip updates both together. Any other kind draws one lazy
 * item with a small spacer and a row of three text fields. These are bound to the three states,
 * each edited through its own PrinterSettingSetter.
 */
package app.printer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import L.U_2;
import app.cashier.ui2.CashierUiUtils;
import app.print.TextEncoding;
import app.ui.ComposeUtils;
import app.ui.theme.Dimens;
import androidx.compose.foundation.layout.FlowRowScope;

import java.util.Iterator;

public final class PrinterSectionContent implements F2.f {
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public PrinterSectionContent(MutableState firstState, MutableState secondState, MutableState thirdState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                FlowRowScope flowRow = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                G2.l_2.e(flowRow, "$this$FlowRow");
                // Bit 16 set with bit 1 clear means no argument changed; only then may the
                // composer skip the group.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    Iterable codePages;
                    if ((Boolean) this.firstState.getValue()) {
                        TextEncoding.Companion.getClass();
                        codePages = TextEncoding.secondary;
                    } else {
                        TextEncoding.Companion.getClass();
                        codePages = TextEncoding.primary;
                    }
                    composer.startReplaceGroup(-985330373);
                    Iterator iterator = codePages.iterator();
                    Object empty = L.l_2.a;
                    MutableState codePageState = this.secondState;
                    MutableState textState = this.thirdState;
                    while (iterator.hasNext()) {
                        int codePage = ((Number) iterator.next()).intValue();
                        String label = String.valueOf(codePage);
                        Integer current = (Integer) codePageState.getValue();
                        // A chip is marked only on an exact match, e.g. a selected 7 marks chip 7;
                        // a null selection marks none of the numbered chips.
                        boolean selected = current != null && current.intValue() == codePage;
                        composer.startReplaceGroup(-568896656);
                        // The select action is keyed only on the code page, so each chip reuses
                        // its action until its number changes.
                        boolean changed = composer.changed(codePage);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // Kind 0 of SelectionSetter writes the code page as an Integer to
                            // secondState and its decimal string to thirdState, so tapping chip 7
                            // stores 7 and "7".
                            remembered = new SelectionSetter(codePage, 0, codePageState, textState);
                            composer.updateRememberedValue(remembered);
                        }
                        F2.a_2 selectAction = (F2.a_2) remembered;
                        composer.endReplaceGroup();
                        CashierUiUtils.ActionChip(label, selected, selectAction, null, false, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // The extra chip is marked exactly when no code page is selected.
                    boolean noOverride = ((Integer) codePageState.getValue()) == null;
                    composer.startReplaceGroup(-985316758);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        // Clearing sets secondState to null and thirdState to an empty string,
                        // which leaves no numbered chip selected.
                        remembered = new ProfileClearAction(codePageState, textState, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    F2.a_2 clearAction = (F2.a_2) remembered;
                    composer.endReplaceGroup();
                    // The label means "do not switch".
                    CashierUiUtils.ActionChip("не переключать", noOverride, clearAction, null, false, composer, 390);
                } else {
                    composer.skipToGroupEnd();
                }
                return s2.z_2.a;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                G2.l_2.e(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A small vertical gap precedes the row of fields.
                    t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(X.l_2.a, Dimens.SpaceSmall));
                    MutableState firstState = this.firstState;
                    String str = (String) firstState.getValue();
                    composer.startReplaceGroup(2001554071);
                    Object firstSetter = composer.rememberedValue();
                    Object empty = L.l_2.a;
                    if (firstSetter == empty) {
                        // Setter kinds 19, 20 and 21 each bind to one state. Each setter is
                        // created on the first pass and reused afterwards, since nothing is
                        // compared.
                        firstSetter = new PrinterSettingSetter(firstState, 19);
                        composer.updateRememberedValue(firstSetter);
                    }
                    F2.c_2 onFirstChange = (F2.c_2) firstSetter;
                    composer.endReplaceGroup();
                    MutableState secondState = this.secondState;
                    String str2 = (String) secondState.getValue();
                    composer.startReplaceGroup(2001556601);
                    Object secondSetter = composer.rememberedValue();
                    if (secondSetter == empty) {
                        secondSetter = new PrinterSettingSetter(secondState, 20);
                        composer.updateRememberedValue(secondSetter);
                    }
                    F2.c_2 onSecondChange = (F2.c_2) secondSetter;
                    composer.endReplaceGroup();
                    MutableState thirdState = this.thirdState;
                    String str3 = (String) thirdState.getValue();
                    composer.startReplaceGroup(2001559193);
                    Object thirdSetter = composer.rememberedValue();
                    if (thirdSetter == empty) {
                        thirdSetter = new PrinterSettingSetter(thirdState, 21);
                        composer.updateRememberedValue(thirdSetter);
                    }
                    F2.c_2 onThirdChange = (F2.c_2) thirdSetter;
                    composer.endReplaceGroup();
                    // Values and change callbacks are passed as pairs, in the order first, second,
                    // third.
                    ComposeUtils.showLabeledRow(str, onFirstChange, str2, onSecondChange, str3, onThirdChange, composer, 199728);
                }
                return s2.z_2.a;
            }
        }
    }
}
