/*
 * Holds the arguments of a RequestExecutor.render call so that the same rendering can be run again
 * whenever it is invoked with a Composer. Both variant branches make the identical call with the
 * captured scope, callbacks and zone, then return Unit.
 */
package app.fiscal.receipt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.fiscal.ui.RequestExecutor;

import java.time.ZoneId;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShiftActionCallback implements Function2 {
   public final int variant;
   public final ReceiptTasksUiState scope;
   public final Function1 onResult;
   public final Function0 onSuccess;
   public final Function0 onFailure;
   public final Function0 onTimeout;
   /**
    * All fields are fixed at construction, so every invoke renders with these same values.
    */
   public final ZoneId zone;

   public ShiftActionCallback(ReceiptTasksUiState scope, Function1 onResult, Function0 onSuccess, Function0 onFailure, Function0 onTimeout, ZoneId zone, int changed, int variant) {
      this.variant = variant;
      this.scope = scope;
      this.onResult = onResult;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.onTimeout = onTimeout;
      this.zone = zone;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (variant) {
         case 0: {
            Composer comp = (Composer) composer;
            // The flags are recomputed from updateChangedFlags(1) on each call, so every run of
            // render gets the same flag value.
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            RequestExecutor.render(scope, onResult, onSuccess, onFailure, onTimeout, zone, comp, flags);
            break;
         }
         default: {
            Composer comp = (Composer) composer;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            RequestExecutor.render(scope, onResult, onSuccess, onFailure, onTimeout, zone, comp, flags);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
