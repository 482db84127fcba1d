package forms;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A field's onValueChange: stores the new text in the field's state. */
public final class StateSetterLambda implements Function1<Object, Unit> {
    public final MutableState<Object> state;
    public final int kind;

    public StateSetterLambda(MutableState<Object> state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
