package L3;

import kotlin.jvm.functions.Function1;

/** A payment type's click in ScreenHelpers.PaymentTypeSelector (L numbering, kind 1): selects its key. */
public final class o_2 implements F2.a_2 {
    public final int kind;
    public final Object key;
    public final Function1 onSelect;

    public o_2(int kind, Object key, Function1 onSelect) {
        this.kind = kind;
        this.key = key;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(key);
        return kotlin.Unit.INSTANCE;
    }
}
