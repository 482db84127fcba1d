package X2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** R8 name (O numbering) of kotlinx.coroutines.flow.Flow, whose collect R8 renamed to b. */
public interface h_2<T> extends Flow<T> {
    Object b(FlowCollector collector, Continuation continuation);

    @Override
    default Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return b(collector, continuation);
    }
}
