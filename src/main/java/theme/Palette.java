/*
 * Builds two fixed colour sets, LIGHT and DARK, from one constructor that picks each field's value
 * by the dark flag. current() returns one of them according to AppTheme.isDark, which
 * AppTheme.apply writes. The flag is read on every call, so there is no cached choice to refresh.
 * Many fields carry the same pair of values under different role names, so a colour change must be
 * repeated on every alias that should follow it.
 */
package theme;

import androidx.compose.runtime.MutableState;

/**
 * A colour palette: the light and the dark one, and {@link #current()}, the one that
 * {@link AppTheme#apply} chose (read from a snapshot state, so composables that read it follow a
 * change). Several role names stand for one colour, as the screens name them.
 */
public class Palette {
    /**
     * Each field is a packed Compose colour; all are final and set only in the constructor, so
     * LIGHT and DARK cannot change once the class is initialised.
     */
    public final long textPrimary;
    public final long textSecondary;
    public final long textColor;
    public final long accent;
    public final long secondaryText;
    public final long text;
    public final long success;
    public final long muted;
    public final long surface;
    public final long onSurface;
    public final long error;
    public final long background;
    public final long primaryText;
    public final long warning;
    public final long accentColor;
    public final long primary;
    public final long successColor;
    public final long danger;
    public final long textMuted;
    public final long tertiaryText;
    public final long secondaryTextColor;
    public final long secondary;
    public final long onSelected;
    public final long iconTint;
    public final long border;
    public final long backgroundColor;
    public final long selectedContainer;
    public final long positive;
    public final long onSurfaceVariant;
    public final long onPrimary;
    public final long iconContainer;
    public final long iconColor;
    public final long warningColor;
    public final long textTertiary;
    public final long surfaceColor;
    public final long stroke;
    public final long shipped;
    public final long shadow;
    public final long placeholder;
    public final long pageSurface;
    public final long onSecondary;
    public final long newColor;
    public final long neutral;
    public final long mutedText;
    public final long inactive;
    public final long inProgressColor;
    public final long imagePlaceholder;
    public final long hintText;
    public final long hint;
    public final long highlightBorder;
    public final long fresh;
    public final long fieldBackground;
    public final long disabled;
    public final long confirmed;
    public final long cancelledColor;

    /**
     * Both instances are created once, during class initialisation. current() returns only one of
     * these two, so its result can be compared with LIGHT or DARK by identity.
     */
    public static final Palette LIGHT = new Palette(false);
    public static final Palette DARK = new Palette(true);

