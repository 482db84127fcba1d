package app.cashier.ops;

// Kept out of the build: ExpenseScreens's whole group as the first commit has it (its other kinds wait for kept-out or
// missing classes); ExpenseScreens.java keeps the kinds the build constructs.

import app.cashier.ui2.MultiAction;
import app.compose.runtime.ComposeHelpersKt;
import app.compose.runtime.ComposeSlots;
import androidx.compose.runtime.Composer;
import app.compose.CompositionLocals;
import androidx.compose.runtime.MutableState;
import app.compose.runtime.SlotMarker;
import app.coroutines.LogFormatter;
import app.format.AmountStyle;
import app.format.CashierComposables;
import app.format.ComparisonUtils;
import app.format.ConfirmDialog;
import app.format.HttpSupport;
import app.functions.ActionCallback;
import app.functions.ComposableAction;
import app.functions.SuspendFunction;
import app.functions.SuspendFunction1;
import app.graphics.Shapes;
import app.icons.RequestExecutor;
import app.insets.Insets;
import app.intrinsics.Intrinsics;
import app.kassa.KassaCashShortage;
import kotlin.Unit;
import app.layout.BoxDefaults;
import app.layout.BoxMeasurer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import app.layout.RowMeasurer;
import app.layout.SpacedArrangement;
import app.layout.VerticalArrangement;
import ui.animation.effects.BasicText;
import ui.animation.effects.IconButton;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeKt;
import app.node.ComposeNodeSetters;
import app.node.ComposeNodeUpdater;
import app.semantics.SemanticRole;
import app.support.MessageFormatter;
import app.text.StringUtils;
import app.theme.AppSpacing;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.theme.Dimens;
import app.trigger.CashierUtils;
import app.typography.AppTextStyle;
import app.ui.Alignments;
import app.ui.HorizontalAlign;
import app.ui.Modifier2;
import app.ui.ModifierCompanion;
import app.ui.ModifierKt;
import app.ui.VerticalAlign;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.LayoutWeightElement;

/** Составные части экрана расхода: предупреждение о нехватке, кнопка сохранения и строка выбора. */
final class ExpenseScreensOtherKinds implements SuspendFunction {
    /**
     * screen is fixed by the constructor used and selects the branch in invoke. primary, secondary
     * and payload change meaning with it.
     */
    public final int screen;
    public final Object primary;
    public final MutableState valueState;
    public final Object secondary;
    public final Object payload;

    /**
     * Screen 1, the save button. primary is the action; valueState and the two other states are
     * passed to MultiAction.
     */
    public ExpenseScreensOtherKinds(ComposableAction action, MutableState state, MutableState secondState, MutableState thirdState) {
        this.screen = 1;
        this.primary = action;
        this.valueState = state;
        this.secondary = secondState;
        this.payload = thirdState;
    }

    /**
     * Screen 0, the cash shortage warning. primary and secondary are the cash and detail texts,
     * payload is the shortage, and valueState holds the "в минус" flag.
     */
    public ExpenseScreensOtherKinds(String cashText, String detailText, KassaCashShortage kassaCashShortage, MutableState state) {
        this.screen = 0;
        this.primary = cashText;
        this.secondary = detailText;
        this.payload = kassaCashShortage;
        this.valueState = state;
    }

    /**
     * Screen 2, a clickable row. primary is the title, secondary is the placeholder shown when the
     * title is blank, and payload is the insets applied to the row background.
     */
    public ExpenseScreensOtherKinds(Insets insets, MutableState state, String title, String body) {
        this.screen = 2;
        this.payload = insets;
        this.valueState = state;
        this.primary = title;
        this.secondary = body;
    }

