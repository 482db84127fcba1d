/*
 * Formats money amounts and instants as Russian-locale text. Amounts are grouped in threes with
 * non-breaking spaces, use a comma before the fraction and take a leading minus sign when
 * negative. Prices append the currency symbol. Dates use the system time zone and leave the year
 * out when it matches the current year.
 */
package app.format;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;

import app.coroutines.LogFormatter;
import collections.ListUtils;
import currency.CurrencyHolder;
import strings.StringUtils;

public final class MoneyAndDateFormatter {
	public static final DateTimeFormatter TIME_FORMAT;
	public static final DateTimeFormatter SHORT_DATE_FORMAT;
	public static final DateTimeFormatter DATE_FORMAT;
	public static final DateTimeFormatter LONG_DATE_FORMAT;

	static {
		// The locale decides the month names produced by the MMM and MMMM patterns below.
		Locale locale = new Locale("ru", "RU");
		DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("HH:mm", locale);
		TIME_FORMAT = ofPattern;
		DateTimeFormatter ofPattern2 = DateTimeFormatter.ofPattern("d MMM, HH:mm", locale);
		SHORT_DATE_FORMAT = ofPattern2;
		DateTimeFormatter ofPattern3 = DateTimeFormatter.ofPattern("d MMM y 'г.', HH:mm", locale);
		DATE_FORMAT = ofPattern3;
		DateTimeFormatter ofPattern4 = DateTimeFormatter.ofPattern("d MMMM y 'г.', HH:mm", locale);
		LONG_DATE_FORMAT = ofPattern4;
		DateTimeFormatter.ofPattern("d MMMM y 'г.'", locale);
	}

	/**
	 * Formats the amount as follows, for example -1234567.5 becomes "−1 234 567,50" and 1000
	 * becomes "1 000" (with non-breaking spaces).
	 */
	public static String formatAmount(BigDecimal value) {
		BigDecimal decimal = value.abs();
		int signum = decimal.signum();
		BigDecimal strip;
		int i = 0;
		// Zero is given scale 0 directly, so every zero input formats as "0".
		if (signum == 0) {
			strip = new BigDecimal(BigInteger.ZERO, 0);
		} else {
			strip = decimal.stripTrailingZeros();
		}
		int scale = strip.scale();
		// Any real fractional part forces two decimals, rounded HALF_UP, and whole numbers get
		// none. For example, 12.345 becomes "12,35", 5.00 becomes "5", and 1234567.5 becomes
		// "1234567.50".
		if (scale <= 0) {
			scale = 0;
		} else {
			scale = 2;
		}
		BigDecimal scaled = decimal.setScale(scale, RoundingMode.HALF_UP);
		String plain = scaled.toPlainString();
		String first = StringUtils.substringBefore(plain, '.');
		String last = StringUtils.substringAfter(plain, '.', "");
		// Split the reversed integer part into groups of three digits
		StringBuilder sb = new StringBuilder(first);
		sb.reverse();
		String string = sb.toString();
		CashierComposables.checkWindow(3, 3);
		int length = string.length();
		// The capacity is the chunk count rounded up: 7 digits give 7/3 + 1 = 3 chunks.
		ArrayList list = new ArrayList(length / 3 + (length % 3 == 0 ? 0 : 1));
		// The reversed digits "7654321" split into "765", "432" and "1"; the last chunk takes
		// whatever is left. After joining and reversing again, the result reads "1 234 567".
		while (i >= 0 && i < length) {
			int i2 = i + 3;
			String str = string.subSequence(i, (i2 < 0 || i2 > length) ? length : i2).toString();
			list.add(str);
			i = i2;
		}
		String joined = ListUtils.joinToString(list, "\u00a0", null, null, null, 62);
		StringBuilder sb2 = new StringBuilder(joined);
		sb2.reverse();
		String grouped = sb2.toString();
		// Whole numbers have an empty fraction and so get no comma.
		if (last.length() != 0) {
			grouped = LogFormatter.join(grouped, ",", last);
		}
		// The sign comes from the original value, so -0.001 rounds to "0,00" but still returns
		// "−0,00".
		if (value.signum() < 0) {
			return LogFormatter.prepend("−", grouped);
		}
		return grouped;
	}

	public static String formatDateTime(Instant instant) {
		ZoneId id = ZoneId.systemDefault();
		ZonedDateTime time = instant.atZone(id);
		int i = time.getYear();
		int i2 = ZonedDateTime.now(id).getYear();
		// An instant in the current year, judged in the system time zone, uses the short pattern
		// without a year; any other year uses the pattern that includes it.
		DateTimeFormatter formatter = i == i2 ? SHORT_DATE_FORMAT : DATE_FORMAT;
		String format = formatter.format(time);
		return format;
	}

	public static String formatLongDateTime(Instant instant) {
		ZoneId id = ZoneId.systemDefault();
		ZonedDateTime time = instant.atZone(id);
		String format = LONG_DATE_FORMAT.format(time);
		return format;
	}

	public static String formatPrice(BigDecimal value) {
		// A non-breaking space separates the amount from the currency symbol, so the two stay
		// together when text wraps.
		return LogFormatter.join(formatAmount(value), "\u00a0", CurrencyHolder.symbol());
	}

	/** Another name of {@link #TIME_FORMAT}. */
	public static final DateTimeFormatter dateTimeFormatter = TIME_FORMAT;

	/** Another name of {@link #formatPrice}. */
	public static String formatMoney(BigDecimal value) {
		return formatPrice(value);
	}
}
