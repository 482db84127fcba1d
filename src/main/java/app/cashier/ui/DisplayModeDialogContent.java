package app.cashier.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.format.HttpSupport;
import app.theme.AppTheme;
import app.theme.Dimens;
import app.theme.Spacing;
import app.theme.Typography;
import kotlin.Unit;
import ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel;
import ui.animation.effects.BasicText;

/**
 * The dialog content of CashierScreenLambda that the build constructs (case 0, same number and argument
 * order A, C, B): the display-mode screen's «Экран гостя» dialog with «Выйти в настройки», «Сменить кассу»
 * (only while a register is chosen) and «Отмена». CashierScreenLambda itself is another version's lambda
 * group and stays out of the build.
 */
public final class DisplayModeDialogContent implements I2.e_2 {
    public final int caseIndex;
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;

    /** The parameter order is A, C, B, as in CashierScreenLambda's four-argument constructor. */
    public DisplayModeDialogContent(Object capturedA, Object capturedC, Object capturedB, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedC = capturedC;
        this.capturedB = capturedB;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        Object empty = Composer.Companion.getEmpty();
        // The group is skipped only when the low two bits of changed equal 2 and the composer allows
        // skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            float smallSpacing = Spacing.small;
            Arrangement.Vertical arrangement = t.k_2.g(smallSpacing);
            DisplayModeViewModel model = (DisplayModeViewModel) capturedA;
            MutableState dialogState = (MutableState) capturedC;
            State prefsState = (State) capturedB;
            MeasurePolicy columnPolicy = t.s_2.a(arrangement, Alignment.Companion.getCenterHorizontally(), composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier materialized = a0.a.c(composer, companion);
            z0.i_2 factory = z0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            O.d_2.P(z0.j_2.f, composer, columnPolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 setCompositeKey = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), compositeKey)) {
                app.coroutines.LogFormatter.l(compositeKey, composer, compositeKey, setCompositeKey);
            }
            O.d_2.P(z0.j_2.d, composer, materialized);
            BasicText.text("Выход вернёт планшет в обычный режим кассы. Режим можно включить снова в настройках.",
                    androidx.compose.foundation.layout.c_2.l(companion, 0.0f, 0.0f, 0.0f, smallSpacing, 7), AppTheme.colors().textColor,
                    0L, 0L, null, null, 0L, 0, false, 0, 0, Typography.primaryStyle, composer, 6, 0, 65528);
            // The exit action is rebuilt only when the model changes or nothing is remembered yet.
            composer.startReplaceGroup(-1125975920);
            boolean modelChanged = composer.changed(model);
            Object exit = composer.rememberedValue();
            if (modelChanged || exit == empty) {
                exit = new DisplayModeAction(model, dialogState, 0);
                composer.updateRememberedValue(exit);
            }
            composer.endReplaceGroup();
            Modifier fillWidth = androidx.compose.foundation.layout.d_2.a;
            HttpSupport.renderFilledButton("Выйти в настройки", (DisplayModeAction) exit, fillWidth, false, null, false, 0.0f,
                    composer, 390, 120);
            // This group is always opened and closed, even when the button is not shown.
            composer.startReplaceGroup(-1125968895);
            DisplayPrefs prefs = (DisplayPrefs) prefsState.getValue();
            // «Сменить кассу» appears only while the stored prefs name a register.
            if ((prefs == null ? null : prefs.source) != null) {
                composer.startReplaceGroup(-1125964520);
                boolean modelChanged1 = composer.changed(model);
                Object clear = composer.rememberedValue();
                if (modelChanged1 || clear == empty) {
                    clear = new DisplayModeAction(model, dialogState, 1);
                    composer.updateRememberedValue(clear);
                }
                composer.endReplaceGroup();
                HttpSupport.renderOutlinedButton("Сменить кассу", (DisplayModeAction) clear, fillWidth, false, null, false, Dimens.smallGap,
                        composer, 390, 56);
            }
            composer.endReplaceGroup();
            long accentColor = AppTheme.colors().accentColor;
            composer.startReplaceGroup(-1125952656);
            Object cancel = composer.rememberedValue();
            if (cancel == empty) {
                cancel = new StateToggleAction(dialogState, 3);
                composer.updateRememberedValue(cancel);
            }
            composer.endReplaceGroup();
            HttpSupport.renderLinkText(438, 48, accentColor, (StateToggleAction) cancel, composer, fillWidth, "Отмена", null, false);
            composer.endNode();
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
