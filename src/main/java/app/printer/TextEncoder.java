/*
 * Builds printer output in an in-memory byte buffer, using a charset resolved from a TextEncoding.
 * writeText reduces a string to what the charset can represent, character by character. First the
 * SUBSTITUTIONS table swaps typographic marks for plain ones. Then unencodable characters become
 * their decomposed base letter or '?', and the result is written as bytes followed by a newline.
 * writeBytes appends raw byte values between texts. The static FALLBACK_CHARSET, IBM866 where the
 * runtime has it, also backs CharsetResolver.
 */
package app.printer;

import app.collections.MapFactory;
import app.core.Option;
import app.core.ResultFailure;
import app.core.ResultHandler;
import app.lang.Intrinsics;
import app.text.CharsetConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.text.Normalizer;
import java.util.Map;

public final class TextEncoder {
    /**
     * Everything written so far, in call order; nothing here clears or flushes it.
     */
    public final ByteArrayOutputStream buffer;
    public final Charset charset;
    public final int columns;
    public final Integer codePageNumber;
    public final CharsetEncoder encoder;
    public static final CharsetResolver Companion = new CharsetResolver();
    /**
     * IBM866 if the runtime provides it, otherwise CharsetConstants.FALLBACK.
     */
    public static final Charset FALLBACK_CHARSET;

    static {
        Object charsetResult;
        try {
            charsetResult = Charset.forName("IBM866");
        } catch (Throwable th) {
            charsetResult = ResultHandler.createFailure(th);
        }
        FALLBACK_CHARSET =
                (Charset)
                        (ResultFailure.exceptionOf(charsetResult) != null
                                ? CharsetConstants.FALLBACK
                                : charsetResult);
    }

    // Typographic characters replaced by plain ones before encoding.
    public static final Object SUBSTITUTIONS =
            MapFactory.mapOf(
                    new Option('\u00d7', 'x'),
                    new Option('\u00b7', '*'),
                    new Option('\u2022', '*'),
                    new Option('\u2219', '*'),
                    new Option('\u2014', '-'),
                    new Option('\u2013', '-'),
                    new Option('\u2010', '-'),
                    new Option('\u2011', '-'),
                    new Option('\u2212', '-'),
                    new Option((char) 173, '-'),
                    new Option((char) 8381, (char) 1088),
                    new Option((char) 171, (char) 34),
                    new Option((char) 187, (char) 34),
                    new Option((char) 8220, (char) 34),
                    new Option((char) 8221, (char) 34),
                    new Option((char) 8222, (char) 34),
                    new Option((char) 8223, (char) 34),
                    new Option((char) 8243, (char) 34),
                    new Option((char) 8216, '\''),
                    new Option((char) 8217, '\''),
                    new Option((char) 8218, '\''),
                    new Option((char) 8242, '\''),
                    new Option((char) 180, '\''),
                    new Option((char) 8230, '.'),
                    new Option((char) 160, ' '),
                    new Option((char) 8199, ' '),
                    new Option((char) 8201, ' '),
                    new Option((char) 8239, ' '),
                    new Option('\t', ' '),
                    new Option((char) 1168, (char) 1043),
                    new Option((char) 1169, (char) 1075),
                    new Option((char) 1030, 'I'),
                    new Option((char) 1110, 'i'));

    /**
     * i is stored as columns; the charset comes from the encoding name through CharsetResolver,
     * and the encoder is created once per instance and reused by every writeText call.
     */
    public TextEncoder(int i, TextEncoding textEncoding) {
        this.columns = i;
        this.codePageNumber = textEncoding.codePage;
        Charset charsetResolveCharset =
                CharsetResolver.resolveCharset(textEncoding.charsetName);
        Intrinsics.checkParameter(charsetResolveCharset, "charset");
        this.charset = charsetResolveCharset;
        this.buffer = new ByteArrayOutputStream();
        CharsetEncoder charsetEncoderNewEncoder = this.charset.newEncoder();
        Intrinsics.checkExpression(charsetEncoderNewEncoder, "newEncoder(...)");
        this.encoder = charsetEncoderNewEncoder;
    }

    public final void writeText(String str) throws IOException {
        Intrinsics.checkParameter(str, "s");
        Companion.getClass();
        CharsetEncoder charsetEncoder = this.encoder;
        Intrinsics.checkParameter(charsetEncoder, "encoder");
        StringBuilder sb = new StringBuilder(str.length());
        int length = str.length();
        // Works per UTF-16 char, so a character outside the BMP is seen as two surrogates, each
        // unencodable on its own, and comes out as "??".
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            // A table hit replaces the character before the encodability check, so a mapped mark
            // reaches the fallback below only if its replacement cannot be encoded.
            Character chValueOf =
                    (Character) ((Map) SUBSTITUTIONS).get(Character.valueOf(cCharAt));
            if (chValueOf != null) {
                cCharAt = chValueOf.charValue();
            }
            // Unencodable characters are decomposed with NFD and the first char is kept, which
            // strips accents: 'é' decomposes to 'e' plus a combining mark, giving 'e'. If
            // decomposition changes nothing, or the base is still unencodable, the character
            // becomes '?'.
            if (!charsetEncoder.canEncode(cCharAt)) {
                String strNormalize =
                        Normalizer.normalize(String.valueOf(cCharAt), Normalizer.Form.NFD);
                Intrinsics.checkExpression(strNormalize, "normalize(...)");
                Character chValueOf2 =
                        strNormalize.length() == 0 ? null : Character.valueOf(strNormalize.charAt(0));
                cCharAt =
                        (chValueOf2 == null
                                        || chValueOf2.charValue() == cCharAt
                                        || !charsetEncoder.canEncode(chValueOf2.charValue()))
                                ? '?'
                                : chValueOf2.charValue();
            }
            sb.append(cCharAt);
        }
        String string = sb.toString();
        Intrinsics.checkExpression(string, "toString(...)");
        byte[] bytes = string.getBytes(this.charset);
        Intrinsics.checkExpression(bytes, "getBytes(...)");
        ByteArrayOutputStream byteArrayOutputStream = this.buffer;
        byteArrayOutputStream.write(bytes);
        // Each call ends its text with byte 10, a line feed, so one writeText call yields one line
        // of output.
        byteArrayOutputStream.write(10);
    }

    /**
     * Appends each value as one byte; ByteArrayOutputStream.write keeps only the low 8 bits, so
     * 256 is written as 0 and -1 as 255.
     */
    public final void writeBytes(int... iArr) {
        for (int i : iArr) {
            this.buffer.write(i);
        }
    }
}
