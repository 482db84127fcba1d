/*
 * Provides three composable bodies behind one class: a cash-shortage warning with a switch, a save
 * button, and a clickable selection row with a drop-down icon. Each constructor fixes screen to 0,
 * 1 or 2 and fills the shared fields primary, secondary and payload with values of different
 * types, which invoke casts back according to screen. All three bodies take the composer and a
 * flag integer and build their content only when the skip test fails. Their click or change
 * handlers are kept in composer slots, so the same handler object is reused across passes.
 */
package app.cashier.ops;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.cashier.ui2.MultiAction;
import app.compose.runtime.ComposeHelpersKt;
import app.compose.runtime.ComposeSlots;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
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
import app.intrinsics.Intrinsics;
import app.kassa.KassaCashShortage;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.animation.effects.BasicText;
import ui.animation.effects.IconButton;
import app.support.MessageFormatter;
import app.text.StringUtils;
import app.theme.AppSpacing;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.theme.Dimens;
import app.trigger.CashierUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.LayoutWeightElement;

/** Составные части экрана расхода: предупреждение о нехватке, кнопка сохранения и строка выбора. */
public final class ExpenseScreens implements SuspendFunction {
    /**
     * Set only by the constructor used. The casts in invoke depend on it, so each field's type
     * must match the constructor that set this value.
     */
    public final int screen;
    /**
     * Holds the I2.f action for screen 1 and a String for screens 0 and 2.
     */
    public final Object primary;
    public final MutableState valueState;
    public final Object secondary;
    /**
     * Holds a KassaCashShortage for screen 0, a MutableState for screen 1 and WindowInsets for
     * screen 2.
     */
    public final Object payload;

    public ExpenseScreens(I2.f action, MutableState state, MutableState secondState, MutableState thirdState) {
        this.screen = 1;
        this.primary = action;
        this.valueState = state;
        this.secondary = secondState;
        this.payload = thirdState;
    }

    public ExpenseScreens(String cashText, String detailText, KassaCashShortage kassaCashShortage, MutableState state) {
        this.screen = 0;
        this.primary = cashText;
        this.secondary = detailText;
        this.payload = kassaCashShortage;
        this.valueState = state;
    }

