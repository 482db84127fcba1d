package c;

/** Adapter for the R8 name c.c_2 (L numbering): BackHandler's SideEffect, which keeps the callback's enabled flag current. */
public final class c_2 implements F2.a_2 {
    private final e_2 callback;
    private final boolean enabled;

    public c_2(e_2 callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        callback.setEnabled(enabled);
        return kotlin.Unit.INSTANCE;
    }
}
