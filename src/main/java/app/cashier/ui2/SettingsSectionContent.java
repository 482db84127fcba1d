/*
 * Composes one of two settings section bodies, selected by variant. Variant 0 shows a text field
 * for the cashier name, read from the settings state and wired to the view model's setCashierName.
 * Any other value shows a sound-on-new-order toggle wired to setSound, plus a sound-check button.
 * Both read the current SettingsUiState from the shared MutableState on each composition and keep
 * their callbacks in remembered slots.
 */
package app.cashier.ui2;

import androidx.compose.foundation.layout.ColumnScope;

import app.capture.SettingsViewModelReference;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerConstants;
import androidx.compose.runtime.MutableState;
import app.fiscal.shift.SettingsUiState;
import app.format.ComparisonUtils;
import app.format.HttpSupport;
import app.kassa.DefaultValueSupplier;

import kotlin.Unit;
import functions.ActionCallback;
import functions.ComposableAction;
import functions.SuspendFunction1;
import kotlin.jvm.internal.Intrinsics;
import modifiers.ModifierCompanion;
import theme.Dimens;

import ru.bravevio.cashier.features.settings.SettingsViewModel;

public final class SettingsSectionContent implements ComposableAction {
    /**
     * 0 selects the cashier-name field; every other value selects the sound controls.
     */
    public final int variant;
    public final MutableState settingsState;
    public final SettingsViewModel viewModel;

    public SettingsSectionContent(SettingsViewModel settingsViewModel, MutableState mutableState, int i) {
        this.variant = i;
        this.viewModel = settingsViewModel;
        this.settingsState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int changedInstance2;
        MutableState mutableState = this.settingsState;
        SettingsViewModel settingsViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                ColumnScope Block = (ColumnScope) obj;
                O.p_2 composer = O.p_2.of(obj2);
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Block, "$this$Block");
                // Unlike the other branch, this one does not fold the receiver's change state into
                // the skip check.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String str = ((SettingsUiState) mutableState.getValue()).cashierName;
                    composer.startReplaceableGroup(-190405564);
                    // The setCashierName reference is rebuilt only when the view model instance
                    // changes, so the text field receives the same callback object across
                    // recompositions.
                    boolean changed2 = composer.changed(settingsViewModel);
                    Object nextSlotForCache = composer.rememberedValue();
                    if (changed2 || nextSlotForCache == ComposerConstants.EMPTY) {
                        nextSlotForCache = new SettingsViewModelReference(1, settingsViewModel, SettingsViewModel.class, "setCashierName", "setCashierName(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 4);
                        composer.updateRememberedValue(nextSlotForCache);
                    }
                    composer.endGroup(false);
                    // The value comes from the settings state and edits go to the view model. The
                    // placeholder and the helper text under the field are fixed strings.
                    ComparisonUtils.OutlinedTextField(str, (SuspendFunction1) nextSlotForCache, androidx.compose.foundation.layout.d_2.l(ModifierCompanion.INSTANCE, 0.0f, Dimens.spacing, 1).then(androidx.compose.foundation.layout.d_2.a), null, "Например, Иван", "Печатается в подвале чека рядом с номером заказа.", null, false, false, 0, 0, false, null, null, null, null, composer, 221184, 0, 131016);
                }
                return Unit.INSTANCE;
            default:
                ColumnScope Block2 = (ColumnScope) obj;
                O.p_2 composer2 = O.p_2.of(obj2);
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Block2, "$this$Block");
                int i = intValue2;
                // When the caller left the receiver's flag bits (mask 6) empty, the composer
                // decides: 4 if the scope instance changed, 2 if it did not. With intValue2 at 16
                // this gives i = 18 or i = 20.
                if ((intValue2 & 6) == 0) {
                    int intValue3 = intValue2;
                    if (composer2.changedInstance(Block2)) {
                        changedInstance2 = 4;
                    } else {
                        changedInstance2 = 2;
                    }
                    i = intValue3 | changedInstance2;
                }
                // An i of 18 passes the mask-19 test and may skip; an i of 20 fails it, and the
                // body recomposes.
                if ((i & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The toggle's value is read from the settings state. Changes go through the
                    // remembered setSound reference, which is rebuilt only when the view model
                    // changes.
                    boolean z = ((SettingsUiState) mutableState.getValue()).soundOnNewOrder;
                    composer2.startReplaceableGroup(-190361154);
                    boolean changed3 = composer2.changed(settingsViewModel);
                    Object nextSlotForCache2 = composer2.rememberedValue();
                    if (changed3 || nextSlotForCache2 == ComposerConstants.EMPTY) {
                        nextSlotForCache2 = new SettingsViewModelReference(1, settingsViewModel, SettingsViewModel.class, "setSound", "setSound(Z)Lkotlinx/coroutines/Job;", 8, 6);
                        composer2.updateRememberedValue(nextSlotForCache2);
                    }
                    composer2.endGroup(false);
                    ComparisonUtils.ToggleRow("Звук на новые заказы", z, (SuspendFunction1) nextSlotForCache2, null, null, false, composer2, 6, 56);
                    composer2.startReplaceableGroup(-190355401);
                    // the scope flags mark the receiver as changed
                    boolean changed4 = (i & 14) == 4;
                    Object nextSlotForCache3 = composer2.rememberedValue();
                    // With i = 20, 20 & 14 is 4 and the supplier is rebuilt. With i = 18 the
                    // result is 2, and the supplier already remembered is reused.
                    if (changed4 || nextSlotForCache3 == ComposerConstants.EMPTY) {
                        nextSlotForCache3 = new DefaultValueSupplier(4);
                        composer2.updateRememberedValue(nextSlotForCache3);
                    }
                    composer2.endGroup(false);
                    // The sound-check button runs the remembered supplier and does not depend on
                    // the view model.
                    HttpSupport.renderOutlinedButton("Проверить звук", (ActionCallback) nextSlotForCache3, null, false, null, false, 0.0f, composer2, 6, 124);
                }
                return Unit.INSTANCE;
        }
    }
}
