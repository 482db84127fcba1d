package app.payment;

import androidx.compose.ui.text.TextStyle;

import app.compose.runtime.ComposeHelpersKt;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerCompanion;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import app.fiscal.FiscalErrorKind;
import app.fiscal.FiscalProblem;
import app.format.Buttons;
import app.format.Notices;
import app.kassa.SemanticsMapper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import errors.UnmatchedCaseException;

import functions.ActionCallback;
import functions.ComposableAction;
import functions.ValueCallback;

import layout.BoxDefaults;
import layout.BoxMeasurer;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Spacers;

import node.ComposeNodeSetters;
import node.NodeFactory;
import node.NodeSetter;

import semantics.SemanticsModifiers;

import theme.AppTheme;
import theme.Dimens;
import theme.Spacing;
import theme.TextStyles;

import ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierKt;

import util.MessageFormatter;

import widgets.StyleMapper;

/**
 * The fiscal-problem sheet of the payment screen (LoginScreenLambda's variant 1, a kind of that group the
 * payment screen builds): title by the problem kind, the message, the "not recorded" notice and the
 * retry / close-shift, proceed-without-receipt and cancel buttons. fifth holds onProceedWithoutReceipt,
 * second onCancel, third onCloseShift and fourth onRetry.
 */
public class FiscalProblemSheetContent implements ComposableAction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public FiscalProblemSheetContent(FiscalProblem problem, ActionCallback onProceedWithoutReceipt, ActionCallback onCancel, ActionCallback onCloseShift,
            ActionCallback onRetry) {
        first = problem;
        fifth = onProceedWithoutReceipt;
        second = onCancel;
        third = onCloseShift;
        fourth = onRetry;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Modifier modifier = Modifier.Companion;
        Object empty = ComposerCompanion.empty;
        Unit unit = Unit.INSTANCE;
        ColumnScope $this$SheetDialog = (ColumnScope) p1;
        Composer $composer = (Composer) p2;
        int $dirty = ((Number) p3).intValue();
        FiscalProblem problem = (FiscalProblem) first;
        Intrinsics.checkNotNullParameter($this$SheetDialog, "$this$SheetDialog");
        // This variant never asks the composer whether its scope changed, so it skips only
        // when the caller set bit 16 and left bit 0 clear.
        if (($dirty & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Titles follow FiscalErrorKind declaration order, so reordering the enum
            // changes which title each kind shows; an ordinal above 4 throws
            // UnmatchedCaseException.
            int ordinal = problem.kind.ordinal();
            String title;
            if (ordinal == 0) {
                title = "ФР недоступен";
            } else if (ordinal == 1) {
                title = "В ФР нет бумаги";
            } else if (ordinal == 2) {
                title = "ФР не принял чек";
            } else if (ordinal == 3) {
                title = "Пробит ли чек — неизвестно";
            } else if (ordinal == 4) {
                title = "Смена ФР открыта больше суток";
            } else {
                throw new UnmatchedCaseException();
            }
            TextStyle headingStyle = TextStyles.heading;
            long headingColor = AppTheme.current().primaryText;
            // The semantics callback is created once, stored in the slot table and reused
            // on later recompositions.
            $composer.startReplaceGroup(-96649918);
            Object semanticsBlock = $composer.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new A3.a(22);
                $composer.updateRememberedValue(semanticsBlock);
            }
            ValueCallback semanticsProperties = (ValueCallback) semanticsBlock;
            $composer.endReplaceGroup();
            StyleMapper.text(title, SemanticsModifiers.semantics(modifier, false, semanticsProperties), headingColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, $composer, 0, 0, 65528);
            float tinySpace = Spacing.tinySpace;
            Spacers.Spacer($composer, androidx.compose.foundation.layout.d_2.b(modifier, tinySpace));
            String message = problem.message;
            TextStyle bodyStyle = TextStyles.body;
            StyleMapper.text(message, null, AppTheme.current().secondaryText, 0L, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 0, 0, 65530);
            Spacers.Spacer($composer, androidx.compose.foundation.layout.d_2.b(modifier, tinySpace));
            Notices.Notice("Оплата не записана", null, AppTheme.current().warning, 0L, $composer, 6, 10);
            Spacers.Spacer($composer, androidx.compose.foundation.layout.d_2.b(modifier, Spacing.smallSpace));
            Arrangement.HorizontalOrVertical buttonArrangement = BoxDefaults.spacedBy(tinySpace);
            ActionCallback onProceedWithoutReceipt = (ActionCallback) fifth;
            ActionCallback onCancel = (ActionCallback) second;
            ActionCallback onCloseShift = (ActionCallback) third;
            ActionCallback onRetry = (ActionCallback) fourth;
            MeasurePolicy buttonsMeasurePolicy = BoxMeasurer.boxMeasurePolicy(buttonArrangement, Alignment.start, $composer, 0);
            int buttonsCompositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap buttonsLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ModifierKt.materialize($composer, modifier);
            NodeFactory factory = ComposeNodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeHelpersKt.setNodeValue(ComposeNodeSetters.setMeasurePolicy, $composer, buttonsMeasurePolicy);
            ComposeHelpersKt.setNodeValue(ComposeNodeSetters.setCompositionLocalMap, $composer, buttonsLocalMap);
            NodeSetter setCompositeKey = ComposeNodeSetters.setCompositeKey;
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), buttonsCompositeKeyHash)) {
                MessageFormatter.updateCompositeKey(buttonsCompositeKeyHash, $composer, buttonsCompositeKeyHash, setCompositeKey);
            }
            ComposeHelpersKt.setNodeValue(ComposeNodeSetters.setModifier, $composer, buttonsMaterialized);
            // Primary button priority is SHIFT_TOO_LONG, then UNKNOWN, then canRetry; with
            // none of them no primary button is drawn. Only SHIFT_TOO_LONG calls
            // onCloseShift, while UNKNOWN and retryable problems both call onRetry.
            FiscalErrorKind kind = problem.kind;
            FiscalErrorKind shiftTooLong = FiscalErrorKind.SHIFT_TOO_LONG;
            String primaryLabel;
            if (kind == shiftTooLong) {
                primaryLabel = "Закрыть смену ФР и продолжить";
            } else if (kind == FiscalErrorKind.UNKNOWN) {
                primaryLabel = "Проверить ещё раз";
            } else if (problem.canRetry) {
                primaryLabel = "Повторить";
            } else {
                primaryLabel = null;
            }
            // The group keeps the optional button's slots in place whether it is shown or
            // not.
            $composer.startReplaceGroup(507440406);
            if (primaryLabel != null) {
                Buttons.PrimaryButton(primaryLabel, kind == shiftTooLong ? onCloseShift : onRetry, null, false, null, true, 0.0f, $composer, 196608, 92);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(507448971);
            if (problem.canProceedWithoutReceipt) {
                Buttons.SecondaryButton("Провести без чека", onProceedWithoutReceipt, null, false, null, true, Dimens.buttonHeight, $composer, 196614, 28);
            }
            $composer.endReplaceGroup();
            // Cancel is always drawn, whatever the problem kind or flags.
            Buttons.SecondaryButton("Отмена", onCancel, null, false, null, true, Dimens.buttonHeight, $composer, 196614, 28);
            // This closes the button column node opened above.
            $composer.endNode();
        }
        return unit;
    }
}
