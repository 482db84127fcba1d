/*
 * Resolves an X_2 owner for composable code: currentViewModelStoreOwner consumes
 * LocalViewModelStoreOwner and, only when that yields null, derives one with K_2.f from the View
 * consumed from AndroidCompositionLocals_androidKt.f.
 */
package app.compose2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.K_2;
import androidx.lifecycle.X_2;

import app.compose.Composer;
import app.compose.CompositionLocalKey;

public abstract class ComposeViewOwners {
  public static final CompositionLocalKey LocalViewModelStoreOwner =
      new CompositionLocalKey(NullInvoker.INSTANCE);

  public static X_2 currentViewModelStoreOwner(Composer composer) {
    // The outer group and the inner fallback group are each closed before return, so both paths
    // leave the group nesting balanced.
    composer.startGroup(-584162872);
    X_2 owner = (X_2) composer.consume(LocalViewModelStoreOwner);
    if (owner == null) {
      composer.startGroup(1382572291);
      // Fall back to the owner found from the current view.
      owner = K_2.f((View) composer.consume(AndroidCompositionLocals_androidKt.f));
      composer.endGroup(false);
    }
    composer.endGroup(false);
    return owner;
  }
}