    /**
     * Each branch casts obj to Composer and obj2 to Number. The casts of primary, secondary and
     * payload only hold for the screen the constructor set.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int screen = this.screen;
        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        Unit unit = Unit.INSTANCE;
        Object secondaryValue = this.secondary;
        Object primaryValue = this.primary;
        SlotMarker emptySlot = ComposeSlots.empty;
        MutableState state = this.valueState;
        Object payloadValue = this.payload;
        switch (screen) {
            case 0: {
                // Предупреждение о нехватке наличных с переключателем «в минус»
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // The outer column stacks the message, the figures block and the switch, with
                    // large spacing between them.
                    Modifier2 columnModifier = ComparisonUtils.withPadding(modifierCompanion, ComparisonUtils.contentPadding(composer));
                    VerticalArrangement topArrangement = BoxDefaults.topArrangement;
                    SpacedArrangement spacing = BoxDefaults.spacedBy(AppSpacing.large);
                    String cashText = (String) primaryValue;
                    String detailText = (String) secondaryValue;
                    KassaCashShortage kassaCashShortage = (KassaCashShortage) payloadValue;
                    HorizontalAlign columnAlign = Alignments.columnDefault;
                    MeasurePolicy measurePolicy = BoxMeasurer.measurePolicy(spacing, columnAlign, composer, 0);
                    int keyHash = composer.P_3;
                    CompositionLocals locals = composer.m();
                    Modifier2 materialized = ModifierKt.materialize(composer, columnModifier);
                    ComposeNodeKt.companion.getClass();
                    ComposeNodeFactory factory = ComposeNodeSetters.factory;
                    // The node setup below applies measure policy, locals, key hash and modifier
                    // in this order. The same order is repeated for the inner column and for the
                    // row in the default branch.
                    composer.U();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    ComposeNodeUpdater setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                    ComposeHelpersKt.applyUpdate(setMeasurePolicy, composer, measurePolicy);
                    ComposeNodeUpdater setLocals = ComposeNodeSetters.setLocals;
                    ComposeHelpersKt.applyUpdate(setLocals, composer, locals);
                    ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
                    if (composer.O_3 || !Intrinsics.a(composer.G(), keyHash)) {
                        MessageFormatter.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
                    ComposeHelpersKt.applyUpdate(setModifier, composer, materialized);
                    // With cashText "500", this reads "Наличных в кассе 500 меньше, чем нужно
                    // выдать. " followed by detailText.
                    String message = LogFormatter.finish(new StringBuilder("Наличных в кассе ").append(cashText), " меньше, чем нужно выдать. ", detailText);
                    AppTextStyle captionStyle = AppTypography.caption;
                    BasicText.b(message, null, AppTheme.colors().secondaryText, 0L, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
                    MeasurePolicy innerPolicy = BoxMeasurer.measurePolicy(BoxDefaults.defaultArrangement, columnAlign, composer, 0);
                    int innerKeyHash = composer.P_3;
                    CompositionLocals innerLocals = composer.m();
                    Modifier2 innerModifier = ModifierKt.materialize(composer, modifierCompanion);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    ComposeHelpersKt.applyUpdate(setMeasurePolicy, composer, innerPolicy);
                    ComposeHelpersKt.applyUpdate(setLocals, composer, innerLocals);
                    if (composer.O_3 || !Intrinsics.a(composer.G(), innerKeyHash)) {
                        MessageFormatter.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    ComposeHelpersKt.applyUpdate(setModifier, composer, innerModifier);
                    long available = kassaCashShortage.available;
                    long amount = kassaCashShortage.amount;
                    String availableText = CashierUtils.formatSignedLong(available);
                    AmountStyle negative = AmountStyle.Negative;
                    // The cash figure uses the negative style only when it is already below 0.
                    CashierComposables.LabeledValue("В кассе", availableText, null, null, available < 0L ? negative : AmountStyle.Plain, false, composer, 6, 44);
                    CashierComposables.LabeledValue("К выплате", SuppliesComposables.formatAmount(amount), null, null, null, false, composer, 6, 60);
                    CashierComposables.FooterBar(null, composer, 0, 1);
                    // The missing amount always uses the negative style.
                    CashierComposables.LabeledValue("Не хватает", SuppliesComposables.formatAmount(kassaCashShortage.shortage), null, null, negative, true, composer, 221190, 12);
                    composer.p(true);
                    // The balance after payout is available minus amount. For example, available
                    // 500 and amount 1200 give -700.
                    String hint = MessageFormatter.concat("После выплаты в кассе будет ", CashierUtils.formatSignedLong(available - amount), ". Это будет видно в отчёте смены.");
                    boolean checked = ((Boolean) state.getValue()).booleanValue();
                    composer.Q(-693328544);
                    boolean changed = composer.f(state);
                    Object remembered = composer.G();
                    // The updater (kind 1) writes the switch's Boolean straight into valueState.
                    // It is rebuilt when valueState changes or the slot is empty.
                    if (changed || remembered == emptySlot) {
                        remembered = new ExpenseFieldUpdater(state, 1);
                        composer.a0(remembered);
                    }
                    SuspendFunction1 onCheckedChange = (SuspendFunction1) remembered;
                    composer.p(false);
                    ComparisonUtils.switchRow("Вывести кассу в минус", checked, onCheckedChange, null, hint, null, false, composer, 6, 104);
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                // Кнопка «Сохранить»
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposableAction composableAction = (ComposableAction) primaryValue;
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(1941409755);
                    boolean changed = composer.f(composableAction);
                    MutableState secondState = (MutableState) secondaryValue;
                    MutableState thirdState = (MutableState) payloadValue;
                    Object remembered = composer.G();
                    // MultiAction is rebuilt only when the action changes or the slot is empty.
                    // Until then the three states from the first build stay captured.
                    if (changed || remembered == emptySlot) {
                        remembered = new MultiAction(composableAction, state, secondState, thirdState);
                        composer.a0(remembered);
                    }
                    ActionCallback onSave = (ActionCallback) remembered;
                    composer.p(false);
                    HttpSupport.renderFilledButton("Сохранить", onSave, null, false, null, false, 0.0f, composer, 6, 124);
                }
                return unit;
            }
            default: {
                // Кликабельная строка с заголовком и иконкой
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                Insets insets = (Insets) payloadValue;
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    Modifier2 background = androidx.compose.foundation.a.a(ConfirmDialog.withInsets(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.a, Dimens.screenPadding, 0.0f, 2), insets), AppTheme.colors().surface, Shapes.defaultShape).then(modifierCompanion);
                    SemanticRole role = new SemanticRole(0);
                    composer.Q(899944687);
                    Object remembered = composer.G();
                    // The click handler is built only when the slot is empty, so the state
                    // captured on the first composition stays in use.
                    if (remembered == emptySlot) {
                        remembered = new FlagSetter(state, 17);
                        composer.a0(remembered);
                    }
                    ActionCallback onClick = (ActionCallback) remembered;
                    composer.p(false);
                    Modifier2 clickable = androidx.compose.foundation.a.d(background, true, null, role, onClick, 2);
                    float horizontal = AppSpacing.medium;
                    float vertical = AppSpacing.small;
                    Modifier2 padded = androidx.compose.foundation.layout.c_2.i(clickable, horizontal, vertical);
                    VerticalAlign rowAlign = Alignments.rowDefault;
                    SpacedArrangement spacing = BoxDefaults.spacedBy(vertical);
                    String title = (String) primaryValue;
                    String placeholder = (String) secondaryValue;
                    RowMeasurePolicy rowPolicy = RowMeasurer.measurePolicy(spacing, rowAlign, composer, 54);
                    int keyHash = composer.P_3;
                    CompositionLocals locals = composer.m();
                    Modifier2 materialized = ModifierKt.materialize(composer, padded);
                    ComposeNodeKt.companion.getClass();
                    ComposeNodeFactory factory = ComposeNodeSetters.factory;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    ComposeHelpersKt.applyUpdate(ComposeNodeSetters.setMeasurePolicy, composer, rowPolicy);
                    ComposeHelpersKt.applyUpdate(ComposeNodeSetters.setLocals, composer, locals);
                    ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
                    if (composer.O_3 || !Intrinsics.a(composer.G(), keyHash)) {
                        MessageFormatter.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeHelpersKt.applyUpdate(ComposeNodeSetters.setModifier, composer, materialized);
                    // A blank title falls back to the placeholder, or to "" when that is null. It
                    // also switches the text to the hint color.
                    String header = StringUtils.isBlank(title) ? placeholder == null ? "" : placeholder : title;
                    AppTextStyle bodyStyle = AppTypography.body;
                    long textColor = StringUtils.isBlank(title) ? AppTheme.colors().hintText : AppTheme.colors().primaryText;
                    if (!(1.0f > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // The weight of 1.0 gives the text the row width the icon leaves.
                    BasicText.b(header, new LayoutWeightElement(1.0f, true), textColor, 0L, 0L, null, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 1575984, 55288);
                    ImageVector icon = RequestExecutor.icon();
                    IconButton.a(432, 0, AppTheme.colors().secondaryText, composer, androidx.compose.foundation.layout.d_2.h(modifierCompanion, 20), null, icon);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
