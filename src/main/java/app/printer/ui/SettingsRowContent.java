/*
 * Composable bodies for two settings sections, chosen by kind. Kind 0 draws the cashier name field
 * with a hint below it. Any other kind draws the new-order sound switch and a test-sound button.
 * Both kinds read the current SettingsUiState from the captured State and bind their controls to
 * SettingsViewModel setters through function references kept in the composer. Each remember step
 * sits in its own replace group, so every startReplaceGroup must stay paired with its
 * endReplaceGroup.
 */
package app.printer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import L.U_2;
import L.m0_2;

import e0.O_2;
import e0.u_2;

import C0.h_2;
import k0.G_2;
import k0.e_2;
import t.b_2;
import t.x_2;

import app.printer.discovery.ServiceFactory;
import app.fiscal.shift.SettingsUiState;
import app.ui.ComposeUtils;
import app.ui.button.ButtonSize;
import app.ui.button.ButtonStyle;
import app.cashier.ui2.CashierUiUtils;
import app.ui.screens.CashierScreens;
import app.ui.screens2.ScreenHelpers;
import app.ui.theme.Dimens;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

public final class SettingsRowContent implements F2.e_2 {
    public final int kind;
    public final SettingsViewModel model;
    public final State state;

    /**
     * The contents State must hold a SettingsUiState, because both branches cast its value to that
     * type.
     */
    public SettingsRowContent(SettingsViewModel model, State contents, int a2) {
        this.kind = a2;
        this.model = model;
        this.state = contents;
    }