    public ExpenseScreens(WindowInsets insets, MutableState state, String title, String body) {
        this.screen = 2;
        this.payload = insets;
        this.valueState = state;
        this.primary = title;
        this.secondary = body;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int screen = this.screen;
        Modifier modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object secondaryValue = this.secondary;
        Object primaryValue = this.primary;
        Object emptySlot = ComposeSlots.empty;
        MutableState state = this.valueState;
        Object payloadValue = this.payload;
        switch (screen) {
            case 0: {
                // Предупреждение о нехватке наличных с переключателем «в минус»
                O.p_2 composer = O.p_2.of(obj);
                // When the low two flag bits equal 2 and composer.x() is true, only composer.K()
                // runs; the same test guards the other two screens.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    Modifier columnModifier = ComparisonUtils.withPadding(modifierCompanion, ComparisonUtils.contentPadding(composer));
                    Arrangement.Vertical topArrangement = t.k_2.c;
                    Arrangement.Vertical spacing = t.k_2.g(AppSpacing.large);
                    // These casts follow the screen-0 constructor: cash text, detail text and the
                    // shortage record.
                    String cashText = (String) primaryValue;
                    String detailText = (String) secondaryValue;
                    KassaCashShortage kassaCashShortage = (KassaCashShortage) payloadValue;
                    Alignment.Horizontal columnAlign = a0.b_2.p;
                    MeasurePolicy measurePolicy = t.s_2.a(spacing, columnAlign, composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.m();
                    Modifier materialized = a0.a.c(composer, columnModifier);
                    z0.k_2.c.getClass();
                    z0.i_2 factory = z0.j_2.b;
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    z0.h_2 setMeasurePolicy = z0.j_2.f;
                    O.d_2.P(setMeasurePolicy, composer, measurePolicy);
                    z0.h_2 setLocals = z0.j_2.e;
                    O.d_2.P(setLocals, composer, locals);
                    z0.h_2 setKeyHash = z0.j_2.g;
                    // The key hash is passed on when the composer is inserting or when the slot
                    // value read by composer.G() differs from keyHash.
                    if (composer.getInserting() || !Intrinsics.a(composer.G(), keyHash)) {
                        k.r.l(keyHash, composer, keyHash, setKeyHash);
                    }
                    z0.h_2 setModifier = z0.j_2.d;
                    O.d_2.P(setModifier, composer, materialized);
                    // The message opens with the cash text and ends with the detail text passed to
                    // the constructor.
                    String message = LogFormatter.finish(new StringBuilder("Наличных в кассе ").append(cashText), " меньше, чем нужно выдать. ", detailText);
                    TextStyle captionStyle = AppTypography.caption;
                    BasicText.b(message, null, AppTheme.colors().secondaryText, 0L, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
                    // The inner column reuses factory and the z0.j_2 setter values fetched for the
                    // outer one. It repeats the same call sequence with its own policy, locals and
                    // modifier.
                    MeasurePolicy innerPolicy = t.s_2.a(t.k_2.c, columnAlign, composer, 0);
                    int innerKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap innerLocals = composer.m();
                    Modifier innerModifier = a0.a.c(composer, modifierCompanion);
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(setMeasurePolicy, composer, innerPolicy);
                    O.d_2.P(setLocals, composer, innerLocals);
                    if (composer.getInserting() || !Intrinsics.a(composer.G(), innerKeyHash)) {
                        k.r.l(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    O.d_2.P(setModifier, composer, innerModifier);
                    long available = kassaCashShortage.available;
                    long amount = kassaCashShortage.amount;
                    String availableText = CashierUtils.formatSignedLong(available);
                    AmountStyle negative = AmountStyle.Negative;
                    // The available amount is shown signed and styled Negative only when it is
                    // below zero, while the shortage line always uses Negative.
                    CashierComposables.LabeledValue("В кассе", availableText, null, null, available < 0L ? negative : AmountStyle.Plain, false, composer, 6, 44);
                    CashierComposables.LabeledValue("К выплате", SuppliesComposables.formatAmount(amount), null, null, null, false, composer, 6, 60);
                    CashierComposables.FooterBar(null, composer, 0, 1);
                    CashierComposables.LabeledValue("Не хватает", SuppliesComposables.formatAmount(kassaCashShortage.shortage), null, null, negative, true, composer, 221190, 12);
                    composer.p(true);
                    // The hint uses available minus amount: 3000 available and 5000 to pay gives
                    // formatSignedLong(-2000), the balance left after paying.
                    String hint = MessageFormatter.concat("После выплаты в кассе будет ", CashierUtils.formatSignedLong(available - amount), ". Это будет видно в отчёте смены.");
                    boolean checked = ((Boolean) state.getValue()).booleanValue();
                    composer.Q(-693328544);
                    // The updater is rebuilt only when the state instance changes or the slot is
                    // empty. Kind 1 makes it store the switch's Boolean into the same state that
                    // supplies checked.
                    boolean changed = composer.f(state);
                    Object remembered = composer.G();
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
                O.p_2 composer = O.p_2.of(obj);
                int intValue = ((Number) obj2).intValue();
                // For screen 1, primary is the action and secondary and payload are two further
                // states, matching the screen-1 constructor.
                I2.f composableAction = (I2.f) primaryValue;
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(1941409755);
                    boolean changed = composer.f(composableAction);
                    MutableState secondState = (MutableState) secondaryValue;
                    MutableState thirdState = (MutableState) payloadValue;
                    Object remembered = composer.G();
                    // MultiAction is recreated only when composableAction changes or the slot is
                    // empty. The three states are not compared, so new state instances alone do
                    // not replace it.
                    if (changed || remembered == emptySlot) {
                        remembered = new MultiAction(composableAction, state, secondState, thirdState);
                        composer.a0(remembered);
                    }
                    I2.a onSave = (I2.a) remembered;
                    composer.p(false);
                    // The label is fixed, and the click handler is the remembered MultiAction,
                    // which bundles the action with all three states.
                    HttpSupport.renderFilledButton("Сохранить", onSave, null, false, null, false, 0.0f, composer, 6, 124);
                }
                return unit;
            }
            default: {
                // Кликабельная строка с заголовком и иконкой
                O.p_2 composer = O.p_2.of(obj);
                int intValue = ((Number) obj2).intValue();
                // For screen 2, payload holds the insets, primary the title and secondary a
                // placeholder that may be null.
                WindowInsets insets = (WindowInsets) payloadValue;
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // Dimens.screenPadding and the insets go into the modifier chain before the
                    // surface colour; click handling and the medium and small spacing are added
                    // after it.
                    Modifier background = androidx.compose.foundation.a.a(ConfirmDialog.withInsets(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.a, Dimens.screenPadding, 0.0f, 2), insets), AppTheme.colors().surface, h0.H.a).then(modifierCompanion);
                    G0.g_2 role = new G0.g_2(0);
                    composer.Q(899944687);
                    Object remembered = composer.G();
                    // Unlike the other two screens, the FlagSetter is remembered with no change
                    // check. The instance built on the first pass, with the state it captured
                    // then, stays for the life of the slot.
                    if (remembered == emptySlot) {
                        remembered = new FlagSetter(state, 17);
                        composer.a0(remembered);
                    }
                    I2.a onClick = (I2.a) remembered;
                    composer.p(false);
                    Modifier clickable = androidx.compose.foundation.a.d(background, true, null, role, onClick, 2);
                    float horizontal = AppSpacing.medium;
                    float vertical = AppSpacing.small;
                    Modifier padded = androidx.compose.foundation.layout.c_2.i(clickable, horizontal, vertical);
                    Alignment.Vertical rowAlign = a0.b_2.m;
                    Arrangement.Horizontal spacing = t.k_2.g(vertical);
                    String title = (String) primaryValue;
                    String placeholder = (String) secondaryValue;
                    MeasurePolicy rowPolicy = t.f0_2.b(spacing, rowAlign, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.m();
                    Modifier materialized = a0.a.c(composer, padded);
                    z0.k_2.c.getClass();
                    z0.i_2 factory = z0.j_2.b;
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(z0.j_2.f, composer, rowPolicy);
                    O.d_2.P(z0.j_2.e, composer, locals);
                    z0.h_2 setKeyHash = z0.j_2.g;
                    if (composer.getInserting() || !Intrinsics.a(composer.G(), keyHash)) {
                        k.r.l(keyHash, composer, keyHash, setKeyHash);
                    }
                    O.d_2.P(z0.j_2.d, composer, materialized);
                    // A blank title shows the placeholder, or "" when the placeholder is null, in
                    // the hint colour; otherwise the title appears in the primary text colour. For
                    // example, a title of "  " with a null placeholder shows an empty
                    // hint-coloured line.
                    String header = StringUtils.isBlank(title) ? placeholder == null ? "" : placeholder : title;
                    TextStyle bodyStyle = AppTypography.body;
                    long textColor = StringUtils.isBlank(title) ? AppTheme.colors().hintText : AppTheme.colors().primaryText;
                    // The weight is the constant 1.0, so this check always passes. The
                    // LayoutWeightElement built from it lets the text fill the row ahead of the
                    // icon.
                    if (!(1.0f > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    BasicText.b(header, new LayoutWeightElement(1.0f, true), textColor, 0L, 0L, null, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 1575984, 55288);
                    // The outlined ArrowDropDown icon is passed to IconButton.a with the secondary
                    // text colour.
                    ImageVector icon = androidx.compose.material.icons.outlined.ArrowDropDownKt.getArrowDropDown(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
                    IconButton.a(432, 0, AppTheme.colors().secondaryText, composer, androidx.compose.foundation.layout.d_2.h(modifierCompanion, 20), null, icon);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
