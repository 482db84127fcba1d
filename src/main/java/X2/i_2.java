package X2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** R8 name (O numbering) of kotlinx.coroutines.flow.FlowCollector, whose emit R8 renamed to c. */
public interface i_2<T> extends FlowCollector<T> {
    Object c(Object value, Continuation continuation);

    @Override
    default Object emit(T value, Continuation<? super Unit> continuation) {
        return c(value, continuation);
    }
}
