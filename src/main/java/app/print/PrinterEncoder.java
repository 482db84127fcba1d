package app.print;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.text.Normalizer;
import java.util.Map;

import app.collections.MapCapacity;
import app.lang.PairValue;
import app.text.TextCharsets;

/**
 * Сборщик байтового потока для текстового принтера.
 *
 * Текст перекодируется в кодировку принтера. Символ, которого в ней нет, заменяется
 * по таблице [replacements] или первым символом NFD-разложения, а если и это не
 * кодируется — «?».
 */
public final class PrinterEncoder {

    public final int columns;
    public final Integer codePage;
    public final Charset charset;
    public final ByteArrayOutputStream buffer;
    public final CharsetEncoder encoder;

    public PrinterEncoder(int columns, PrinterInfo printerInfo) {
        Integer codePage = printerInfo.codePage;
        Charset charset = CharsetResolver.charsetForName(printerInfo.charsetName);
        this.columns = columns;
        this.codePage = codePage;
        this.charset = charset;
        this.buffer = new ByteArrayOutputStream();
        // The encoder is used only for canEncode checks. The bytes come from String.getBytes with
        // the same charset.
        this.encoder = this.charset.newEncoder();
    }

    /** Пишет строку и переводит строку. Некодируемые символы заменяются похожими или «?». */
    public void writeText(String s) {
        CharsetEncoder encoder = this.encoder;
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char charAt = s.charAt(i);
            // A replacement is applied first, and the substituted char still has to pass
            // canEncode.
            Character ch = (Character) ((Map) replacements).get(charAt);
            if (ch != null) {
                charAt = ch.charValue();
            }
            if (!encoder.canEncode(charAt)) {
                // NFD splits an accented letter into its base and marks, so 'é' becomes 'e' when
                // 'é' is not in the charset.
                String normalize = Normalizer.normalize(String.valueOf(charAt), Normalizer.Form.NFD);
                Character u02 = normalize.length() == 0 ? null : Character.valueOf(normalize.charAt(0));
                // '?' is used when NFD leaves the char unchanged or its base cannot be encoded.
                // Each UTF-16 char is checked alone, so a surrogate pair becomes "??".
                charAt = (u02 == null || u02.charValue() == charAt || !encoder.canEncode(u02.charValue())) ? '?' : u02.charValue();
            }
            sb.append(charAt);
        }
        String sb2 = sb.toString();
        byte[] bytes = sb2.getBytes(this.charset);
        this.buffer.write(bytes, 0, bytes.length);
        // A line feed is always written, even for an empty string.
        this.buffer.write(10);
    }

    /** Пишет управляющие байты как есть. */
    public void writeBytes(int... iArr) {
        for (int i : iArr) {
            // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so 256 is written as 0.
            this.buffer.write(i);
        }
    }

    public static final Charset printerCharset;
    public static final Object replacements;
    public static final CharsetResolver Companion = new CharsetResolver();

    /**
     * Кодировка по умолчанию — IBM866; если она недоступна, берётся запасная.
     * Таблица заменяет типографские символы на близкие по виду.
     */
    static {
        Charset charset;
        try {
            // Not every runtime ships IBM866, so the lookup may throw.
            charset = Charset.forName("IBM866");
        } catch (Throwable e) {
            charset = TextCharsets.DEFAULT;
        }
        printerCharset = charset;

        replacements = MapCapacity.mapOf(new PairValue('\u00d7', 'x'),
                new PairValue('\u00b7', '*'), new PairValue('\u2022', '*'), new PairValue('\u2219', '*'), new PairValue('\u2014', '-'),
                new PairValue('\u2013', '-'), new PairValue('\u2010', '-'), new PairValue('\u2011', '-'), new PairValue('\u2212', '-'),
                new PairValue('\u00ad', '-'), new PairValue('\u20bd', '\u0440'), new PairValue('\u00ab', '"'), new PairValue('\u00bb', '"'),
                new PairValue('\u201c', '"'), new PairValue('\u201d', '"'), new PairValue('\u201e', '"'), new PairValue('\u201f', '"'),
                new PairValue('\u2033', '"'), new PairValue('\u2018', '\''), new PairValue('\u2019', '\''),
                new PairValue('\u201a', '\''), new PairValue('\u2032', '\''), new PairValue('\u00b4', '\''), new PairValue('\u2026', '.'),
                new PairValue('\u00a0', ' '), new PairValue('\u2007', ' '), new PairValue('\u2009', ' '), new PairValue('\u202f', ' '),
                new PairValue('\t', ' '), new PairValue('\u0490', '\u0413'), new PairValue('\u0491', '\u0433'), new PairValue('\u0406', 'I'),
                new PairValue('\u0456', 'i'));
    }
}
