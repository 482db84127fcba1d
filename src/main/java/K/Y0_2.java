package K;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;

/** Adapter for the R8 name K.Y0_2 (O numbering): androidx.compose.material3.SliderDefaults. */
public final class Y0_2 {
    private Y0_2() {
    }

    /** The scheme's default slider colors (cached on the scheme by the library). */
    public static SliderColors d(ColorScheme scheme) {
        return SliderDefaults.INSTANCE.getDefaultSliderColors$material3_release(scheme);
    }
}
