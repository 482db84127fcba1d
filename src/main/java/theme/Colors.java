/*
 * Holds the light colour tokens as static long constants, with several names per colour so each
 * screen keeps its own name for a role. Each alias is its own constant, so editing one line
 * changes only that name and not the others in its group. The class is open and has a protected
 * constructor so that AppColors can expose the same tokens by inheritance. Nothing here reads
 * AppTheme.isDark, so these values do not switch in dark mode.
 */
package theme;

/**
 * The app's colour tokens, read by the screens under several names (one role each, see the
 * groups below). Values are Compose colours in their packed form (sRGB: ARGB in the high 32 bits),
 * as the screens pass them to Text, Surface and background. These are the light palette; the
 * theme-following colours are {@link Palette#current()}. A few layout tokens are read from here
 * too (dp).
 */
public class Colors {
    /**
     * Protected rather than private so that subclasses such as AppColors can extend the class;
     * every member is static, so an instance holds nothing.
     */
    protected Colors() {
    }
    // textPrimary
    public static final long textPrimary = 0xFF1C1D21_00000000L;
    /**
     * Capital Primary is the text colour, while lowercase primary and PRIMARY below are the
     * accent, so a case slip in a name picks a different colour.
     */
    public static final long Primary = 0xFF1C1D21_00000000L;
    /**
     * How to read the packed form: the high 32 bits 0xFF1C1D21 are alpha FF (opaque), red 1C,
     * green 1D and blue 21, and the low 32 bits are zero.
     */
    public static final long text = 0xFF1C1D21_00000000L;
    public static final long textColor = 0xFF1C1D21_00000000L;
    public static final long primaryText = 0xFF1C1D21_00000000L;
    public static final long ink = 0xFF1C1D21_00000000L;
    public static final long headerAction = 0xFF1C1D21_00000000L;
    public static final long bannerText = 0xFF1C1D21_00000000L;
    // textSecondary
    public static final long textSecondary = 0xFF5E636E_00000000L;
    /**
     * Secondary is the secondary text grey; Palette.secondary uses the same word but is a
     * different colour (0xFFEEF0F3 in light mode).
     */
    public static final long Secondary = 0xFF5E636E_00000000L;
    public static final long secondaryText = 0xFF5E636E_00000000L;
    public static final long secondaryTextColor = 0xFF5E636E_00000000L;
    public static final long muted = 0xFF5E636E_00000000L;
    public static final long mutedText = 0xFF5E636E_00000000L;
    public static final long textMuted = 0xFF5E636E_00000000L;
    public static final long noteText = 0xFF5E636E_00000000L;
    // textTertiary
    public static final long textTertiary = 0xFF8C919B_00000000L;
    public static final long Tertiary = 0xFF8C919B_00000000L;
    public static final long textHint = 0xFF8C919B_00000000L;
    public static final long hintText = 0xFF8C919B_00000000L;
    public static final long hintTextColor = 0xFF8C919B_00000000L;
    public static final long hairline = 0xFF8C919B_00000000L;
    // inactive
    public static final long inactive = 0xFFB3B7BF_00000000L;
    // accent
    public static final long accent = 0xFF2F6FED_00000000L;
    /**
     * Every field is a compile-time constant, so Java copies its value into the classes that read
     * it; those readers must be recompiled to pick up a changed value.
     */
    public static final long primary = 0xFF2F6FED_00000000L;
    /**
     * PRIMARY and the other accent names stay 0xFF2F6FED in dark mode, whereas Palette's accent
     * and primary switch to 0xFF7FA6FF.
     */
    public static final long PRIMARY = 0xFF2F6FED_00000000L;
    public static final long borderFocused = 0xFF2F6FED_00000000L;
    public static final long progress = 0xFF2F6FED_00000000L;
    public static final long headerIndicator = 0xFF2F6FED_00000000L;
    public static final long accentText = 0xFF2F6FED_00000000L;
    // accentDark
    public static final long primaryDark = 0xFF1F4FB8_00000000L;
    // accentSoft
    public static final long accentSoft = 0xFFE6EEFD_00000000L;
    public static final long accentBackground = 0xFFE6EEFD_00000000L;
    public static final long primaryLight = 0xFFE6EEFD_00000000L;
    public static final long activeBackground = 0xFFE6EEFD_00000000L;
    // success
    public static final long success = 0xFF2E7D32_00000000L;
    // successSoft
    public static final long successSoft = 0xFFE7F4E8_00000000L;
    public static final long successContainer = 0xFFE7F4E8_00000000L;
    public static final long successLight = 0xFFE7F4E8_00000000L;
    // error
    public static final long error = 0xFFD32F2F_00000000L;
    public static final long deleteTint = 0xFFD32F2F_00000000L;
    // errorSoft
    public static final long errorSoft = 0xFFFDECEC_00000000L;
    public static final long errorContainer = 0xFFFDECEC_00000000L;
    public static final long errorLight = 0xFFFDECEC_00000000L;
    public static final long errorBackground = 0xFFFDECEC_00000000L;
    // errorContent
    public static final long errorContent = 0xFFA51C1C_00000000L;
    // warning
    public static final long warning = 0xFFE07800_00000000L;
    // warningSoft
    public static final long warningBackground = 0xFFFFF3E0_00000000L;
    /**
     * The hint pair reuses the warning colours: hintBackground and hintContent equal
     * warningBackground and warningContent.
     */
    public static final long hintBackground = 0xFFFFF3E0_00000000L;
    // warningContent
    public static final long warningContent = 0xFF8A4A00_00000000L;
    public static final long hintContent = 0xFF8A4A00_00000000L;
    // info
    public static final long info = 0xFF0277BD_00000000L;
    // infoSoft
    public static final long infoLight = 0xFFE3F2FB_00000000L;
    public static final long infoBackground = 0xFFE3F2FB_00000000L;
    // infoContent
    public static final long infoContent = 0xFF01579B_00000000L;
    // highlight
    public static final long highlight = 0xFF7B3FB8_00000000L;
    // highlightSoft
    public static final long highlightBackground = 0xFFF2EAFB_00000000L;
    // background
    public static final long background = 0xFFF4F5F7_00000000L;
    // surface
    public static final long surface = 0xFFFFFFFF_00000000L;
    // surfaceVariant
    public static final long surfaceVariant = 0xFFF0F1F4_00000000L;
    public static final long fieldBackground = 0xFFF0F1F4_00000000L;
    public static final long inactiveBackground = 0xFFF0F1F4_00000000L;
    public static final long neutralBackground = 0xFFF0F1F4_00000000L;
    public static final long iconBackground = 0xFFF0F1F4_00000000L;
    /**
     * PLACEHOLDER_BG matches the light values of Palette.placeholder, imagePlaceholder and
     * fieldBackground, which do switch in dark mode.
     */
    public static final long PLACEHOLDER_BG = 0xFFF0F1F4_00000000L;
    // border
    public static final long border = 0xFFDDE0E5_00000000L;
    public static final long borderDefault = 0xFFDDE0E5_00000000L;
    // divider
    public static final long divider = 0xFFE9EBEE_00000000L;
    // badge
    public static final long badgeBackground = 0xFF1C1D21_00000000L;
    // onBadge
    public static final long badgeContent = 0xFFFFFFFF_00000000L;

    /**
     * Layout tokens in dp as plain floats; cornerRadius here equals Radii.cornerRadius (12), but
     * the two are separate constants.
     */
    public static final float contentPadding = 16f;
    public static final float itemSpacing = 8f;
    public static final float cornerRadius = 12f;
}
