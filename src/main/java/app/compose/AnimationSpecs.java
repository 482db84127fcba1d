/*
 * Three shared e0_2 specs are built once when the class loads; expandSpec and shrinkSpec share one
 * t_2 instance, while fadeSpec uses y_2.a.
 */
package app.compose;

import n.e0_2;
import n.t_2;
import n.y_2;

public abstract class AnimationSpecs {
    public static final e0_2 expandSpec;
    public static final e0_2 fadeSpec;
    public static final e0_2 shrinkSpec;

    static {
        t_2 easing = new t_2(0.4f, 0.0f, 0.6f);
        fadeSpec = new e0_2(120, y_2.a);
        expandSpec = new e0_2(150, easing);
        shrinkSpec = new e0_2(120, easing);
    }
}
