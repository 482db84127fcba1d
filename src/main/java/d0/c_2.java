package d0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Adapter for the R8-merged static holder d0.c_2 (L numbering: foundation and
 * hilt-navigation-compose statics). Each member forwards to the real library.
 */
public final class c_2 {
    private c_2() {
    }

    /** The Hilt view-model factory hiltViewModel() builds for the owner. */
    public static ViewModelProvider.Factory i(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    /**
     * LazyColumn; R8 dropped reverseLayout (left at its default by every call: bit 3 of defaults is set), the other
     * arguments and the $changed/$default ints reach it unchanged.
     */
    public static void d(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /** LazyRow, with reverseLayout dropped as in d. */
    public static void e(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyRow(modifier, state, contentPadding, false, horizontalArrangement, verticalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    private static final java.lang.invoke.MethodHandle BORDER_STROKE = app.compose.JvmNames.find(
            androidx.compose.foundation.BorderStrokeKt.class, "BorderStroke-cXLIe8U", float.class, long.class);

    /** BorderStroke(width.dp, color). */
    public static BorderStroke a(float width, long color) {
        try {
            return (BorderStroke) BORDER_STROKE.invoke(width, color);
        } catch (Throwable t) {
            throw app.compose.JvmNames.rethrow(t);
        }
    }
}
