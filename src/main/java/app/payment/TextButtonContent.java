/*
 * Both kinds compose the same text, so kind changes nothing; enabled alone switches the style
 * between AppTypography.buttonEnabled and buttonDisabled.
 */
package app.payment;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import K.F1_2;

import app.theme.AppTypography;

// Content of a TextButton: the label, styled by the enabled flag.
public final class TextButtonContent implements I2.f {
    public final int kind;
    public final String text;
    public final boolean enabled;

    /**
     * The parameters come in the order kind, text, enabled, which differs from the field order.
     */
    public TextButtonContent(int kind, String text, boolean enabled) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public final Object f(Object obj1, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                RowScope TextButton = (RowScope) obj1;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                J2.l_2.e(TextButton, "$this$TextButton");
                // The body is skipped only when changed & 17 equals 16, meaning bit 0 is clear and
                // bit 4 is set, and the composer reports it can skip; otherwise the label is
                // emitted again with the current fields.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // No modifier or explicit colors are passed, so text and style are the only
                    // values taken from this object.
                    F1_2.b(text, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, enabled ? AppTypography.buttonEnabled : AppTypography.buttonDisabled, composer, 0, 0, 65534);
                }
                return v2.z_2.a;
            }

            default: {
                RowScope TextButton = (RowScope) obj1;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                J2.l_2.e(TextButton, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    F1_2.b(text, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                            enabled ? AppTypography.buttonEnabled : AppTypography.buttonDisabled, composer, 0, 0, 65534);
                }
                return v2.z_2.a;
            }
        }
    }
}
