/*
 * Renders four Compose fragments from a single invoke method: a scrollable login form with an
 * optional page picker, code boxes and keypad; a sheet describing a FiscalProblem with its
 * recovery buttons; a payment summary; and a row of stock-action buttons. The five Object fields
 * are set once at construction and cast back in invoke to the types the chosen branch expects, so
 * the caller must pair each variant with arguments of matching types. Each branch first reads the
 * changed-flags and the composer to decide whether it may skip. Otherwise it emits layout nodes
 * and child composables in a fixed order, which the composer relies on to match slots across
 * recompositions.
 */
package app.pairing;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ConstraintsScopeSizes;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import app.cashier.LoginUiState;

import app.cashier.ops.FlagSetter;
import app.cashier.ui.StateToggleAction;
import app.cashier.ui3.CashierDialogs;
import app.compose.runtime.ComposeHelpersKt;
import app.compose.runtime.ComposerCompanion;
import app.fiscal.FiscalErrorKind;
import app.fiscal.FiscalProblem;
import app.format.Buttons;
import app.format.CashierComposables;
import app.format.Notices;
import app.kassa.InstanceChoice;
import app.kassa.SemanticsMapper;
import app.payment.PaymentScreenKt;
import app.payment.PaymentUiState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import errors.UnmatchedCaseException;

import functions.ActionCallback;
import functions.ComposableAction;
import functions.ValueCallback;

import layout.BoxDefaults;
import layout.BoxMeasurer;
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
import ui.EmptyModifier;
import ui.ModifierKt;

import util.MessageFormatter;

import widgets.StyleMapper;

import java.math.BigDecimal;
import java.util.List;

