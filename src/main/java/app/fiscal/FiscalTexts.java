/*
 * Turns registrar results and status into Russian text for the user. outcomeMessage maps each
 * FiscalOutcome kind to a message, and statusSummary describes the current shift using TIME_FORMAT
 * in a zone the caller gives. pluralForm picks a noun form for a count, and russianLetter maps a
 * code's first letter through two parallel alphabets. Every member is static.
 */
package app.fiscal;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class FiscalTexts {
    /**
     * DateTimeFormatter is immutable and thread-safe, so these shared instances can be used from
     * any thread.
     */
    @NotNull
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    @NotNull
    public static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm");

    // Picks the Russian plural form for n: one (1, 21, ...), few (2-4, 22-24, ...), many (the rest, 11-14 included).
    public static final String pluralForm(
            String one, long n, String few, String many) {
        // Mind the argument order: one, the count, few, many. With n=112, nMod100 is 12, so many;
        // n=22 gives 22 and 2, so few; n=101 gives 1 and 1, so one. A negative n keeps its sign
        // under %, so n=-1 gives nMod10=-1 and falls through to many.
        long nMod10;
        long nMod100 = n % 100L;
        nMod10 = n % 10L;
        // The 11–14 test runs first so that counts such as 11 or 112 are not caught by the
        // last-digit rules below.
        if (11L <= nMod100 && nMod100 < 15L) {
            return many;
        }
        if (nMod10 == 1L) {
            return one;
        }
        return 2L <= nMod10 && nMod10 < 5L ? few : many;
    }

    @NotNull
    public static final String outcomeMessage(@NotNull FiscalOutcome outcome, @NotNull String address) {
        String rejectionText;
        String p;
        Intrinsics.checkNotNullParameter(outcome, "outcome");
        Intrinsics.checkNotNullParameter(address, "address");
        // EmptyOutcome yields an empty string rather than a message.
        if (outcome instanceof EmptyOutcome) {
            return "";
        }
        if (outcome instanceof RejectedOutcome) {
            // A switch on a String calls hashCode on it, so a null returnCode throws
            // NullPointerException here. Codes are matched exactly and are case-sensitive.
            String rc = ((RejectedOutcome) outcome).returnCode;
            switch (rc) {
                case "OUT_OF_DISK_SPACE_ERROR":
                    rejectionText = "На ФР закончилось место. Обратитесь в поддержку ОФД.";
                    break;
                case "CASH_NOT_ENOUGH":
                    rejectionText = "На ФР учтено меньше наличных, чем сумма возврата.";
                    break;
                case "CORE_IS_BLOCKED":
                    rejectionText = "ФР заблокирован.";
                    break;
                case "CORE_IS_NOT_ACTIVATED":
                    rejectionText = "ФР не зарегистрирован. Обратитесь в обслуживающую организацию.";
                    break;
                case "DATETIME_ERROR":
                    rejectionText = "На ФР неверные дата или время.";
                    break;
                case "FISCAL_MODULE_EXPIRED":
                    rejectionText = "Срок фискального модуля истёк. Нужна замена.";
                    break;
                case "OUT_OF_PAPER":
                    rejectionText = "В ФР закончилась бумага или открыта крышка.";
                    break;
                case "SHIFT_TOO_LONG":
                    rejectionText = "Смена ФР открыта больше 24 часов. Закройте и откройте её: "
                            + "Настройки → «Фискальный регистратор».";
                    break;
                default:
                    // Any other code falls through to the generic message below.
                    rejectionText = null;
                    break;
            }
            if (rejectionText != null) {
                return rejectionText;
            }
            // The rejection message is passed through R2.k_2.N0 and is appended after one space
            // only when the result is non-empty. For code X with no message, the text reads
            // "Ошибка ФР (X). Повторите; ..."
            String rawMessage = ((RejectedOutcome) outcome).rejectionMessage;
            p = null;
            if (rawMessage != null) {
                String trimmed = R2.k_2.N0(rawMessage).toString();
                if (trimmed.length() > 0) {
                    p = " ".concat(trimmed);
                }
            }
            return "Ошибка ФР (" + rc + ")." + (p != null ? p : "") + " Повторите; если не помогло — выключите и включите ФР.";
        }
        // Any other FiscalOutcome implementation throws NoWhenBranchMatchedException, so a new
        // outcome type needs its own branch here.
        if (!(outcome instanceof NoAnswer)) {
            throw new NoWhenBranchMatchedException();
        }
        // Branches on the enum ordinal, so each message depends on the declaration order of kind's
        // enum constants; reordering them attaches messages to the wrong case. Ordinals outside
        // 0–4 throw. Only ordinals 4 and 0 include the address.
        switch (((NoAnswer) outcome).kind.ordinal()) {
            case 3:
                return "ФР занят: его сейчас использует другая касса. Повторите через несколько секунд.";
            case 2:
                return "Связь с ФР оборвалась. Повторите.";
            case 1:
                return "ФР не ответил вовремя. Проверьте адрес и повторите.";
            case 4:
                return "По адресу " + address + " отвечает не фискальный регистратор. Проверьте адрес; порт ФР — 8002.";
            case 0:
                return "ФР не отвечает по адресу " + address + ". Проверьте, что он включён, подключён к той же сети, что и касса, и адрес указан верно.";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    public static final String statusSummary(
            @NotNull FiscalStatus status, ZoneId zone) {
        String shiftNo;
        String openedStr;
        Intrinsics.checkNotNullParameter(status, "status");
        // A closed shift is described by this one word, whatever the other fields hold.
        if (!status.shiftOpen) {
            return "закрыта";
        }
        Long nShiftNumber = status.shiftNumber;
        shiftNo = null;
        // Each part stays null when its source field is null, and it is then left out of the join.
        if (nShiftNumber != null) {
            long labelString = nShiftNumber.longValue();
            String p1 = "№ ";
            String p2 = String.valueOf(labelString);
            shiftNo = p1 + p2;
        }
        // The opening time is shown only as hours and minutes in zone, and zone is used only on
        // this branch. Epoch second 0 in UTC gives "с 00:00"; with shift number 42 the parts are
        // "№ 42" and "с 00:00".
        Long nOpenedAt = status.shiftOpenedAtEpochSec;
        if (nOpenedAt != null) {
            long sec = nOpenedAt.longValue();
            Instant instant = Instant.ofEpochSecond(sec);
            ZonedDateTime zdt = instant.atZone(zone);
            String p = "с ";
            String s = TIME_FORMAT.format(zdt);
            openedStr = p + s;
        } else {
            openedStr = null;
        }
        // "открыта" followed by the non-null parts, joined with ", ".
        return w2.l_2.H0(
                w2.l_2.L0(
                        X3.u_2.c0("открыта"),
                        w2.k_2.K(new String[] {shiftNo, openedStr})),
                ", ",
                null,
                null,
                null,
                62);
    }
    /**
     * The two alphabets are parallel: the letter at index i of LATIN maps to index i of CYRILLIC,
     * so both must keep the same length and order. C sits at index 20 and maps to Ц.
     */
    private static final String LATIN = "ABVGDEZIKLMNOPRSTUFHCY";
    private static final String CYRILLIC = "АБВГДЕЗИКЛМНОПРСТУФХЦЫ";

    /** The letter a registrar code is shown by: its first letter, a Latin one written in Russian. */
    public static final char russianLetter(Object code) {
        // String.valueOf turns a null code into "null", which yields Н. The input is upper-cased
        // with Locale.ROOT so the result does not depend on the device locale.
        String text = String.valueOf(code).trim().toUpperCase(java.util.Locale.ROOT);
        if (text.isEmpty()) {
            return '?';
        }
        int at = LATIN.indexOf(text.charAt(0));
        // Characters outside LATIN, such as J, digits or letters already in Cyrillic, come back as
        // they are after upper-casing.
        return at >= 0 ? CYRILLIC.charAt(at) : text.charAt(0);
    }
}
