package d0;

import androidx.compose.runtime.Composer;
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
}
