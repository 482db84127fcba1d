package T3;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The key of a lazy list's item at an index (O numbering, kind 2): the selector applied to that item of the list. */
public final class S_2 implements I2.c_2 {
    public final Function1 keySelector;
    public final int kind;
    public final List items;

    public S_2(Function1 keySelector, int kind, List items) {
        this.keySelector = keySelector;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return keySelector.invoke(items.get(((Number) index).intValue()));
    }
}
