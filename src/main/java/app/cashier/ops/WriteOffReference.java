/*
 * Function reference that adapts a three-argument call to SuppliesViewModel.writeOff_0E7RQCE. It
 * casts the request, text and continuation, then calls the method on the inherited field e. It
 * returns the suspension marker unchanged, or otherwise the result passed through v2.m_2.box. The
 * constructor only forwards reference metadata to J2.j_2.
 */
package app.cashier.ops;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlinx.coroutines.CoroutineScope;

import ru.bravevio.cashier.core.network.dto.CreateWriteOffRequest;
import ru.bravevio.cashier.features.supplies.SuppliesViewModel;

public final class WriteOffReference extends J2.j_2 implements I2.f {
    @Override // I2.f
    public final Object f(Object requestArg, Object textArg, Object continuationArg) {
        CreateWriteOffRequest createWriteOffRequest = (CreateWriteOffRequest) requestArg;
        String text = (java.lang.String) textArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        // e must hold a SuppliesViewModel or the cast throws ClassCastException; the three
        // arguments are cast the same way.
        Object result = ((SuppliesViewModel) this.e).writeOff_0E7RQCE(createWriteOffRequest, text, continuation);
        // The COROUTINE_SUSPENDED marker is returned as is so the caller sees the call as
        // suspended; only a completed result is boxed.
        if (result == A2.a.COROUTINE_SUSPENDED) {
            return result;
        }
        return v2.m_2.box(result);
    }

    public WriteOffReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }
}
