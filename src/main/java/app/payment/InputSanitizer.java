/*
 * Adapts a one-argument callback by transforming each incoming value before passing it to next,
 * with the transformation fixed by $r8$classId at construction. Id 0 turns text into a BigDecimal,
 * falling back to zero; id 1 forwards a value built by R2.k_2.N0; id 2 keeps only digits. Any
 * other id receives coil AsyncImagePainter states and forwards only errors. Every branch returns
 * v2.z_2.a.
 */
package app.payment;

import coil.compose.AsyncImagePainter;

import java.math.BigDecimal;

import J2.l_2;

/**
 * Обработчики, передающие значение в [next]: разбор суммы (0), обрезка пробелов (1),
 * только цифры, не более 5 (2), пересылка состояния c2.c_2 (прочие).
 */
public final class InputSanitizer implements I2.c_2 {
    public final int $r8$classId;
    public final I2.c_2 next;

    public InputSanitizer(I2.c_2 next, int classId) {
        this.$r8$classId = classId;
        this.next = next;
    }

    @Override
    public final Object invoke(Object obj) {
        // Separate loop counters for the two filtering branches, each starting at 0.
        int i = 0;
        int i2 = 0;
        switch (this.$r8$classId) {
            case 0:
                String str = (String) obj;
                l_2.e(str, "raw");
                String normalized = R2.r.b0(str, ',', '.');
                StringBuilder sb = new StringBuilder();
                int length = normalized.length();
                // Keeps only digits and dots from the string produced by R2.r.b0. For example,
                // "12a.5" becomes "12.5".
                while (i2 < length) {
                    char ch = normalized.charAt(i2);
                    if (Character.isDigit(ch) || ch == '.') {
                        sb.append(ch);
                    }
                    i2++;
                }
                String string = sb.toString();
                l_2.d(string, "toString(...)");
                Object parsed;
                try {
                    // When R2.k_2.s0 holds for the filtered text, zero is used without attempting
                    // a parse.
                    if (R2.k_2.s0(string)) {
                        parsed = BigDecimal.ZERO;
                    } else {
                        // The BigDecimal constructor throws for text the filter still lets
                        // through, such as "1.2.3" with two dots. The catch below turns that into
                        // a fallback instead of an exception.
                        parsed = new BigDecimal(string);
                    }
                } catch (Throwable th) {
                    parsed = v2.a.b(th);
                }
                // A kotlin.Result.Failure value is dropped to null and then replaced by zero. So
                // "1.2.3" reaches next as BigDecimal.ZERO.
                BigDecimal bigDecimal = (BigDecimal) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                if (bigDecimal == null) {
                    bigDecimal = BigDecimal.ZERO;
                }
                l_2.b(bigDecimal);
                this.next.invoke(bigDecimal);
                break;
            case 1:
                String str2 = (String) obj;
                l_2.e(str2, "it");
                this.next.invoke(R2.k_2.N0(str2).toString());
                break;
            case 2:
                String str3 = (String) obj;
                l_2.e(str3, "it");
                StringBuilder sb2 = new StringBuilder();
                int length2 = str3.length();
                // Keeps only digit characters before R2.k_2.M0 is applied with 5. For example, "+7
                // (9" becomes "79".
                while (i < length2) {
                    char digit = str3.charAt(i);
                    if (Character.isDigit(digit)) {
                        sb2.append(digit);
                    }
                    i++;
                }
                String string2 = sb2.toString();
                l_2.d(string2, "toString(...)");
                this.next.invoke(R2.k_2.M0(5, string2));
                break;
            default:
                AsyncImagePainter.State state = (AsyncImagePainter.State) obj;
                // Loading, Success and Empty states produce no call. Only Error is forwarded.
                if (!(state instanceof AsyncImagePainter.State.Loading)) {
                    if (state instanceof AsyncImagePainter.State.Success) {
                        break;
                    }
                    if (state instanceof AsyncImagePainter.State.Error) {
                        I2.c_2 callback = this.next;
                        // next is null-checked only in this branch; branches 0 to 2 call it
                        // unconditionally.
                        if (callback != null) {
                            callback.invoke(state);
                        }
                        break;
                    } else {
                        if (!(state instanceof AsyncImagePainter.State.Empty)) {
                            // Reached by any AsyncImagePainter.State subtype other than the four
                            // handled above.
                            throw new E0.e_2();
                        }
                        break;
                    }
                }
                break;
        }
        return v2.z_2.a;
    }
}
