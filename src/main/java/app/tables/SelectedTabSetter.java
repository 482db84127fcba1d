package app.tables;

import androidx.compose.runtime.MutableIntState;

/**
 * The store screen's tab row callback (app.tables.OrderContent kind 5): the chosen tab's index goes into the state.
 * MultiCaseConsumer's kind 8, split off that Kotlin lambda group of the other version (kept out).
 */
public final class SelectedTabSetter implements I2.c_2 {
    public final MutableIntState state;

    public SelectedTabSetter(MutableIntState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object index) {
        state.setIntValue(((Integer) index).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
