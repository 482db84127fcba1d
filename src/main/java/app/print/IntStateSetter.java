package app.print;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;

/** Writes the chosen index into an int state, e.g. a tab row's selection (MultiCaseConsumer kind 8). */
public final class IntStateSetter implements I2.c_2<Integer, Unit> {
    public final MutableIntState state;

    public IntStateSetter(MutableIntState state) {
        this.state = state;
    }

    @Override
    public Unit invoke(Integer index) {
        state.setIntValue(index);
        return Unit.INSTANCE;
    }
}