// Composable lambda bodies of several screens; variant selects which one runs.
public final class LoginScreenLambda implements ComposableAction {
    /**
     * Selects the branch of invoke: 0 is the login form, 1 the fiscal problem sheet, 2 the payment
     * summary, and any other value the button row.
     */
    public final int variant;
    /**
     * Generic argument slots whose meaning and type depend on variant. invoke casts them without
     * checks, so a slot of the wrong type throws ClassCastException only when that branch runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores the slots exactly as given. The variant-1 constructor further down fills the same
     * slots in the positions the variant-1 branch reads.
     */
    public LoginScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The empty Modifier is the base for spacers and child modifiers. The empty sentinel is
        // what rememberedValue returns for a slot that holds nothing yet.
        Modifier modifier = EmptyModifier.INSTANCE;
        Object empty = ComposerCompanion.empty;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
            {
                BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) p1;
                Composer $composer = (Composer) p2;
                int $dirty = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                // When the low bits say nothing about the scope, the composer is asked, and 4
                // (changed) or 2 (unchanged) is recorded so the skip test below has an answer.
                if (($dirty & 6) == 0) {
                    $dirty |= ($composer.changed($this$BoxWithConstraints) ? 4 : 2);
                }
                // The branch skips only when the flags masked by 19 equal 18 and the composer
                // allows skipping. For example, incoming 16 with an unchanged scope becomes 18 and
                // skips. A changed scope gives 20, which masks to 16 and recomposes.
                if (($dirty & 19) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    Modifier base = CashierComposables.verticalScroll(androidx.compose.foundation.layout.d_2.c, CashierComposables.rememberScrollState($composer));

                    // The outer modifier combines the scrolling base with the scope's maxHeight,
                    // Dimens.screenPadding and Spacing.largeSpace. It is materialized below for
                    // the outer node.
                    Modifier contentModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.d(base, ConstraintsScopeSizes.maxHeight($this$BoxWithConstraints), 0.0f, 2), Dimens.screenPadding, Spacing.largeSpace);
                    androidx.compose.ui.Alignment.Horizontal horizontal = Alignment.centerHorizontally;
                    Arrangement.Vertical vertical = BoxDefaults.center;
                    // Casts the slots to the login inputs: the instance choice, the current UI
                    // state, the page and key callbacks, and the submit action.
                    InstanceChoice instances = (InstanceChoice) first;
                    LoginUiState state = (LoginUiState) second;
                    ValueCallback onPageSelect = (ValueCallback) third;
                    ValueCallback onKeyPress = (ValueCallback) fourth;
                    ActionCallback onSubmit = (ActionCallback) fifth;
                    MeasurePolicy materialized = BoxMeasurer.boxMeasurePolicy(vertical, horizontal, $composer, 54);
                    int currentCompositeKeyHash = $composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialized = ModifierKt.materialize($composer, contentModifier);
                    NodeFactory factory = ComposeNodeSetters.constructor;
                    // Opens the outer node. A node is created only while inserting; otherwise the
                    // existing node is reused and the setters below update its policy, locals, key
                    // and modifier.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                    ComposeHelpersKt.setNodeValue(setMeasurePolicy, $composer, materialized);
                    NodeSetter setCompositionLocalMap = ComposeNodeSetters.setCompositionLocalMap;
                    ComposeHelpersKt.setNodeValue(setCompositionLocalMap, $composer, localMap);
                    NodeSetter setCompositeKey = ComposeNodeSetters.setCompositeKey;
                    // The composite key is written only on insertion or when the remembered key
                    // differs from the current hash, so an unchanged key causes no node update.
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), currentCompositeKeyHash)) {
                        MessageFormatter.updateCompositeKey(currentCompositeKeyHash, $composer, currentCompositeKeyHash, setCompositeKey);
                    }
                    NodeSetter setModifier = ComposeNodeSetters.setModifier;
                    ComposeHelpersKt.setNodeValue(setModifier, $composer, modifierMaterialized);
                    Modifier centered = androidx.compose.foundation.layout.d_2.l(modifier, 0.0f, Dimens.topSpacing, 1).then(androidx.compose.foundation.layout.d_2.a);
                    MeasurePolicy centeredMeasurePolicy = BoxMeasurer.boxMeasurePolicy(BoxDefaults.top, Alignment.start, $composer, 0);

                    int centeredCompositeKeyHash = $composer.getCompoundKeyHash();
                    CompositionLocalMap centeredLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier centeredMaterialized = ModifierKt.materialize($composer, centered);
                    // Opens the inner node nested in the outer one. It holds the header, the page
                    // picker or gap, the code entry, the keypad and the hint, stacked from the
                    // top.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    ComposeHelpersKt.setNodeValue(setMeasurePolicy, $composer, centeredMeasurePolicy);
                    ComposeHelpersKt.setNodeValue(setCompositionLocalMap, $composer, centeredLocalMap);
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), centeredCompositeKeyHash)) {
                        MessageFormatter.updateCompositeKey(centeredCompositeKeyHash, $composer, centeredCompositeKeyHash, setCompositeKey);
                    }
                    ComposeHelpersKt.setNodeValue(setModifier, $composer, centeredMaterialized);
                    CashierDialogs.LoginHeader(0, $composer);

                    // The page picker appears only with two or more instances; with zero or one, a
                    // single large spacer takes its place. Each branch sits in its own keyed
                    // replace group, so switching between branches replaces their slots instead of
                    // mixing them.
                    if (instances.instances.size() >= 2) {
                        $composer.startReplaceGroup(2083292457);
                        float smallSpace = Spacing.smallSpace;
                        Spacers.Spacer($composer, androidx.compose.foundation.layout.d_2.b(modifier, smallSpace));
                        // The picker's enabled flag is the negation of isSubmitting, so it is
                        // disabled while a submission runs.
                        CashierDialogs.selectPageDialog(instances, !state.isSubmitting, onPageSelect, $composer, 0);
                        Spacers.Spacer($composer, androidx.compose.foundation.layout.d_2.b(modifier, smallSpace));
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(2083523686);
                        Spacers.Spacer($composer, androidx.compose.foundation.layout.d_2.b(modifier, Spacing.largeSpace));
                        $composer.endReplaceGroup();
                    }

                    String code = state.code;
                    boolean isSubmitting = state.isSubmitting;
                    // The code boxes, the code field and the keypad all read the same isSubmitting
                    // value from this state. The keypad receives its negation as its enabled flag.
                    CashierDialogs.pinCodeBoxes(code, isSubmitting, $composer, 0);
                    CashierDialogs.showCodeField(state, androidx.compose.foundation.layout.c_2.j(modifier, 0.0f, Spacing.tinySpace, 1), $composer, 0);
                    CashierDialogs.Keypad(!isSubmitting, onKeyPress, onSubmit, $composer, 0);
                    Spacers.Spacer($composer, androidx.compose.foundation.layout.d_2.b(modifier, Spacing.smallSpace));
                    TextStyle hintStyle = TextStyles.hint;
                    StyleMapper.text("Не знаете код? Админка → Устройства → Сгенерировать", null, AppTheme.current().secondaryText, 0L, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, $composer, 6, 0, 65530);
                    // Closes the inner node and then the outer one. The two endNode calls must
                    // match the two startReusableNode calls above, in reverse order.
                    $composer.endNode();
                    $composer.endNode();
                }
                return unit;
            }
            case 1:
            {
                ColumnScope $this$SheetDialog = (ColumnScope) p1;
                Composer $composer = (Composer) p2;
                int $dirty = ((Number) p3).intValue();
                FiscalProblem problem = (FiscalProblem) first;
                Intrinsics.checkNotNullParameter($this$SheetDialog, "$this$SheetDialog");
                // This branch never asks whether the scope changed; it skips only when the flags
                // masked by 17 equal 16 and the composer is skipping. For example, 16 may skip,
                // while 17 always recomposes.
                if (($dirty & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The title is chosen by the kind's ordinal. Only ordinals 0 to 4 have a
                    // title; any other ordinal throws UnmatchedCaseException during composition.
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
                    // The semantics callback is built only while its slot still holds the empty
                    // sentinel. Later recompositions reuse the same object.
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
                    // Below the heading come the problem's own message, then a fixed warning
                    // notice, then the button column.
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
                    // The buttons are stacked in their own node, spaced by tinySpace and aligned
                    // to the start.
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
                    // Choice of primary button: SHIFT_TOO_LONG gets the close-shift label wired to
                    // onCloseShift, and UNKNOWN gets the check-again label wired to onRetry. Any
                    // other kind gets the retry label only when canRetry is set, and otherwise has
                    // no primary button.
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
                    // The optional buttons sit in keyed replace groups, so showing or hiding them
                    // does not shift the slots of the cancel button that follows.
                    $composer.startReplaceGroup(507440406);
                    if (primaryLabel != null) {
                        Buttons.PrimaryButton(primaryLabel, kind == shiftTooLong ? onCloseShift : onRetry, null, false, null, true, 0.0f, $composer, 196608, 92);
                    }
                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(507448971);
                    // The proceed-without-receipt button depends only on canProceedWithoutReceipt,
                    // regardless of kind.
                    if (problem.canProceedWithoutReceipt) {
                        Buttons.SecondaryButton("Провести без чека", onProceedWithoutReceipt, null, false, null, true, Dimens.buttonHeight, $composer, 196614, 28);
                    }
                    $composer.endReplaceGroup();
                    // Cancel is emitted for every problem kind.
                    Buttons.SecondaryButton("Отмена", onCancel, null, false, null, true, Dimens.buttonHeight, $composer, 196614, 28);
                    // Only one node was opened in this branch, so a single endNode closes it.
                    $composer.endNode();
                }
                return unit;
            }
            case 2:
            {
                Modifier m = (Modifier) p1;
                Composer $composer = (Composer) p2;
                int $dirty = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(m, "m");
                // Same change check as the login branch, applied to the incoming Modifier m.
                if (($dirty & 6) == 0) {
                    $dirty |= ($composer.changed(m) ? 4 : 2);
                }
                if (($dirty & 19) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Casts the payment inputs from the slots. The selection is read from the
                    // MutableState's current value, so this body reads that state on every run.
                    List list = (List) first;
                    BigDecimal decimal = (BigDecimal) second;
                    State paymentState = (MutableState) fifth;
                    float spacing = PaymentScreenKt.spacing;
                    // The modifier's change bits are shifted left by 15 and masked with 0x70000,
                    // which moves them into the flag range of PaymentSummary's sixth parameter.
                    // For example, a changed m (4) becomes 0x20000.
                    PaymentScreenKt.PaymentSummary(list, decimal, ((PaymentUiState) paymentState.getValue()).selection, (BigDecimal) third, (String) fourth, m, $composer,
                            $dirty << 15 & 0x70000);
                }
                return unit;
            }
            default:
            {
                FlowRowScope $this$FlowRow = (FlowRowScope) p1;
                Composer $composer = (Composer) p2;
                int $dirty = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
                // Skips under the same 17/16 rule as the fiscal sheet, without asking about the
                // FlowRow scope.
                if (($dirty & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The new-supply action is created once, wrapping the first slot's
                    // MutableState. Later recompositions reuse that object, even if a different
                    // state is passed in.
                    $composer.startReplaceGroup(-1708399865);
                    MutableState newSupplyState = (MutableState) first;
                    Object newSupplyAction = $composer.rememberedValue();
                    if (newSupplyAction == empty) {
                        newSupplyAction = new StateToggleAction(newSupplyState, 29);
                        $composer.updateRememberedValue(newSupplyAction);
                    }
                    ActionCallback onNewSupply = (ActionCallback) newSupplyAction;
                    $composer.endReplaceGroup();
                    // The new-supply button is emitted on every pass, with the add icon.
                    Buttons.PrimaryButton("Новая поставка", onNewSupply, null, false, CashierDialogs.addIcon(), false, 0.0f, $composer, 54, 108);
                    $composer.startReplaceGroup(-1708397490);
                    // The write-off button appears only while the second slot's State is true. Its
                    // action wraps the third slot's state and is remembered in its own group.
                    if ((Boolean) ((State) second).getValue()) {
                        $composer.startReplaceGroup(-1708394935);
                        MutableState writeOffState = (MutableState) third;
                        Object writeOffAction = $composer.rememberedValue();
                        if (writeOffAction == empty) {
                            writeOffAction = new FlagSetter(writeOffState, 0);
                            $composer.updateRememberedValue(writeOffAction);
                        }
                        ActionCallback onWriteOff = (ActionCallback) writeOffAction;
                        $composer.endReplaceGroup();
                        Buttons.SecondaryButton("Списать товар", onWriteOff, null, false, null, false, Dimens.buttonHeight, $composer, 54, 60);
                    }
                    $composer.endReplaceGroup();
                    // The expense button appears only while the fourth slot's State is true. Its
                    // action wraps the fifth slot's state and is remembered once, in the same way.
                    if ((Boolean) ((State) fourth).getValue()) {
                        $composer.startReplaceGroup(-1708384376);
                        MutableState expenseState = (MutableState) fifth;
                        Object expenseAction = $composer.rememberedValue();
                        if (expenseAction == empty) {
                            expenseAction = new FlagSetter(expenseState, 1);
                            $composer.updateRememberedValue(expenseAction);
                        }
                        ActionCallback onExpense = (ActionCallback) expenseAction;
                        $composer.endReplaceGroup();
                        Buttons.SecondaryButton("Расход", onExpense, null, false, null, false, Dimens.buttonHeight, $composer, 54, 60);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Typed constructor for variant 1. The problem goes to first, cancel to second, close-shift to
     * third, retry to fourth and proceed-without-receipt to fifth, which is exactly where the
     * variant-1 branch of invoke reads them back.
     */
    public LoginScreenLambda(FiscalProblem problem, ActionCallback onProceedWithoutReceipt, ActionCallback onCancel, ActionCallback onCloseShift,
            ActionCallback onRetry) {
        variant = 1;
        first = problem;
        fifth = onProceedWithoutReceipt;
        second = onCancel;
        third = onCloseShift;
        fourth = onRetry;
    }
}
