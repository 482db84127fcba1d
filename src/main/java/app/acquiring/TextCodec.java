package app.acquiring;

import J2.l_2;
import R2.r;
import R2.k_2;
import kotlin.text.Regex;
import kotlinx.serialization.json.Json;

import java.nio.charset.Charset;

/**
 * Кодирование и декодирование текста терминала: кириллица в windows-1251,
 * иногда в виде hex-строки.
 */
public final class TextCodec {
    public static final TextCodec instance = new TextCodec();

    public static final Charset windows1251Charset;
    public static final Regex receiptSeparator;
    public static final Json json;

    static {
        Charset charset = Charset.forName("windows-1251");
        l_2.d(charset, "forName(...)");
        windows1251Charset = charset;
        receiptSeparator = new Regex("0[xX][0-9A-Fa-f]{2}\\^\\^");
        json = Json.Default;
    }

    /**
     * The ampersand is replaced first. Otherwise the ampersands added by the later steps would be
     * escaped again, and "<" would become "&amp;lt;" instead of "&lt;".
     */
    public static String escapeXml(String str) {
        return r.c0(r.c0(r.c0(r.c0(str, "&", "&amp;"), "<", "&lt;"), ">", "&gt;"), "\"", "&quot;");
    }

    /**
     * Если строка — чистый hex чётной длины, раскодировать байты как windows-1251.
     * Иначе вернуть как есть.
     */
    public static String decodeHex(String str) {
        // Only the trimmed text is checked. Empty input, odd-length input or input with a non-hex
        // character comes back untrimmed and unchanged.
        String strObj = k_2.N0(str).toString();
        if (strObj.length() == 0 || strObj.length() % 2 != 0) {
            return str;
        }
        for (int i = 0; i < strObj.length(); i++) {
            char cCharAt = strObj.charAt(i);
            if (!Character.isDigit(cCharAt) && ('a' > Character.toLowerCase(cCharAt) || Character.toLowerCase(cCharAt) >= 'g')) {
                return str;
            }
        }
        int length = strObj.length() / 2;
        byte[] bArr = new byte[length];
        for (int i2 = 0; i2 < length; i2++) {
            String strSubstring = strObj.substring(i2 * 2, (i2 * 2) + 2);
            l_2.d(strSubstring, "substring(...)");
            kotlin.text.CharsKt.checkRadix(16);
            // Every two hex digits make one byte. Values above 7F wrap when cast, so "FF" gives
            // -1, which is still the same byte.
            bArr[i2] = (byte) Integer.parseInt(strSubstring, 16);
        }
        return new String(bArr, windows1251Charset);
    }
}
