package K;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Adapter for the R8 name K.h1_2 (O numbering): androidx.compose.material3.SliderKt. b is Slider;
 * R8 dropped steps and onValueChangeFinished and the $default, which every call left at the defaults
 * of steps, onValueChangeFinished and interactionSource (352).
 */
public final class h1_2 {
    private h1_2() {
    }

    public static void b(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange valueRange, SliderColors colors, MutableInteractionSource interactionSource,
            Composer composer, int changed) {
        SliderKt.Slider(value, onValueChange, modifier, enabled, valueRange, 0, (Function0) null, colors,
                interactionSource, composer, changed, 352);
    }

    /** Slider with colors the app built (K.S0_2, ComposeScreenContent's menu-board rotation slider). */
    public static void b(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange valueRange, S0_2 colors, MutableInteractionSource interactionSource,
            Composer composer, int changed) {
        b(value, onValueChange, modifier, enabled, valueRange, colors.colors(), interactionSource, composer, changed);
    }
}