    @Override
    public final Object c(Object a0, Object a1) {
        State state;
        int i = kind;
        kotlin.Unit unit = s2.z_2.a;
        Modifier modifier = X.l_2.a;
        state = this.state;
        // Both remember steps compare the stored slot value against L.l_2.a, held here as empty,
        // to detect that nothing has been remembered yet.
        Object empty = L.l_2.a;
        switch (i) {
            case 0:
                {
                    Composer composer = (Composer) a0;
                    // When the low two bits of the changed argument equal 2 and the composer can
                    // skip, the whole section is skipped and the state is not read.
                    if ((3 & ((Number) a1).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The name is read again on every recomposition, so the field always shows
                        // the latest state value.
                        String cashierName = ((SettingsUiState) state.getValue()).cashierName;
                        composer.startReplaceGroup(1747339075);
                        SettingsViewModel viewModel = model;
                        // The reference is rebuilt only when the model instance has changed or the
                        // slot is still empty. Otherwise the remembered object is reused, so the
                        // field keeps the same callback across recompositions.
                        boolean changed = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // The reference names setCashierName with its JVM signature, which
                            // takes a String and returns a Job. Each edit therefore calls that
                            // model setter.
                            h_2 reference = new h_2(1, viewModel, SettingsViewModel.class, "setCashierName", "setCashierName(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 3);
                            composer.updateRememberedValue(reference);
                            remembered = reference;
                        }

                        F2.c_2 onNameChange = (F2.c_2) remembered;
                        composer.endReplaceGroup();
                        String placeholder = "Например, Рустам";
                        // The field gets the base modifier passed through a_2.t with 280, the
                        // example placeholder and fixed flags. Next, b_2.b with Dimens.itemGap
                        // separates it from a hint saying the name is printed in the receipt
                        // footer beside the order number.
                        CashierScreens.textField(cashierName, onNameChange, androidx.compose.foundation.layout.a_2.t(modifier, 280), null, placeholder, null, false, 0, 0, false, false, 0, null, composer, 24960, 0, 16360);
                        b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, Dimens.itemGap));
                        String hint = "Печатается в подвале чека рядом с номером заказа.";
                        ScreenHelpers.hint(hint, composer, 6);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) a0;
                    if ((((Number) a1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean soundOn = ((SettingsUiState) state.getValue()).soundOnNewOrder;
                        composer.startReplaceGroup(1747434173);
                        SettingsViewModel viewModel = model;
                        boolean changed = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // As in kind 0, the setSound reference is rebuilt only when the model
                            // changes or the slot is empty. That setter takes a boolean and
                            // returns a Job, and the switch shows soundOnNewOrder.
                            h_2 reference = new h_2(1, viewModel, SettingsViewModel.class, "setSound", "setSound(Z)Lkotlinx/coroutines/Job;", 8, 4);
                            composer.updateRememberedValue(reference);
                            remembered = reference;
                        }

                        F2.c_2 onSoundChange = (F2.c_2) remembered;
                        composer.endReplaceGroup();
                        String label = "Звук на новые заказы";
                        CashierUiUtils.switchRow(label, soundOn, onSoundChange, null, null, false, composer, 6, 56);
                        b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, Dimens.itemGap));
                        composer.startReplaceGroup(1747441910);
                        // The test-sound action is a ServiceFactory(1) remembered in its own group
                        // and keyed on whether x_2.a changed. A new instance is made only on first
                        // composition or when that value changes.
                        boolean tokensChanged = composer.changed(x_2.a);
                        Object rememberedAction = composer.rememberedValue();
                        if (tokensChanged || rememberedAction == empty) {
                            ServiceFactory factory = new ServiceFactory(1);
                            composer.updateRememberedValue(factory);
                            rememberedAction = factory;
                        }

                        F2.a_2 onTestSound = (F2.a_2) rememberedAction;
                        composer.endReplaceGroup();
                        // The icon is kept in the static ComposeUtils.settingsIcon, so every
                        // composition in the process shares one instance once it has been built.
                        ImageVector icon = ComposeUtils.settingsIcon;
                        // Builds the "Outlined.VolumeUp" vector once and caches it.
                        if (icon == null) {
                            float size = 24.0F;
                            // All four size arguments are 24. The path holds four closed subpaths,
                            // each opened by i and closed by b, and is filled with O_2 over u_2.b.
                            e_2 builder = new e_2("Outlined.VolumeUp", size, size, size, size, 0L, 0, false, 96);
                            int vectorInit = G_2.a;
                            O_2 fill = new O_2(u_2.b);
                            m0_2 path = new m0_2(3);
                            path.i(3.0F, 9.0F);
                            path.n(6.0F);
                            path.f(4.0F);
                            path.h(5.0F, 5.0F);
                            path.g(12.0F, 4.0F);
                            path.g(7.0F, 9.0F);
                            path.g(3.0F, 9.0F);
                            path.b();
                            path.i(10.0F, 8.83F);
                            path.n(6.34F);
                            path.g(7.83F, 13.0F);
                            path.g(5.0F, 13.0F);
                            path.n(-2.0F);
                            path.f(2.83F);
                            path.g(10.0F, 8.83F);
                            path.b();
                            path.i(16.5F, 12.0F);
                            path.d(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                            path.n(8.05F);
                            path.d(1.48F, -0.73F, 2.5F, -2.25F, 2.5F, -4.02F);
                            path.b();
                            path.i(14.0F, 3.23F);
                            path.n(2.06F);
                            path.d(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                            path.k(-2.11F, 5.85F, -5.0F, 6.71F);
                            path.n(2.06F);
                            path.d(4.01F, -0.91F, 7.0F, -4.49F, 7.0F, -8.77F);
                            path.d(0.0F, -4.28F, -2.99F, -7.86F, -7.0F, -8.77F);
                            path.b();
                            // e_2.a adds the finished path nodes together with the fill, and b()
                            // produces the ImageVector that is then cached.
                            e_2.a(builder, path.d, fill);
                            icon = builder.b();
                            ComposeUtils.settingsIcon = icon;
                        }

                        String buttonText = "Проверить звук";
                        int buttonFlags = 221190;
                        // The button runs the remembered onTestSound action and shows the cached
                        // icon, with Neutral style and Small size.
                        CashierUiUtils.button(buttonText, onTestSound, null, icon, ButtonStyle.Neutral, ButtonSize.Small, false, false, composer, buttonFlags, 196);
                    }
                    return unit;
                }
        }
    }
}
