/*
 * Builds thermal-printer documents in two stages. First, static builders turn an OrderDto into an
 * ordered list of ReceiptLine rows: receipt for the guest, kitchenTicket and cancelTicket for a
 * station, and testPage. Then one of two encoders turns that list into bytes. toEscPosBytes sends
 * each row as ESC/POS text commands for alignment, bold and character size. renderRaster draws the
 * rows in a monospace font on an Android Bitmap and sends it as GS v 0 raster blocks; both
 * encoders end with a paper feed, an optional drawer pulse and a cut. The helpers wrapText,
 * placeLabel, isTakeaway, contactLines and formatAmount keep wrapping, place labels and money text
 * the same across builders, and codePageTest writes raw ESC/POS bytes directly.
 */
package app.printer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;

import app.kassa.coroutines.LineBuilder;

import ru.bravevio.cashier.core.network.dto.ModifierDto;
import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.core.network.dto.OrderItemDto;

/**
 * Формирование чеков для термопринтера.
 *
 * <p>Чек собирается как список строк {@link ReceiptLine}, а уже он преобразуется в ESC/POS
 * байты (текст) или в растр (bitmap → {@code GS v 0}).
 */
public abstract class ReceiptPrinter {

    /**
     * The zone is required because an Instant carries no zone of its own, and formatting day,
     * month and year fields from it would fail without one; receipt and testPage print the current
     * moment through this formatter.
     */
    public static final DateTimeFormatter dateFormatter =
            DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").withZone(ZoneId.systemDefault());

    public static final C3.i_2 printerOptions = new C3.i_2(29);

    public static final DateTimeFormatter defaultFormatter =
            DateTimeFormatter.ofPattern("").withZone(ZoneId.systemDefault());

    /**
     * Диагностика кодировки: для каждой кодовой страницы из {@code pages} печатает
     * пронумерованные строки с кириллицей в двух кодировках. По номеру читаемой строки
     * понятно, какую таблицу поддерживает принтер.
     */
    public static byte[] codePageTest(List<Integer> pages) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        final Charset charsetA = CharsetLookup.resolve("");
        final Charset win1251 = CharsetLookup.resolve("windows-1251");

        // Набор для прогона: та же кириллица байтами разных кодировок.
        final byte[] cyrA = "АБВГДЕ абвгде".getBytes(charsetA);
        final byte[] cyrWin1251 = "АБВГДЕ абвгде".getBytes(win1251);

        out.write(new byte[]{});
        out.write(new byte[]{});

        writeText(out, "== CODE PAGE TEST ==");
        // Byte 10 is a line feed; writeText adds no line end of its own, so each printed line is
        // followed by an explicit 10.
        out.write(10);
        writeText(out, "Find readable line below,");
        out.write(10);
        writeText(out, "enter its number in app.");
        out.write(10);
        writeText(out, "");
        out.write(10);
        writeText(out, "");
        out.write(10);
        out.write(10);

        // ESC t takes its page number as a single byte, so only values 0..255 are kept and others
        // are dropped without error; if nothing survives, only the header and trailer text are
        // printed.
        final List<Integer> safePages = new ArrayList<>();
        for (Object element : pages) {
            final int p = ((Number) element).intValue();
            if (p >= 0 && p < 256) {
                safePages.add(p);
            }
        }
        for (final int p : safePages) {
            final String num = O2.j_2.q0(2, String.valueOf(p));
            final String label = C.e_2.l("", num);
            // The narrowing cast keeps the low eight bits, so page 200 becomes byte -56, which is
            // sent as 0xC8, the same value the printer reads as 200.
            final byte code = (byte) p;

            // ESC t n — выбор кодовой страницы
            out.write(new byte[]{27, 116, code});
            writeText(out, label + "");
            // Under the same selected page, the first line carries the cyrA bytes and the second
            // the windows-1251 bytes, so the one readable line shows both a working page number
            // and the encoding that matches it.
            out.write(cyrA);
            out.write(10);

            out.write(new byte[]{27, 116, code});
            writeText(out, label + "");
            out.write(cyrWin1251);
            out.write(10);
        }

        out.write(10);
        out.write(new byte[]{});

        writeText(out, "A readable -> set PC866");
        out.write(10);
        writeText(out, "B readable -> set Win1251");
        out.write(10);

