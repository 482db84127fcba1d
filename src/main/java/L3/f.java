package L3;

/**
 * Callbacks with a fixed argument (O numbering) of the printer settings and the store search:
 * kind 2 asks for a number pick (false), kind 3 for the full scan (true), kind 5 clears the query ("").
 * (ComposeUtils' six-argument L3.f is another class of the L numbering: see docs/names/app-region.md.)
 */
public final class f implements I2.a {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;

    public f(kotlin.jvm.functions.Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                callback.invoke(Boolean.FALSE);
                break;
            case 3:
                callback.invoke(Boolean.TRUE);
                break;
            default:
                callback.invoke("");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
