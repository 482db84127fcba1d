/*
 * Static entry points let Java code call two Compose library functions. One looks up a view model
 * from a class, owner, factory and creation extras. The other draws a lazy vertical grid through
 * the Kotlin wrapper in LazyGridCalls.
 */
package composables;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/**
 * Made-up holder of composable library functions: viewModel is lifecycle-viewmodel-compose's
 * viewModel(modelClass, owner, key = null, factory, extras); lazyVerticalGrid is foundation's
 * LazyVerticalGrid (through LazyGridCalls).
 */
public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    public static <VM extends ViewModel> VM viewModel(Class<VM> modelClass, ViewModelStoreOwner owner,
            ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        // The key goes in as null, and both trailing ints as 0, whatever the caller's composition
        // state.
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    public static void lazyVerticalGrid(GridCells columns, Modifier modifier, LazyGridState state,
            PaddingValues contentPadding, Arrangement.Vertical verticalArrangement,
            Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed) {
        // Every argument is handed on unchanged. LazyGridCalls passes on only columns, modifier,
        // contentPadding, both arrangements and content, so state, flingBehavior and
        // userScrollEnabled given here take LazyVerticalGrid's defaults.
        LazyGridCalls.lazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement,
                horizontalArrangement, flingBehavior, userScrollEnabled, content, composer, changed);
    }
}
