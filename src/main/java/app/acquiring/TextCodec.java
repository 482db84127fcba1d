package app.acquiring;

import J2.l_2;
import R2.r;
import R2.k_2;
import R2.i_2;
import X3.P_2;
import i3.q_2;
import app.cashier.ui4.c_2;

import java.nio.charset.Charset;

/**
 * Кодирование и декодирование текста терминала: кириллица в windows-1251,
 * иногда в виде hex-строки.
 */
public final class TextCodec {
    public static final TextCodec instance = new TextCodec();

    public static final Charset windows1251Charset;
    public static final i_2 hexEscapePattern;
    public static final q_2 throttle;

    static {
        Charset charset = Charset.forName("windows-1251");
        l_2.d(charset, "forName(...)");
        windows1251Charset = charset;
        hexEscapePattern = new i_2("0[xX][0-9A-Fa-f]{2}\\^\\^");
        throttle = X3.p_2.d(new P_2(10));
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
            c_2.C(16);
            // Every two hex digits make one byte. Values above 7F wrap when cast, so "FF" gives
            // -1, which is still the same byte.
            bArr[i2] = (byte) Integer.parseInt(strSubstring, 16);
        }
        return new String(bArr, windows1251Charset);
    }
}
