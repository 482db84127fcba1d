package X3;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.compose.FlowExtKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * R8 holder (O numbering) of library functions: kotlinx.serialization's nullable (r, also written
 * getNullable), lifecycle-runtime-compose's collectAsStateWithLifecycle (j, owner, state and context
 * left to their defaults) and activity-compose's BackHandler (b). Forwards to them.
 */
public final class x_2 {
    private x_2() {
    }

    public static KSerializer r(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static KSerializer getNullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static State j(StateFlow flow, Composer composer) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
    }

    public static void b(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
