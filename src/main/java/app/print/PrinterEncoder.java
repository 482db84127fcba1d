/*
 * Turns receipt text into the byte stream a text printer takes. writeText maps each character to
 * one the printer charset can hold, encodes the line and ends it with a newline byte, while
 * writeBytes appends control bytes untouched. Both write into the one buffer in call order, so
 * text and commands come out in the order they were written. The charset comes from the
 * TextEncoding given at construction.
 */
package app.print;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.text.Normalizer;
import java.util.Map;

import app.collections.MapCapacity;
import kotlin.Pair;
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

    public PrinterEncoder(int columns, TextEncoding printerInfo) {
        Integer codePage = printerInfo.codePage;
        // The encoder is made from this same charset, so canEncode checks exactly what getBytes
        // later writes with.
        Charset charset = CharsetResolver.charsetForName(printerInfo.charsetName);
        this.columns = columns;
        this.codePage = codePage;
        this.charset = charset;
        this.buffer = new ByteArrayOutputStream();
        this.encoder = this.charset.newEncoder();
    }

    /** Пишет строку и переводит строку. Некодируемые символы заменяются похожими или «?». */
    public void writeText(String s) {
        CharsetEncoder encoder = this.encoder;
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char charAt = s.charAt(i);
            // The replacement table is consulted first, so a mapped character is replaced even
            // when the charset could encode it; an em dash becomes "-".
            Character ch = (Character) ((Map) replacements).get(charAt);
            if (ch != null) {
                charAt = ch.charValue();
            }
            if (!encoder.canEncode(charAt)) {
                // For a character that still cannot be encoded, NFD splits off accents and the
                // base character is tried: "é" gives "e" plus a combining accent, and "e" is kept
                // if it encodes. If decomposition leaves the character unchanged, or the base
                // cannot be encoded either, "?" is written.
                String normalize = Normalizer.normalize(String.valueOf(charAt), Normalizer.Form.NFD);
                Character u02 = normalize.length() == 0 ? null : Character.valueOf(normalize.charAt(0));
                charAt = (u02 == null || u02.charValue() == charAt || !encoder.canEncode(u02.charValue())) ? '?' : u02.charValue();
            }
            sb.append(charAt);
        }
        String sb2 = sb.toString();
        // By now every character has passed canEncode or become "?", so getBytes has nothing left
        // to substitute.
        byte[] bytes = sb2.getBytes(this.charset);
        this.buffer.write(bytes, 0, bytes.length);
        // Byte 10, a line feed, ends each line.
        this.buffer.write(10);
    }

    /** Пишет управляющие байты как есть. */
    public void writeBytes(int... iArr) {
        for (int i : iArr) {
            // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so 0x1B goes out as one
            // byte and 256 as 0.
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
            // Charset.forName throws when IBM866 is unsupported, and the catch falls back to
            // TextCharsets.DEFAULT instead of failing class loading.
            charset = Charset.forName("IBM866");
        } catch (Throwable e) {
            charset = TextCharsets.DEFAULT;
        }
        printerCharset = charset;

        replacements = MapCapacity.mapOf(new Pair('\u00d7', 'x'),
                new Pair('\u00b7', '*'), new Pair('\u2022', '*'), new Pair('\u2219', '*'), new Pair('\u2014', '-'),
                new Pair('\u2013', '-'), new Pair('\u2010', '-'), new Pair('\u2011', '-'), new Pair('\u2212', '-'),
                new Pair('\u00ad', '-'), new Pair('\u20bd', '\u0440'), new Pair('\u00ab', '"'), new Pair('\u00bb', '"'),
                new Pair('\u201c', '"'), new Pair('\u201d', '"'), new Pair('\u201e', '"'), new Pair('\u201f', '"'),
                new Pair('\u2033', '"'), new Pair('\u2018', '\''), new Pair('\u2019', '\''),
                new Pair('\u201a', '\''), new Pair('\u2032', '\''), new Pair('\u00b4', '\''), new Pair('\u2026', '.'),
                new Pair('\u00a0', ' '), new Pair('\u2007', ' '), new Pair('\u2009', ' '), new Pair('\u202f', ' '),
                new Pair('\t', ' '), new Pair('\u0490', '\u0413'), new Pair('\u0491', '\u0433'), new Pair('\u0406', 'I'),
                new Pair('\u0456', 'i'));
    }
}
