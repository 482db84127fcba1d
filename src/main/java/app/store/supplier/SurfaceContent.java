/*
 * Places a ConstrainedBoxContent, built from the same seven values this class holds, as the
 * content of t.d_2.a with alignment a0.b_2.h. The constraint-aware panel is therefore drawn inside
 * that container.
 */
package app.store.supplier;

import K.p1;

public final class SurfaceContent implements I2.e_2 {
    public final float maxWidth;
    public final p1 textStyle;
    public final W.a backgroundColor;
    public final I2.f content;
    public final String title;
    public final String subtitle;
    public final I2.a onClick;

    public SurfaceContent(float maxWidth, p1 textStyle, W.a backgroundColor, I2.f content, String title,
            String subtitle, I2.a onClick) {
        W.a sharedContent = StoreSingletons.content;
        this.maxWidth = maxWidth;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }

    @Override
    public final Object g(Object $composer, Object $changed) {
        O.p_2 composer = (O.p_2) $composer;
        // Drawing is skipped only when the low two bits of $changed equal 2 and composer.x()
        // holds; otherwise the container and its nested panel are emitted.
        if ((((Number) $changed).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            a0.g_2 alignment = a0.b_2.h;
            W.a sharedContent = StoreSingletons.content;
            t.d_2.a(null, alignment, false,
                    W.b_2.b(712367852, new ConstrainedBoxContent(maxWidth, textStyle, backgroundColor, content, title,
                            subtitle, onClick), composer),
                    composer, 3120, 5);
        }
        return v2.z_2.a;
    }
}
