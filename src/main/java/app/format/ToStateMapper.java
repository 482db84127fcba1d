/*
 * Maps a ColorOption to an h0.t_2 built from that option's color value; INSTANCE is a shared
 * instance, since the class holds no state.
 */
package app.format;

import theme.ColorOption;

public final class ToStateMapper implements I2.c_2 {
    public static final ToStateMapper INSTANCE = new ToStateMapper();

    @Override
    public final Object invoke(Object obj) {
        ColorOption option = (ColorOption) obj;
        J2.l_2.e(option, "it");
        long color = option.color;
        return new h0.t_2(color);
    }
}
