/*
 * Builds a fixed table of text styles once, in the static initializer. Each public field is a U1.r
 * or F0.z_2 built from a pair of F0.x_2 and F0.y_2 constants. evalOrFalse is a separate helper
 * that returns Boolean.FALSE unless a non-null tag yields a non-null result from the type
 * constraint.
 */
package ui.text;

public abstract class TypographyDefaults {

    /**
     * All fields are final and assigned only in the static block, so the first read of any of them
     * runs the whole block.
     */
    public static final U1.r displayLarge;
    public static final U1.r displayMedium;
    public static final U1.r displaySmall;
    public static final U1.r headlineLarge;
    public static final U1.r headlineMedium;
    public static final U1.r headlineSmall;
    public static final U1.r titleLarge;
    public static final U1.r titleMedium;
    public static final U1.r titleSmall;
    public static final U1.r bodyLarge;
    public static final U1.r bodyMedium;
    public static final U1.r bodySmall;
    public static final U1.r labelLarge;
    public static final U1.r labelMedium;
    public static final U1.r labelSmall;
    /**
     * The three emphasis entries are F0.z_2 rather than U1.r, but they are built from the same
     * kind of pair.
     */
    public static final F0.z_2 emphasisLarge;
    public static final F0.z_2 emphasisMedium;
    public static final F0.z_2 emphasisSmall;
    public static final U1.r titleExtra;
    public static final U1.r bodyExtra;

    static {
        F0.x_2 discardedX = F0.x_2.e;
        F0.y_2 discardedY = F0.y_2.e;
        // Static read; the value itself is not used.
        U1.r preloaded = U.o_2.a;
        new U1.r(discardedX, discardedY);

        F0.x_2 displayLargeX = F0.x_2.f;
        // This is the only pair whose two constants differ in name: f on the F0.x_2 side and f_2
        // on the F0.y_2 side.
        F0.y_2 displayLargeY = F0.y_2.f_2;
        displayLarge = new U1.r(displayLargeX, displayLargeY);

        F0.x_2 displayMediumX = F0.x_2.g;
        F0.y_2 displayMediumY = F0.y_2.g;
        displayMedium = new U1.r(displayMediumX, displayMediumY);

        F0.x_2 displaySmallX = F0.x_2.z;
        F0.y_2 displaySmallY = F0.y_2.z;
        displaySmall = new U1.r(displaySmallX, displaySmallY);

        F0.x_2 headlineLargeX = F0.x_2.y;
        F0.y_2 headlineLargeY = F0.y_2.y;
        headlineLarge = new U1.r(headlineLargeX, headlineLargeY);

        F0.x_2 headlineMediumX = F0.x_2.l;
        F0.y_2 headlineMediumY = F0.y_2.l;
        headlineMedium = new U1.r(headlineMediumX, headlineMediumY);

        F0.x_2 headlineSmallX = F0.x_2.i;
        F0.y_2 headlineSmallY = F0.y_2.i;
        headlineSmall = new U1.r(headlineSmallX, headlineSmallY);

        F0.x_2 titleLargeX = F0.x_2.p;
        F0.y_2 titleLargeY = F0.y_2.p;
        titleLarge = new U1.r(titleLargeX, titleLargeY);

        F0.x_2 titleMediumX = F0.x_2.r;
        F0.y_2 titleMediumY = F0.y_2.r;
        titleMedium = new U1.r(titleMediumX, titleMediumY);

        F0.x_2 titleSmallX = F0.x_2.v;
        F0.y_2 titleSmallY = F0.y_2.v;
        titleSmall = new U1.r(titleSmallX, titleSmallY);

        F0.x_2 bodyLargeX = F0.x_2.s;
        F0.y_2 bodyLargeY = F0.y_2.s;
        bodyLarge = new U1.r(bodyLargeX, bodyLargeY);

        F0.x_2 bodyMediumX = F0.x_2.t;
        F0.y_2 bodyMediumY = F0.y_2.t;
        bodyMedium = new U1.r(bodyMediumX, bodyMediumY);

        F0.x_2 bodySmallX = F0.x_2.u;
        F0.y_2 bodySmallY = F0.y_2.u;
        bodySmall = new U1.r(bodySmallX, bodySmallY);

        F0.x_2 labelLargeX = F0.x_2.k;
        F0.y_2 labelLargeY = F0.y_2.k;
        labelLarge = new U1.r(labelLargeX, labelLargeY);

        F0.x_2 labelMediumX = F0.x_2.h;
        F0.y_2 labelMediumY = F0.y_2.h;
        labelMedium = new U1.r(labelMediumX, labelMediumY);

        F0.x_2 unusedX = F0.x_2.w;
        F0.y_2 unusedY = F0.y_2.w;
        new U1.r(unusedX, unusedY);

        F0.x_2 labelSmallX = F0.x_2.q;
        F0.y_2 labelSmallY = F0.y_2.q;
        labelSmall = new U1.r(labelSmallX, labelSmallY);

        F0.x_2 emphasisLargeX = F0.x_2.j;
        F0.y_2 emphasisLargeY = F0.y_2.j;
        emphasisLarge = new F0.z_2(emphasisLargeX, emphasisLargeY);

        F0.x_2 emphasisMediumX = F0.x_2.x;
        F0.y_2 emphasisMediumY = F0.y_2.x;
        emphasisMedium = new F0.z_2(emphasisMediumX, emphasisMediumY);

        F0.x_2 emphasisSmallX = F0.x_2.o;
        F0.y_2 emphasisSmallY = F0.y_2.o;
        emphasisSmall = new F0.z_2(emphasisSmallX, emphasisSmallY);

        F0.x_2 titleExtraX = F0.x_2.m;
        F0.y_2 titleExtraY = F0.y_2.m;
        titleExtra = new U1.r(titleExtraX, titleExtraY);

        F0.x_2 bodyExtraX = F0.x_2.n;
        F0.y_2 bodyExtraY = F0.y_2.n;
        bodyExtra = new U1.r(bodyExtraX, bodyExtraY);
    }

    /**
     * A null tag returns Boolean.FALSE without calling typeConstraint. Otherwise typeConstraint.b
     * is called with cantPunt first and tag second; a null result also becomes Boolean.FALSE, and
     * anything else is returned unchanged.
     */
    public static final Object evalOrFalse(Object tag, U.n_2 typeConstraint, U.b_2 cantPunt) {
        Object handler;
        return tag == null ||
                (handler = typeConstraint.b(cantPunt, tag)) == null ?
                Boolean.FALSE : handler;
    }

}
