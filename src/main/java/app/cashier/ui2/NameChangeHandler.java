package app.cashier.ui2;

import androidx.compose.runtime.MutableState;

/** The «Новый раздел» field's onValueChange (SectionListContent, kind 1): keeps the typed name, clears the error. */
public final class NameChangeHandler implements I2.c_2 {
    public final MutableState name;
    public final MutableState message;
    public final int kind;

    public NameChangeHandler(MutableState name, MutableState message, int kind) {
        this.name = name;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        name.setValue(text);
        message.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
