/*
 * Builds the FlowRow content for picking a code page: one chip for each code in
 * TextEncoding.secondaryCodes or primaryCodes, chosen by useExtended, then a "не переключать"
 * chip. A code chip is selected when it equals currentCodePage, and the clear chip is selected
 * only when currentCodePage is null. Each chip's click handler is a PrinterIndexOption or a
 * ClearPrinterSelection kept in the composer's remembered slot, so it is reused across
 * recompositions until one of its inputs changes. Both handlers write numberState and pass an
 * updated profile to onProfileChanged.
 */
package app.printer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import L.U_2;
import L.l_2;

import G2.Intrinsics;

import app.cashier.ui2.CashierUiUtils;
import app.print.TextEncoding;

import java.util.Iterator;

import ru.bravevio.cashier.features.settings.PrinterProfile;

import kotlin.Unit;

import androidx.compose.foundation.layout.FlowRowScope;

public final class PrinterIndexChips implements Function3 {
    public final boolean useExtended;
    public final Integer currentCodePage;
    public final MutableState numberState;
    public final Function1 onProfileChanged;
    public final PrinterProfile profile;

    public PrinterIndexChips(boolean useExtended, Integer currentCodePage, MutableState numberState, Function1 onProfileChanged, PrinterProfile profile) {
        this.useExtended = useExtended;
        this.currentCodePage = currentCodePage;
        this.numberState = numberState;
        this.onProfileChanged = onProfileChanged;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Iterable codes;
        FlowRowScope scope = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
        // Skip path: when the change mask's low bits equal 16 and the composer reports it may
        // skip, the group is skipped and no chips are emitted again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            codes = this.useExtended ? TextEncoding.secondaryCodes : TextEncoding.primaryCodes;
            Object empty = l_2.a;
            // This replace group wraps the whole loop, so the number of chips may change with the
            // code list; it is closed right after the loop.
            composer.startReplaceGroup(162655194);
            Iterator it = codes.iterator();
            while (it.hasNext()) {
                int code = ((Number) it.next()).intValue();
                // The null check guards the unboxing: with currentCodePage null no code chip is
                // selected, while a currentCodePage of 5 selects only the chip labelled "5".
                boolean selected = this.currentCodePage != null && this.currentCodePage.intValue() == code;
                composer.startReplaceGroup(-414749249);
                // The non-short-circuit | makes every changed() call run, so every key is compared
                // and recorded on each pass; with || the later keys would not be checked once an
                // earlier one had changed.
                boolean keysChanged = composer.changed(this.numberState) | composer.changed(code) | composer.changed(this.onProfileChanged) | composer.changedInstance(this.profile) | composer.changed(this.useExtended);
                Object remembered = composer.rememberedValue();
                // A new handler is built when any key changed or when the slot holds the same
                // object as empty; otherwise the stored one is reused.
                if (keysChanged || remembered == empty) {
                    remembered = new PrinterIndexOption(code, this.onProfileChanged, this.profile, this.useExtended, this.numberState);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceGroup();
                CashierUiUtils.ActionChip(String.valueOf(code), selected, onClick, null, false, composer, 0);
            }
            composer.endReplaceGroup();
            boolean noneSelected = this.currentCodePage == null;
            composer.startReplaceGroup(162669997);
            // These are the same keys as the code chips use, minus code, because the clear handler
            // depends on no single code.
            boolean clearKeysChanged = composer.changed(this.numberState) | composer.changed(this.onProfileChanged) | composer.changedInstance(this.profile) | composer.changed(this.useExtended);
            Object rememberedClear = composer.rememberedValue();
            if (clearKeysChanged || rememberedClear == empty) {
                rememberedClear = new ClearPrinterSelection(this.onProfileChanged, this.profile, this.useExtended, this.numberState);
                composer.updateRememberedValue(rememberedClear);
            }
            Function0 onClear = (Function0) rememberedClear;
            composer.endReplaceGroup();
            // The label "не переключать" means "do not switch"; choosing it stores a null code
            // page.
            CashierUiUtils.ActionChip("не переключать", noneSelected, onClear, null, false, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
