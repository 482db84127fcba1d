package factory;

import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Made-up holder of hilt-navigation-compose's factory lookup (the first step of hiltViewModel):
 * creationFactory is createHiltViewModelFactory.
 */
public final class ViewModelResolver {
    private ViewModelResolver() {
    }

    public static ViewModelProvider.Factory creationFactory(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }
}
