package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.format.CashierComposables;
import app.format.SharedComposables;
import kotlin.jvm.functions.Function0;

/** The shift screen's title, button and state label. */
public final class ComponentsKt {
    private ComponentsKt() {
    }

    /** A section's title. */
    public static void SectionTitle(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        SharedComposables.StyledText(text, modifier != null ? modifier : Modifier.Companion, 0L, theme.Typography.titleMedium,
                theme.Palette.current().textPrimary, composer, 0);
    }

    /**
     * A button: text, onClick, modifier, icon, look (a ButtonVariant or ButtonStyle; none: primary),
     * size (a ButtonSize; none: regular), enabled (true unless given), across the width (false unless given).
     */
    public static void AppButton(String text, Function0 onClick, Modifier modifier, ImageVector icon, Object style, Object size,
            boolean enabled, boolean fillWidth, Composer composer, int changed, int defaults) {
        SharedComposables.StyledButton(text, onClick, modifier != null ? modifier : Modifier.Companion, icon,
                style != null ? style.toString() : null, size != null ? size.toString() : null,
                (defaults & 0x40) != 0 || enabled, (defaults & 0x80) == 0 && fillWidth, composer, 0);
    }

    /** A small upper-case label on a pill: text, modifier, colour, background. */
    public static void UppercaseLabel(String text, Modifier modifier, long color, long background, Composer composer, int changed,
            int defaults) {
        SharedComposables.UppercaseLabel(text, modifier != null ? modifier : Modifier.Companion, color, background, composer, 0);
    }
}
