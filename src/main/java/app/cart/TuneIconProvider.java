/*
 * Draws the outlined tune icon for a slot called with a string, a composer and an int flag value.
 * The vector is built on first use, kept in the static field P1.v_2.i and reused on later calls.
 * The icon then goes with the composer to K.g0_2.a. The string is passed only to J2.l_2.e and is
 * not otherwise read.
 */
package app.cart;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
public final class TuneIconProvider implements I2.f {
    /**
     * The class holds no instance state, only the static icon field. One shared instance serves
     * every caller, including the footer holder in TableDetailComposables.
     */
    public static final TuneIconProvider INSTANCE = new TuneIconProvider();

    public TuneIconProvider() {
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        String str = (String) p1;
        Composer composer = (Composer) p2;
        // The third argument must be a Number, or the cast throws ClassCastException.
        int i = ((Number) p3).intValue();
        J2.l_2.e(str, "it");
        // When bits 0x11 of the flags equal exactly 16 and composer.getSkipping() is true, only composer.skipToGroupEnd()
        // runs and the icon is neither built nor drawn.
        if ((i & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector icon = P1.v_2.i;
            if (icon == null) {
                // Builds the "Tune" vector once and caches it
                n0.e_2 builder = new n0.e_2("Outlined.Tune", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int pathFillType = n0.G.a;
                h0.N_2 fill = new h0.N_2(h0.t_2.b);
                // Six groups of path calls follow, each opened by i and closed by b. Their
                // coordinates are fixed, so every build yields the same shape.
                O.i0_2 pathBuilder = new O.i0_2(4);
                pathBuilder.i(3.0F, 17.0F);
                pathBuilder.n(2.0F);
                pathBuilder.f(6.0F);
                pathBuilder.n(-2.0F);
                pathBuilder.g(3.0F, 17.0F);
                pathBuilder.b();
                pathBuilder.i(3.0F, 5.0F);
                pathBuilder.n(2.0F);
                pathBuilder.f(10.0F);
                pathBuilder.g(13.0F, 5.0F);
                pathBuilder.g(3.0F, 5.0F);
                pathBuilder.b();
                pathBuilder.i(13.0F, 21.0F);
                pathBuilder.n(-2.0F);
                pathBuilder.f(8.0F);
                pathBuilder.n(-2.0F);
                pathBuilder.f(-8.0F);
                pathBuilder.n(-2.0F);
                pathBuilder.f(-2.0F);
                pathBuilder.n(6.0F);
                pathBuilder.f(2.0F);
                pathBuilder.b();
                pathBuilder.i(7.0F, 9.0F);
                pathBuilder.n(2.0F);
                pathBuilder.g(3.0F, 11.0F);
                pathBuilder.n(2.0F);
                pathBuilder.f(4.0F);
                pathBuilder.n(2.0F);
                pathBuilder.f(2.0F);
                pathBuilder.g(9.0F, 9.0F);
                pathBuilder.g(7.0F, 9.0F);
                pathBuilder.b();
                pathBuilder.i(21.0F, 13.0F);
                pathBuilder.n(-2.0F);
                pathBuilder.g(11.0F, 11.0F);
                pathBuilder.n(2.0F);
                pathBuilder.f(10.0F);
                pathBuilder.b();
                pathBuilder.i(15.0F, 9.0F);
                pathBuilder.f(2.0F);
                pathBuilder.g(17.0F, 7.0F);
                pathBuilder.f(4.0F);
                pathBuilder.g(21.0F, 5.0F);
                pathBuilder.f(-4.0F);
                pathBuilder.g(17.0F, 3.0F);
                pathBuilder.f(-2.0F);
                pathBuilder.n(6.0F);
                pathBuilder.b();
                // The finished path data is added to the builder with the fill created above. The
                // icon is then built and stored in the static field.
                n0.e_2.a(builder, pathBuilder.d, 0, fill);
                icon = builder.b();
                P1.v_2.i = icon;
            }
            // Later calls reuse the cached icon, so edits to the path above take effect only while
            // P1.v_2.i is still null.
            K.g0_2.a(432, 0, Y3.g_2.b().h, composer, androidx.compose.foundation.layout.d_2.c, null, icon);
        }
        return v2.z_2.a;
    }
}
