package X3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.format.TopBars;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** R8 merged holder (O numbering): the screens' top bar (d) and the full-width modifier of a tab row (f). */
public final class o0_2 {
    private o0_2() {
    }

    public static void d(String title, Modifier modifier, String subtitle, Function0 onBack, boolean flag, Function2 titleContent,
            Function3 actions, Composer composer, int changed, int defaults) {
        TopBars.topBar(title, modifier, subtitle, onBack, flag, titleContent, actions, composer, changed, defaults);
    }

    public static Modifier f(Modifier modifier) {
        return modifier.then(androidx.compose.foundation.layout.d_2.a);
    }
}
