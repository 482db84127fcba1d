package locals;

import kotlin.jvm.functions.Function0;

/** The default of a composition local that nobody provided: absent (null). */
public final class LocalFactory implements Function0<Object> {
    public final int kind;

    public LocalFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
