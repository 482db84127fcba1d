/*
 * Renders the printer settings as two-column content plus its Cyrillic encoding section, chosen by
 * variant. Variant 1 lays out titled rows whose bodies are PrinterSettingsBlock instances that all
 * share the same profile state. It adds the encoding row only when the profile does not print as
 * an image, and that row's body is a variant-0 instance of this class. Variant 0 reads the profile
 * and passes it, with three remembered handlers, to the encoding settings composable. The search
 * and toggle handlers are rebuilt only when the functions they wrap change.
 */
package app.cashier.ui2;

import androidx.compose.foundation.layout.ColumnScope;

import app.print.CallbackDispatcher;

import androidx.compose.runtime.Composer;
import app.compose.runtime.Markers;
import androidx.compose.runtime.MutableState;

import app.format.CashierComposables;

import app.immutable.map.ComposableLambdas;

import app.sync.retry.RetryNotice;

import app.functions.ActionCallback;
import app.functions.ComposableAction;
import app.functions.SuspendFunction;
import app.functions.SuspendFunction1;

import app.intrinsics.Intrinsics;

import app.theme.Dimens;

import app.layout.ContentScope;

import app.modifier.ModifierCompanion;

import androidx.compose.foundation.layout.LayoutModifiers;

import ru.bravevio.cashier.features.settings.PrinterProfile;

import kotlin.Unit;

public final class PrinterSettingsColumns implements ComposableAction {
    // Selects which section body this instance renders.
    public final int variant;
    public final SuspendFunction1 onToggle;
    public final MutableState profileState;
    public final SuspendFunction searchState;

    /**
     * The two constructors differ only in argument order, and that order alone picks the variant.
     * Profile state first gives variant 1, and the search function first gives variant 0.
     */
    public PrinterSettingsColumns(MutableState profileState, SuspendFunction searchState, SuspendFunction1 onToggle) {
        this.variant = 1;
        this.profileState = profileState;
        this.searchState = searchState;
        this.onToggle = onToggle;
    }

    public PrinterSettingsColumns(SuspendFunction searchState, SuspendFunction1 onToggle, MutableState profileState) {
        this.variant = 0;
        this.searchState = searchState;
        this.onToggle = onToggle;
        this.profileState = profileState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    O.p_2 composer = O.p_2.of(obj2);
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Block");
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        MutableState profileState = this.profileState;
                        PrinterProfile value = (PrinterProfile) profileState.getValue();
                        composer.startReplaceGroup(578365698);
                        // The edit handler depends only on profileState, which it captures, so it
                        // is created once and then reused.
                        Object onEdit = composer.rememberedValue();
                        Object empty = Markers.Empty;
                        if (onEdit == empty) {
                            onEdit = new LookupTableContinuation(profileState, 15);
                            composer.updateRememberedValue(onEdit);
                        }
                        SuspendFunction1 editCallback = (SuspendFunction1) onEdit;
                        composer.end(false);
                        composer.startReplaceGroup(578367453);
                        SuspendFunction searchState = this.searchState;
                        // changed(searchState) invalidates the remembered handler when a different
                        // search function is supplied, so the handler never keeps wrapping an
                        // earlier one.
                        boolean searchChanged = composer.changed(searchState);
                        Object onSearch = composer.rememberedValue();
                        if (searchChanged || onSearch == empty) {
                            onSearch = new CallbackDispatcher(searchState, 5, profileState);
                            composer.updateRememberedValue(onSearch);
                        }
                        SuspendFunction1 searchCallback = (SuspendFunction1) onSearch;
                        composer.end(false);
                        composer.startReplaceGroup(578370121);
                        SuspendFunction1 onToggle = this.onToggle;
                        // The toggle handler is keyed the same way on onToggle, and it also
                        // captures the shared profile state.
                        boolean toggleChanged = composer.changed(onToggle);
                        Object onToggleClick = composer.rememberedValue();
                        if (toggleChanged || onToggleClick == empty) {
                            onToggleClick = new ToggleCallback(onToggle, profileState, 2);
                            composer.updateRememberedValue(onToggleClick);
                        }
                        ActionCallback toggleCallback = (ActionCallback) onToggleClick;
                        composer.end(false);
                        // The profile passed here is the snapshot read above. Because it was read
                        // during composition, a later state change recomposes this body and passes
                        // a fresh value.
                        RetryNotice.printerSettings(value, editCallback, searchCallback, toggleCallback, composer, 48);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    O.p_2 composer = O.p_2.of(obj2);
                    int changed = ((Number) obj3).intValue();
                    // This branch runs as the body of a two-column container, which the receiver
                    // name checked here reflects.
                    Intrinsics.checkNotNullParameter(scope, "$this$TwoColumns");
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        float gap = Dimens.Gap;
                        MutableState profileState;
                        // Every section body is a PrinterSettingsBlock bound to the same
                        // profileState. An edit in one section is therefore seen by the conditions
                        // elsewhere, such as print-as-image deciding whether the encoding row
                        // below appears.
                        CashierComposables.TitledRow("Подключение",
                                LayoutModifiers.paddingSymmetric(ModifierCompanion.Instance, 0.0F, gap, 1), null, 0L, null,
                                ComposableLambdas.composableLambda(-1036846390, new PrinterSettingsBlock(profileState = this.profileState, 0), composer), composer, 196662, 28);
                        // The variant numbers given to PrinterSettingsBlock select its bodies: 0
                        // for connection fields, 1 for print triggers and 2 for the paper width.
                        CashierComposables.TitledRow("Что печатать", null, null, 0L,
                                null, ComposableLambdas.composableLambda(1130224627, new PrinterSettingsBlock(profileState, 1), composer), composer, 196614, 30);
                        CashierComposables.TitledRow("Лента", null, null, 0L, null,
                                ComposableLambdas.composableLambda(1986874770, new PrinterSettingsBlock(profileState, 2), composer), composer, 196614, 30);
                        // Cyrillic encoding only matters when text is sent as characters, not as an image.
                        if (!((PrinterProfile) profileState.getValue()).printAsImage) {
                            CashierComposables.TitledRow("Кодировка кириллицы",
                                    null, null, 0L, null, ComposableLambdas.composableLambda(1923496015, new PrinterSettingsColumns(searchState, this.onToggle, profileState), composer), composer, 196614,
                                    30);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
