package app.tables;

import androidx.compose.runtime.Composer;

import app.format.MoneyAndDateFormatter;
import app.payment.TerminalQuestionState;
import app.theme.AppTypography;

import K.F1_2;

import java.time.format.DateTimeFormatter;

/**
 * The terminal question's text (PaymentScreenKt's dialog): the reason, the amount the register can't confirm and the
 * request to look at the terminal's slip. OrderContent's kind 3, split off that lambda group of the other version
 * (kept out); its body as written. target: the TerminalQuestionState.
 */
public final class TerminalQuestionText implements I2.e_2 {
    public final Object target;

    public TerminalQuestionText(Object target) {
        this.target = target;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
        Object obj3 = this.target;
        Object empty = Composer.Companion.getEmpty();
        Composer composer4 = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
            TerminalQuestionState state = (TerminalQuestionState) obj3;
            // Joins the reason, the formatted amount and a prompt asking the cashier to
            // check the terminal receipt.
            String str = state.reason + " Касса не знает, списал ли терминал " + MoneyAndDateFormatter.formatPrice(state.amount) + ". Посмотрите чек терминала: оплата прошла?";
            DateTimeFormatter dateTimeFormatter = MoneyAndDateFormatter.TIME_FORMAT;
            F1_2.b(str, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.bodyText, composer4, 0, 0, 65534);
            return unit2;
        }
        composer4.skipToGroupEnd();
        return unit2;
    }
}