        out.write(new byte[]{});
        out.write(new byte[]{});

        return out.toByteArray();
    }

    /**
     * Encodes s with the charset O2.a_2.b and appends the bytes to out without any line feed.
     */
    public static final void writeText(ByteArrayOutputStream out, String s) throws IOException {
        byte[] bytes = s.getBytes(O2.a_2.b);
        out.write(bytes);
    }

    /**
     * Phone and address are each optional: each is skipped when it is null or when O2.j_2.l0
     * returns true for it, otherwise it is wrapped to width and added as plain rows, phone first.
     * An order with neither yields no rows, which kitchenTicket uses to decide on a separator.
     */
    public static u2.b_2 contactLines(int width, OrderDto order) {
        u2.b_2 lines = c3.h_2.k();
        String phone = order.phone;
        if (phone != null) {
            if (O2.j_2.l0(phone)) {
                phone = null;
            }
            if (phone != null) {
                for (String line : wrapText(width, "Телефон: ".concat(phone))) {
                    LineBuilder.addLine(line, null, 0.0f, 54, lines);
                }
            }
        }
        String address = order.address;
        if (address != null) {
            if (O2.j_2.l0(address)) {
                address = null;
            }
            if (address != null) {
                for (String line : wrapText(width, "".concat(address))) {
                    LineBuilder.addLine(line, null, 0.0f, 54, lines);
                }
            }
        }
        return c3.h_2.d(lines);
    }

    /** Заказ навынос, если так указано в {@code orderType} или в {@code type}. */
    public static boolean isTakeaway(OrderDto order) {
        String orderType = order.orderType;
        // Both fields are compared in lower case with Locale.ROOT, so "TakeAway" matches;
        // Objects.equals accepts a null orderType. When orderType does not match, type is
        // dereferenced, so it must be non-null in that case.
        String orderTypeName = orderType != null ? orderType.toLowerCase(Locale.ROOT) : null;
        if (!Objects.equals(orderTypeName, "takeaway")) {
            String lowerCase = order.type.toLowerCase(Locale.ROOT);
            if (!lowerCase.equals("takeaway")) {
                return false;
            }
        }
        return true;
    }

    /** Отмена для цеха: снимаемые позиции с модификаторами. */
    public static u2.b_2 cancelTicket(OrderDto order, String stationName, List<OrderItemDto> items, int width) {
        u2.b_2 lines = c3.h_2.k();
        // The station ticket for a cancellation puts the cancel banner first, then the station,
        // place, order number with time, an instruction line, and finally the cancelled items with
        // their modifiers between separators.
        lines.add(new ReceiptLine("ОТМЕНА ЗАКАЗА", null, 2.0f, 34));
        lines.add(new ReceiptLine(null, null, 0.0f, 31));
        // Locale.ROOT keeps the uppercasing independent of the device language, so station names
        // come out the same on every locale.
        String title = stationName.toUpperCase(Locale.ROOT);
        lines.add(new ReceiptLine(title, null, 2.0f, 34));
        String place = placeLabel(order);
        lines.add(new ReceiptLine(place, null, 2.0f, 38));
        String number = C.e_2.j(order.number, "Заказ №");
        String time = defaultFormatter.format(Instant.now());
        lines.add(new ReceiptLine(number, time, 0.0f, 52));
        lines.add(new ReceiptLine(null, null, 0.0f, 31));
        lines.add(new ReceiptLine("Не готовить / снять с раздачи:", null, 0.0f, 54));
        LineBuilder.addLine(null, null, 0.0f, 31, lines);
        for (OrderItemDto item : items) {
            for (String line : wrapText(width, item.quantity + "" + item.name)) {
                LineBuilder.addLine(line, null, 2.0f, 38, lines);
            }
            // Modifiers are read as raw objects and cast to ModifierDto, so every element must be
            // one; each is indented with "  + " under its item.
            for (Object modifier : item.modifiers) {
                for (String line : wrapText(width, "  + " + ((ModifierDto) modifier).name)) {
                    LineBuilder.addLine(line, null, 0.0f, 54, lines);
                }
            }
        }
        LineBuilder.addLine(null, null, 0.0f, 31, lines);
        return c3.h_2.d(lines);
    }

    /** Заказ для цеха: позиции с модификаторами и примечаниями. */
    public static u2.b_2 kitchenTicket(OrderDto order, String stationName, List<OrderItemDto> items, int width) {
        // Unlike cancelTicket, this ticket also carries the contacts, the order comment and
        // per-item notes, each block opened by a separator only when it has content.
        u2.b_2 lines = c3.h_2.k();
        String title = stationName.toUpperCase(Locale.ROOT);
        lines.add(new ReceiptLine(title, null, 2.0f, 34));
        lines.add(new ReceiptLine(null, null, 0.0f, 31));
        String place = placeLabel(order);
        String comment = order.comment;
        lines.add(new ReceiptLine(place, null, 2.0f, 38));
        String number = C.e_2.j(order.number, "Заказ №");
        String time = defaultFormatter.format(Instant.now());
        lines.add(new ReceiptLine(number, time, 0.0f, 52));
        u2.b_2 contacts = contactLines(width, order);
        // The separator goes in only when contact rows exist, so an order without phone or address
        // does not print two separators in a row.
        if (!contacts.isEmpty()) {
            LineBuilder.addLine(null, null, 0.0f, 31, lines);
            lines.addAll(contacts);
        }
        if (comment != null && !O2.j_2.l0(comment)) {
            LineBuilder.addLine(null, null, 0.0f, 31, lines);
            for (String line : wrapText(width, comment)) {
                LineBuilder.addLine(line, null, 0.0f, 54, lines);
            }
        }
        LineBuilder.addLine(null, null, 0.0f, 31, lines);
        for (OrderItemDto item : items) {
            for (String line : wrapText(width, item.quantity + "" + item.name)) {
                LineBuilder.addLine(line, null, 2.0f, 38, lines);
            }
            for (Object modifier : item.modifiers) {
                for (String line : wrapText(width, "  + " + ((ModifierDto) modifier).name)) {
                    LineBuilder.addLine(line, null, 0.0f, 54, lines);
                }
            }
            // An item note is printed with a "  ! " prefix; here that prefix marks notes, while
            // the guest receipt uses "  * " for them.
            String note = item.comment;
            if (note != null) {
                if (O2.j_2.l0(note)) {
                    note = null;
                }
                if (note != null) {
                    for (String line : wrapText(width, "  ! ".concat(note))) {
                        LineBuilder.addLine(line, null, 0.0f, 54, lines);
                    }
                }
            }
        }
        LineBuilder.addLine(null, null, 0.0f, 31, lines);
        return c3.h_2.d(lines);
    }

    /**
     * Разбивает текст на строки шириной до {@code width} символов, перенося по словам.
     */
    public static List<String> wrapText(int width, String text) {
        // Text that already fits is returned as the only element, unchanged, without splitting at
        // spaces.
        if (text.length() <= width) {
            return c3.h_2.q(text);
        }
        List<String> result = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        List<String> split = O2.j_2.w0(text, new String[]{" "});
        // Greedy wrap: a word joins the current line only if the line length plus one space plus
        // the word still fits. For example, at width 10 "Пицца Маргарита большая" gives "Пицца"
        // (5+1+9=15 > 10), then "Маргарита" (9+1+7=17 > 10), then "большая".
        for (String word : split) {
            if (line.length() == 0) {
                // The first word of a line is taken without a width check, so a word longer than
                // width stays whole on its own line and the row can exceed width.
                line.append(word);
            } else if (line.length() + 1 + word.length() <= width) {
                line.append(' ');
                line.append(word);
            } else {
                result.add(line.toString());
                line.setLength(0);
                line.append(word);
            }
        }
        // The last line is still in the builder when the loop ends and would be lost without this
        // flush.
        if (line.length() > 0) {
            result.add(line.toString());
        }
        return result;
    }

    public static String formatAmount(BigDecimal amount) {
        // HALF_UP rounds 12.345 to 12.35, and toPlainString avoids exponent notation, so an amount
        // stored as 1E+3 prints as "1000.00".
        BigDecimal scale =
                amount.setScale(2, RoundingMode.HALF_UP);
        return scale.toPlainString();
    }

    /** Чек гостя по заказу; {@code kind} задаёт заголовок и подпись внизу. */
    public static u2.b_2 receipt(OrderDto order, String header, String cashierName, ReceiptKind kind,
                                 String paymentInfo, int width, boolean large) {
        u2.b_2 lines = c3.h_2.k();
        // With large, item names and the total both use scale 2; otherwise names stay at 1 and the
        // total is enlarged to 1.6.
        float itemScale = large ? 2.0f : 1.0f;
        float totalScale = large ? 2.0f : 1.6f;
        if (header != null) {
            String headerText = !O2.j_2.l0(header) ? header : null;
            if (headerText != null) {
                LineBuilder.addLine(headerText, null, 1.6f, 34, lines);
            }
        }
        // The ReceiptKind ordinal picks the title here and the footer below, so the order of
        // ReceiptKind constants must match both chains; any ordinal past 3 throws.
        int ordinal = kind.ordinal();
        String title;
        if (ordinal == 0) {
            title = "";
        } else if (ordinal == 1) {
            title = "";
        } else if (ordinal == 2) {
            title = "ЗАКАЗ ОТМЕНЁН";
        } else if (ordinal == 3) {
            title = "ТЕСТОВАЯ ПЕЧАТЬ";
        } else {
            throw new B0.e_2();
        }
        lines.add(new ReceiptLine(title, null, 0.0f, 50));
        boolean takeaway = isTakeaway(order);
        BigDecimal discount = order.discount;
        BigDecimal total = order.total;
        BigDecimal subtotal = order.subtotal;
        String comment = order.comment;
        // The takeaway banner is added only for orders that isTakeaway accepts, directly under the
        // title.
        if (takeaway) {
            String takeawayTitle = "".toUpperCase(Locale.ROOT);
            lines.add(new ReceiptLine(takeawayTitle, null, 2.0f, 34));
        }
        lines.add(new ReceiptLine(null, null, 0.0f, 31));
        String number = C.e_2.j(order.number, "Заказ №");
        String place = placeLabel(order);
        lines.add(new ReceiptLine(number, place, 0.0f, 52));
        String date = dateFormatter.format(Instant.now());
        String cashierText;
        if (cashierName != null && !O2.j_2.l0(cashierName)) {
            cashierText = "".concat(cashierName);
        } else {
            cashierText = "";
        }
        // One two-column row holds the current date on the left and the cashier on the right; a
        // missing or rejected cashier name leaves the right side empty.
        lines.add(new ReceiptLine(date, cashierText, 0.0f, 60));
        // Here the contact rows follow the date row directly, with no separator in between, unlike
        // kitchenTicket.
        lines.addAll(contactLines(width, order));
        if (comment != null && !O2.j_2.l0(comment)) {
            for (String line : wrapText(width, "Комментарий: ".concat(comment))) {
                LineBuilder.addLine(line, null, 0.0f, 54, lines);
            }
        }
        LineBuilder.addLine(null, null, 0.0f, 31, lines);
        for (Object element : order.items) {
            OrderItemDto item = (OrderItemDto) element;
            String name = item.name;
            int quantity = item.quantity;
            BigDecimal price = item.price;
            BigDecimal amount = item.amount;
            for (String line : wrapText(width, name)) {
                LineBuilder.addLine(line, null, itemScale, 38, lines);
            }
            for (Object modifier : item.modifiers) {
                for (String line : wrapText(width, "  + " + ((ModifierDto) modifier).name)) {
                    LineBuilder.addLine(line, null, 0.0f, 62, lines);
                }
            }
            String note = item.comment;
            if (note != null) {
                if (O2.j_2.l0(note)) {
                    note = null;
                }
                if (note != null) {
                    for (String line : wrapText(width, "  * ".concat(note))) {
                        LineBuilder.addLine(line, null, 0.0f, 54, lines);
                    }
                }
            }
            // Сумма не пришла — считаем как цена × количество.
            if (amount.signum() <= 0) {
                // A zero or negative amount is replaced, so price 250.00 with quantity 3 prints
                // 750.00 in the right column.
                amount = price.multiply(BigDecimal.valueOf(quantity));
            }
            String priceText = "  " + quantity + "" + formatAmount(price);
            String amountText = formatAmount(amount);
            lines.add(new ReceiptLine(priceText, amountText, 0.0f, 52));
        }
        LineBuilder.addLine(null, null, 0.0f, 31, lines);
        // A subtotal of zero or less falls back to the total, so that the subtotal line printed
        // under a discount never shows zero.
        if (subtotal.signum() <= 0) {
            subtotal = total;
        }
        // Subtotal and discount rows appear only for a positive discount; the discount gets a
        // leading "-", so 1000.00 then -100.00 precede the total row.
        if (discount.signum() > 0) {
            lines.add(new ReceiptLine("", formatAmount(subtotal), 0.0f, 60));
            lines.add(new ReceiptLine("", "-".concat(formatAmount(discount)), 0.0f, 60));
        }
        lines.add(new ReceiptLine("", formatAmount(total).concat(""), totalScale, 36));
        // Payment details are printed only on a SALE receipt, and only when paymentInfo is present
        // and O2.j_2.l0 returns false for it.
        if (kind == ReceiptKind.SALE && paymentInfo != null && !O2.j_2.l0(paymentInfo)) {
            LineBuilder.addLine("", paymentInfo, 0.0f, 52, lines);
        }
        lines.add(new ReceiptLine(null, null, 0.0f, 31));
        // The footer is chosen by the same ordinal rule as the title: ordinal 0 marks a non-fiscal
        // slip, 1 thanks the guest, 2 states that nothing was charged.
        int footerOrdinal = kind.ordinal();
        String footer;
        if (footerOrdinal == 0) {
            footer = "Это не фискальный чек";
        } else if (footerOrdinal == 1) {
            footer = "Спасибо за визит!";
        } else if (footerOrdinal == 2) {
            footer = "Позиции не пробиты, оплата не проводилась";
        } else if (footerOrdinal == 3) {
            footer = "";
        } else {
            throw new B0.e_2();
        }
        lines.add(new ReceiptLine(footer, null, 0.0f, 58));
        return c3.h_2.d(lines);
    }

    /** Подпись места заказа; для навынос и доставки — пустая. */
    public static String placeLabel(OrderDto order) {
        // Takeaway and delivery orders, detected case-insensitively, get an empty label, so
        // receipt and ticket rows show no table for them.
        if (isTakeaway(order)) {
            return "";
        }
        String type = order.type.toLowerCase(Locale.ROOT);
        if (type.equals("delivery")) {
            return "";
        }
        String tableName = order.tableName;
        // Without a tableName the orderType text is used as the label; if both are null the result
        // is empty.
        if (tableName == null) {
            tableName = order.orderType;
        }
        if (tableName != null) {
            return "".concat(tableName);
        }
        return "";
    }

    /** Рендерит строки в растр и кодирует его командами {@code GS v 0}. */
    public static byte[] renderRaster(u2.b_2 lines, int columns,
                               int maPayloadBytes, boolean bold, boolean openDrawer) throws IOException {
        if (bold) {
            // Bold raster halves the column count with a floor of 16, so the font grows: 48
            // columns become 24, while 20 would give 10 and is raised to 16.
            columns = columns / 2 >= 16 ? columns / 2 : 16;
        }
        Paint paint = new Paint(1);
        paint.setColor(-16777216);
        paint.setTypeface(Typeface.create(Typeface.MONOSPACE, 1));
        paint.setFakeBoldText(true);
        paint.setTextSize(100.0f);
        // The width of "0" at text size 100 gives the scale between text size and character width;
        // it is kept at least 1 to avoid dividing by zero.
        float measureText = paint.measureText("0");
        if (measureText < 1.0f) {
            measureText = 1.0f;
        }
        float f = measureText;
        float widthPx = maPayloadBytes;
        // This is the text size at which one monospace character fills widthPx/columns pixels.
        // With 384 px, 32 columns and "0" measuring 60, it is 384/32*100/60 = 20.
        float px_per_column = widthPx / columns * 100.0f / f;
        float paddingTop = 0.6f * px_per_column;
        // The first pass only measures: it starts from a top margin of 0.6 units plus 1.2 units of
        // extra space and adds 1.18 times each row's font height, to size the bitmap before
        // drawing.
        float y = 1.2f * px_per_column + paddingTop;
        ListIterator it = lines.listIterator(0);
        while (it.hasNext()) {
            ReceiptLine line = (ReceiptLine) it.next();
            paint.setTextSize(px_per_column * line.scale);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            y += (fontMetrics.descent -
                    fontMetrics.ascent) * 1.18f;
        }
        // The height is rounded up so the last row is not clipped, and kept at least 1 because a
        // bitmap cannot have zero height.
        int heightPx = (int) Math.ceil(y);
        if (heightPx < 1) {
            heightPx = 1;
        }
        Bitmap bitmap = Bitmap.createBitmap(maPayloadBytes, heightPx,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(-1);
        ListIterator it2 = lines.listIterator(0);
        while (it2.hasNext()) {
            ReceiptLine line2 = (ReceiptLine) it2.next();
            float scale = line2.scale;
            String text = line2.text;
            String right =
                    line2.rightText;
            paint.setTextSize(px_per_column * scale);
            Paint.FontMetrics fontMetrics2 =
                    paint.getFontMetrics();
            float lineHeight = (fontMetrics2.descent -
                    fontMetrics2.ascent) * 1.18f;
            // A separator is a horizontal line across the full width, drawn at the middle of its
            // row; its stroke is 8% of a unit but at least 1.5 px so it stays visible at small
            // sizes.
            if (line2.separator) {
                float paddingTop2 = lineHeight / 2.0f + paddingTop;
                float px_per_column2 = 0.08f * px_per_column;
                if (px_per_column2 < 1.5f) {
                    px_per_column2 = 1.5f;
                }
                paint.setStrokeWidth(px_per_column2);
                canvas.drawLine(0.0f, paddingTop2, widthPx, paddingTop2, paint);
            } else {
                paint.setTextSize(px_per_column * scale);
                paint.setTypeface(Typeface.create(Typeface.MONOSPACE, line2.bold ? 1 : 0));
                paint.setFakeBoldText(true);
                // FontMetrics.ascent is negative, so subtracting it moves the baseline down from
                // the row top far enough for tall glyphs to fit.
                float baseline = paddingTop - paint.getFontMetrics().ascent;
                float startX_row = 0.0f;
                // A row with right-hand text puts its left text at x=0 and its right text flush
                // with the right edge, ignoring align.
                if (right != null) {
                    canvas.drawText(text, 0.0f, baseline, paint);
                    canvas.drawText(right, widthPx - paint.measureText(right), baseline, paint);
                } else {
                    float textWidth = paint.measureText(text);
                    // Align ordinal 0 keeps x at 0, 1 centers the text in the leftover width, 2
                    // aligns it right; other ordinals throw.
                    int ordinal = line2.align.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new B0.e_2();
                            }
                            startX_row = widthPx - textWidth;
                        } else {
                            startX_row = (widthPx - textWidth) / 2.0f;
                        }
                    }
                    canvas.drawText(text, startX_row, baseline, paint);
                }
            }
            // The running top advances by the same 1.18 times font height as the first pass, so
            // drawing stays inside the computed bitmap height.
            paddingTop += lineHeight;
        }
        ByteArrayOutputStream payload =
                new ByteArrayOutputStream();
        payload.write(new byte[]{});
        payload.write(new byte[]{});
        int bmpWidth =
                bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();
        // Each raster row takes one bit per pixel, rounded up to whole bytes: 384 px gives 48
        // bytes, 385 px gives 49, with unused bits left as 0.
        int bytesPerRow = (bmpWidth + 7) / 8;
        int[] pixels = new int[bmpWidth * bmpHeight];
        bitmap.getPixels(pixels, 0, bmpWidth, 0, 0, bmpWidth, bmpHeight);
        int y2 = 0;
        while (y2 < bmpHeight) {
            // Rows are sent in blocks of at most 255 dots, so a 600-dot image goes out as 255, 255
            // and 90 rows, each with its own GS v 0 header.
            int chunk_height = Math.min(255, bmpHeight - y2);
            // GS v 0: растровый блок, ширина в байтах и высота в точках
            payload.write(29);
            payload.write(118);
            payload.write(48);
            payload.write(0);
            // The width in bytes and the block height are sent low byte first, as the GS v 0
            // header expects.
            payload.write(bytesPerRow & 255);
            payload.write((bytesPerRow >> 8) & 255);
            payload.write(chunk_height & 255);
            payload.write((chunk_height >> 8) & 255);
            for (int by = 0; by < chunk_height; by++) {
                int py = y2 + by;
                int rowOffset = py * bmpWidth;
                for (int bx = 0; bx < bytesPerRow; bx++) {
                    int byteVal = 0;
                    for (int bit = 0; bit < 8; bit++) {
                        int px = (bx * 8) + bit;
                        if (px < bmpWidth) {
                            int pixel = pixels[rowOffset + px];
                            // Luminance uses weights 299/587/114 per thousand. Opaque black gives
                            // 0 and is printed; 0xFF808080 gives exactly 128 and stays white, as
                            // does any pixel with alpha of 127 or less.
                            int lum = (((((pixel >>> 16) & 255) * 299) + (((pixel >>> 8) & 255) * 587)) + ((pixel & 255) * 114)) / 1000;
                            int alpha = (pixel >>> 24) & 255;
                            if (alpha > 127 && lum < 128) {
                                // Bit 7 of each byte is the leftmost pixel of its group of eight,
                                // matching GS v 0 bit order.
                                byteVal |= 128 >> bit;
                            }
                        }
                    }
                    payload.write(byteVal);
                }
            }
            y2 += 255;
        }
        // ESC d 3 feeds three lines so the last row clears the cutter; GS V 66 0 then cuts, and
        // the drawer pulse, when requested, goes out before the cut.
        payload.write(new byte[]{27, 100, 3});
        if (openDrawer) {
            payload.write(new byte[]{27, 112, 0, 25, 25});
        }
        payload.write(new byte[]{29, 86, 66, 0});
        // The pixels have already been copied into the array, so the bitmap's memory can be freed
        // before the bytes are returned.
        bitmap.recycle();
        return payload.toByteArray();
    }

    /** Кодирует строки текстовыми командами ESC/POS; columns — символов в строке. */
    public static byte[] toEscPosBytes(u2.b_2 lines, int columns,
                                TextEncoding textEncoding, boolean openDrawer) throws IOException {
        // All output goes through the encoder, which converts text with the chosen TextEncoding;
        // the commands at the start reset the printer so earlier style state does not carry over.
        TextEncoder encoder = new TextEncoder(columns, textEncoding);
        // ESC @ — инициализация, FS . — выход из режима иероглифов
        encoder.writeBytes(27, 64);
        encoder.writeBytes(28, 46);
        Number codePageNumber = encoder.codePageNumber;
        // ESC t is sent only when the encoder has a code page number for this encoding; otherwise
        // the printer keeps its current table.
        if (codePageNumber != null) {
            encoder.writeBytes(27, 116, codePageNumber.intValue());
        }
        ListIterator it = lines.listIterator(0);
        while (it.hasNext()) {
            ReceiptLine line = (ReceiptLine) it.next();
            boolean separator =
                    line.separator;
            String left =
                    line.text;
            String right =
                    line.rightText;
            boolean bold = line.bold;
            float scale = line.scale;
            // The separator row is built from '-' and the encoder's column count, always
            // left-aligned.
            if (separator) {
                encoder.writeBytes(27, 97, 0);
                String valueOf = String.valueOf('-');
                encoder.writeText(O2.q_2.U(encoder.columns, valueOf));
            } else if (right != null) {
                encoder.writeBytes(27, 97, 0);
                if (bold) {
                    encoder.writeBytes(27, 69, 1);
                }
                // GS ! 17 doubles both width and height, which is why a scaled two-column row has
                // only half the columns.
                if (scale >= 1.5f) {
                    encoder.writeBytes(29, 33, 17);
                }
                int availableWidth = scale >= 1.5f ? columns / 2 : columns;
                // With 32 columns and right text "150.00", the left text may take 32-6-1 = 25
                // characters; at scale 1.5 or more the same row gets 16-6-1 = 9. A longer left
                // side goes through F0 with that limit.
                int leftMax = ((availableWidth - right.length()) - 1);
                if (leftMax < 0) {
                    leftMax = 0;
                }
                if (left.length() > leftMax) {
                    left = O2.j_2.F0(leftMax, left);
                }
                // With left "Заказ №12" (9 chars), spaces = 32-9-6 = 17, so the right text ends at
                // the last column; at least one space is always kept.
                int spacesCount =
                        (availableWidth - left.length()) - right.length();
                encoder.writeText(left + O2.q_2.U(spacesCount >= 1 ? spacesCount : 1, " ") + right);
                // Size and bold are switched off again after the row, so they do not leak into the
                // next line.
                if (scale >= 1.5f) {
                    encoder.writeBytes(29, 33, 0);
                }
                if (bold) {
                    encoder.writeBytes(27, 69, 0);
                }
            } else {
                int ordinal = line.align.ordinal();
                if (ordinal == 0) {
                    encoder.writeBytes(27, 97, 0);
                } else if (ordinal == 1) {
                    encoder.writeBytes(27, 97, 1);
                } else if (ordinal != 2) {
                    throw new B0.e_2();
                } else {
                    encoder.writeBytes(27, 97, 2);
                }
                if (bold) {
                    encoder.writeBytes(27, 69, 1);
                }
                // A single-column row uses GS ! 1, which doubles height only, so text wrapped to
                // the full column count still fits.
                if (scale >= 1.5f) {
                    encoder.writeBytes(29, 33, 1);
                }
                encoder.writeText(left);
                if (scale >= 1.5f) {
                    encoder.writeBytes(29, 33, 0);
                }
                if (bold) {
                    encoder.writeBytes(27, 69, 0);
                }
            }
        }
        // Alignment is set back to left so the commands that follow do not inherit the last row's
        // alignment.
        encoder.writeBytes(27, 97, 0);
        if (openDrawer) {
            // ESC p — импульс на денежный ящик
            encoder.writeBytes(27, 112, 0, 25, 25);
        }
        // ESC d — прогон бумаги, GS V — отрезка
        encoder.writeBytes(27, 100, 3);
        encoder.writeBytes(29, 86, 66, 0);
        return encoder.buffer.toByteArray();
    }

    /** Тестовая печать; raster — печать картинкой, иначе текстом в кодировке textEncoding. */
    public static u2.b_2 testPage(String header, String cashierName, String deviceName,
                                int columns, TextEncoding textEncoding, boolean raster) {
        // The test page lists the header, date, cashier, device name, output mode and column
        // width, then fixed Cyrillic and symbol samples to check the encoding on paper.
        u2.b_2 lines = c3.h_2.k();
        if (header != null) {
            if (O2.j_2.l0(header)) {
                header = null;
            }
            if (header != null) {
                LineBuilder.addLine(header, null, 1.6f, 34, lines);
            }
        }
        lines.add(new ReceiptLine("ТЕСТОВАЯ ПЕЧАТЬ", null, 0.0f, 58));
        lines.add(new ReceiptLine(null, null, 0.0f, 31));
        lines.add(new ReceiptLine("", dateFormatter.format(Instant.now()), 0.0f, 60));
        String encodingName = "";
        // A null cashier name becomes an empty string before the O2.j_2.l0 check, so that check is
        // never given null.
        if (cashierName == null) {
            cashierName = "";
        }
        LineBuilder.addLine("", O2.j_2.l0(cashierName) ? "" : cashierName, 0.0f, 60, lines);
        for (String wrapText : wrapText(columns, "Принтер: ".concat(deviceName))) {
            LineBuilder.addLine(wrapText, null, 0.0f, 62, lines);
        }
        String mode;
        // In raster mode the encoding is not used, so the mode line names the raster image;
        // otherwise it shows the textEncoding description, or stays empty when there is none.
        if (raster) {
            mode = "картинка (raster)";
        } else {
            if (textEncoding != null) {
                String description = textEncoding.describe();
                if (description != null) {
                    encodingName = description;
                }
            }
            mode = "".concat(encodingName);
        }
        for (String wrapText2 : wrapText(columns, "" + mode + ", ширина " + columns)) {
            LineBuilder.addLine(wrapText2, null, 0.0f, 62, lines);
        }
        lines.add(new ReceiptLine(null, null, 0.0f, 31));
        // The samples include Ё, Й, Щ, Ъ, «», × and —, characters that differ most between
        // Cyrillic code pages, so a wrong table shows up at once.
        lines.add(new ReceiptLine("Кириллица: АБВГДЕ абвгде", null, 0.0f, 62));
        lines.add(new ReceiptLine("Ёё Йй Щщ Ъъ Ыы Ээ Юю Яя", null, 0.0f, 62));
        lines.add(new ReceiptLine("", null, 0.0f, 62));
        lines.add(new ReceiptLine("Символы: №%@#*-+=/ 2 × 3 «да» — нет", null, 0.0f, 62));
        lines.add(new ReceiptLine(null, null, 0.0f, 31));
        LineBuilder.addLine("Связь с принтером работает", null, 0.0f, 58, lines);
        return c3.h_2.d(lines);
    }
}
