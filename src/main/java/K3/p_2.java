package K3;

import java.util.List;

/** The content type of a lazy list's item at an index (O numbering, kind 5): none, as items() gives by default. */
public class p_2 implements I2.c_2 {
    public final int kind;
    public final List items;

    public p_2(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
