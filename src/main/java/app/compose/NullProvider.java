/*
 * A function object whose invoke always returns null, with one shared instance that serves as a
 * default-value provider for composition locals.
 */
package app.compose;

import app.functions.ActionCallback;
import app.lang.FunctionBase;

public final class NullProvider extends FunctionBase implements ActionCallback {
    public static final NullProvider instance = new NullProvider(0);

    public NullProvider(int i) {
        super(i);
    }

    @Override // app.functions.ActionCallback
    public final Object invoke() {
        return null;
    }
}
