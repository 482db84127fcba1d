package app.cashier.ui;

import androidx.compose.ui.text.TextStyle;
import app.theme.BaseTypography;

/**
 * Static text style definitions.
 */
public abstract class TextStyles {

    /**
     * Static fields initialise in textual order. boldStyle, regularStyle and mediumStyle read
     * defaultStyle or regularStyle, so these must stay declared above them or they would see null.
     */
    public static final TextStyle defaultStyle = I0.K_2.create(
            0L,
            Q2.m_2.w(22),
            null,
            null,
            null,
            0L,
            0,
            Q2.m_2.w(28),
            16646141
    );

    /** Derived from {@link #defaultStyle}. */
    public static final TextStyle boldStyle = I0.K_2.a(defaultStyle, 0L, 0L, N0.u_2.j, null, 0L, 0L, null, 16777211);

    /** Derived from {@link #defaultStyle}. */
    public static final TextStyle regularStyle = I0.K_2.a(defaultStyle, 0L, 0L, N0.u_2.i, null, 0L, 0L, null, 16777147);

    /** Derived from {@link #regularStyle}. */
    public static final TextStyle mediumStyle = I0.K_2.a(regularStyle, 0L, 0L, N0.u_2.j, null, 0L, 0L, null, 16777211);

    /**
     * Every override slot is zero or null, so only the trailing mask differs from a plain copy of
     * BaseTypography.heading.
     */
    public static final TextStyle headingStyle = I0.K_2.a(BaseTypography.heading, 0L, 0L, null, null, 0L, 0L, null, 16777151);

    /** Same instance as {@link #regularStyle}. */
    public static final TextStyle captionStyle = regularStyle;

    /** Smaller sizes than {@link #defaultStyle}. */
    public static final TextStyle smallStyle = I0.K_2.create(
            0L,
            Q2.m_2.w(20),
            null,
            null,
            null,
            0L,
            0,
            Q2.m_2.w(25),
            16646141
    );

    /** Derived from the base label style with larger sizes. */
    public static final TextStyle labelStyle = I0.K_2.a(BaseTypography.label, 0L, Q2.m_2.w(44), null, null, 0L, Q2.m_2.w(52), null, 16646141);

    /**
     * The int 0 literals widen to long, the same as the 0L used in defaultStyle.
     */
    public static final TextStyle titleStyle =
            I0.K_2.create(0, Q2.m_2.w(28), null, null, null, 0, 0,
                    Q2.m_2.w(34), 16646141);

}