    /**
     * Each field is a two-way choice on dark. For example, new Palette(false) sets textPrimary to
     * 0xFF1C1D21_00000000L, the same as Colors.textPrimary, while new Palette(true) sets it to
     * 0xFFE8E9EC_00000000L.
     */
    protected Palette(boolean dark) {
        textPrimary = dark ? 0xFFE8E9EC_00000000L : 0xFF1C1D21_00000000L;
        textSecondary = dark ? 0xFFB1B5BE_00000000L : 0xFF5E636E_00000000L;
        textColor = dark ? 0xFFE8E9EC_00000000L : 0xFF1C1D21_00000000L;
        accent = dark ? 0xFF7FA6FF_00000000L : 0xFF2F6FED_00000000L;
        secondaryText = dark ? 0xFFB1B5BE_00000000L : 0xFF5E636E_00000000L;
        text = dark ? 0xFFE8E9EC_00000000L : 0xFF1C1D21_00000000L;
        success = dark ? 0xFF7DC383_00000000L : 0xFF2E7D32_00000000L;
        muted = dark ? 0xFFB1B5BE_00000000L : 0xFF5E636E_00000000L;
        surface = dark ? 0xFF1C1D21_00000000L : 0xFFFFFFFF_00000000L;
        onSurface = dark ? 0xFFE8E9EC_00000000L : 0xFF1C1D21_00000000L;
        error = dark ? 0xFFF08A8A_00000000L : 0xFFD32F2F_00000000L;
        background = dark ? 0xFF121316_00000000L : 0xFFF4F5F7_00000000L;
        primaryText = dark ? 0xFFE8E9EC_00000000L : 0xFF1C1D21_00000000L;
        warning = dark ? 0xFFFFB35C_00000000L : 0xFFE07800_00000000L;
        accentColor = dark ? 0xFF7FA6FF_00000000L : 0xFF2F6FED_00000000L;
        primary = dark ? 0xFF7FA6FF_00000000L : 0xFF2F6FED_00000000L;
        successColor = dark ? 0xFF7DC383_00000000L : 0xFF2E7D32_00000000L;
        danger = dark ? 0xFFF08A8A_00000000L : 0xFFD32F2F_00000000L;
        textMuted = dark ? 0xFFB1B5BE_00000000L : 0xFF5E636E_00000000L;
        tertiaryText = dark ? 0xFF7F848D_00000000L : 0xFF8C919B_00000000L;
        secondaryTextColor = dark ? 0xFFB1B5BE_00000000L : 0xFF5E636E_00000000L;
        // secondary does not belong to the secondaryText group: its values, 0xFF2C2F35 and
        // 0xFFEEF0F3, appear nowhere else in this palette.
        secondary = dark ? 0xFF2C2F35_00000000L : 0xFFEEF0F3_00000000L;
        onSelected = dark ? 0xFF7FA6FF_00000000L : 0xFF2F6FED_00000000L;
        iconTint = dark ? 0xFFB1B5BE_00000000L : 0xFF5E636E_00000000L;
        border = dark ? 0xFF363940_00000000L : 0xFFDDE0E5_00000000L;
        backgroundColor = dark ? 0xFF121316_00000000L : 0xFFF4F5F7_00000000L;
        selectedContainer = dark ? 0xFF1F2B45_00000000L : 0xFFE6EEFD_00000000L;
        positive = dark ? 0xFF7DC383_00000000L : 0xFF2E7D32_00000000L;
        onSurfaceVariant = dark ? 0xFFB1B5BE_00000000L : 0xFF5E636E_00000000L;
        // onPrimary pairs with primary: opaque white over the light accent, and 0xFF0C1730 over
        // the dark accent 0xFF7FA6FF, whose channels are all higher than the light accent's.
        onPrimary = dark ? 0xFF0C1730_00000000L : 0xFFFFFFFF_00000000L;
        // Its one reader draws text in it: the content colour of the table screen's «Перенести» (app.cart.OrderScreens).
        iconContainer = dark ? 0xFFB1B5BE_00000000L : 0xFF5E636E_00000000L;
        iconColor = dark ? 0xFFB1B5BE_00000000L : 0xFF5E636E_00000000L;
        warningColor = dark ? 0xFFFFB35C_00000000L : 0xFFE07800_00000000L;
        textTertiary = dark ? 0xFF7F848D_00000000L : 0xFF8C919B_00000000L;
        surfaceColor = dark ? 0xFF1C1D21_00000000L : 0xFFFFFFFF_00000000L;
        stroke = dark ? 0xFF363940_00000000L : 0xFFDDE0E5_00000000L;
        shipped = dark ? 0xFF7DC383_00000000L : 0xFF2E7D32_00000000L;
        // shadow is the only field with alpha below FF in the top byte: 0x1F in light mode and
        // 0x66 in dark mode, so the dark shadow is more opaque.
        shadow = dark ? 0x66000000_00000000L : 0x1F000000_00000000L;
        placeholder = dark ? 0xFF272A2F_00000000L : 0xFFF0F1F4_00000000L;
        pageSurface = dark ? 0xFF121316_00000000L : 0xFFF4F5F7_00000000L;
        onSecondary = dark ? 0xFFE8E9EC_00000000L : 0xFF1C1D21_00000000L;
        newColor = dark ? 0xFF7FA6FF_00000000L : 0xFF2F6FED_00000000L;
        neutral = dark ? 0xFFB1B5BE_00000000L : 0xFF5E636E_00000000L;
        mutedText = dark ? 0xFFB1B5BE_00000000L : 0xFF5E636E_00000000L;
        inactive = dark ? 0xFF5C6068_00000000L : 0xFFB3B7BF_00000000L;
        // In light mode inProgressColor is Colors.primaryDark, not the accent; in dark mode it is
        // 0xFFA9C3FF, which differs from the dark accent.
        inProgressColor = dark ? 0xFFA9C3FF_00000000L : 0xFF1F4FB8_00000000L;
        imagePlaceholder = dark ? 0xFF272A2F_00000000L : 0xFFF0F1F4_00000000L;
        hintText = dark ? 0xFF7F848D_00000000L : 0xFF8C919B_00000000L;
        hint = dark ? 0xFF7F848D_00000000L : 0xFF8C919B_00000000L;
        highlightBorder = dark ? 0xFF1F2B45_00000000L : 0xFFE6EEFD_00000000L;
        fresh = dark ? 0xFF7FA6FF_00000000L : 0xFF2F6FED_00000000L;
        fieldBackground = dark ? 0xFF272A2F_00000000L : 0xFFF0F1F4_00000000L;
        disabled = dark ? 0xFF5C6068_00000000L : 0xFFB3B7BF_00000000L;
        confirmed = dark ? 0xFF7DC383_00000000L : 0xFF2E7D32_00000000L;
        cancelledColor = dark ? 0xFFF08A8A_00000000L : 0xFFD32F2F_00000000L;
    }

    /**
     * Reads the flag through MutableState.getValue on every call. When a composable calls this
     * during composition, Compose records the read and recomposes that composable after
     * AppTheme.apply changes the flag.
     */
    public static Palette current() {
        MutableState<Boolean> dark = AppTheme.isDark;
        // Referring to AppTheme.isDark initialises AppTheme if it is not yet loaded; the flag
        // starts false, so this returns LIGHT until apply sets it to true.
        return dark.getValue() ? DARK : LIGHT;
    }
}
