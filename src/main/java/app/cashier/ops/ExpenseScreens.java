package app.cashier.ops;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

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
     * screen is fixed by the constructor used and selects the branch in invoke. primary, secondary
     * and payload change meaning with it.
     */
    public final int screen;
    public final Object primary;
    public final MutableState valueState;
    public final Object secondary;
    public final Object payload;

    /**
     * Screen 0, the cash shortage warning. primary and secondary are the cash and detail texts,
     * payload is the shortage, and valueState holds the "в минус" flag.
     */
    public ExpenseScreens(String cashText, String detailText, KassaCashShortage kassaCashShortage, MutableState state) {
        this.screen = 0;
        this.primary = cashText;
        this.secondary = detailText;
        this.payload = kassaCashShortage;
        this.valueState = state;
    }

    /**
     * Each branch casts obj to Composer and obj2 to Number. The casts of primary, secondary and
     * payload only hold for the screen the constructor set.
     */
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
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // The outer column stacks the message, the figures block and the switch, with
                    // large spacing between them.
                    Modifier columnModifier = ComparisonUtils.withPadding(modifierCompanion, ComparisonUtils.contentPadding(composer));
                    Arrangement.Vertical topArrangement = t.k_2.c;
                    Arrangement.Vertical spacing = t.k_2.g(AppSpacing.large);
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
                    // The node setup below applies measure policy, locals, key hash and modifier
                    // in this order. The same order is repeated for the inner column and for the
                    // row in the default branch.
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
                    if (composer.getInserting() || !Intrinsics.a(composer.G(), keyHash)) {
                        k.r.l(keyHash, composer, keyHash, setKeyHash);
                    }
                    z0.h_2 setModifier = z0.j_2.d;
                    O.d_2.P(setModifier, composer, materialized);
                    // With cashText "500", this reads "Наличных в кассе 500 меньше, чем нужно
                    // выдать. " followed by detailText.
                    String message = LogFormatter.finish(new StringBuilder("Наличных в кассе ").append(cashText), " меньше, чем нужно выдать. ", detailText);
                    TextStyle captionStyle = AppTypography.caption;
                    BasicText.b(message, null, AppTheme.colors().secondaryText, 0L, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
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
            default:
                // The other kinds wait for kept-out or missing classes: ExpenseScreensOtherKinds.java.
                throw new IllegalArgumentException("ExpenseScreens screen " + this.screen);
        }
    }
}
