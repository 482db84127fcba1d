/*
 * A shared no-argument factory that returns a fresh PackedValue holding 0L on every call; INSTANCE
 * is a ready-made instance of it.
 */
package app.coroutines;

import functions.Func0;
import lambdas.BaseLambda;
import unit.PackedValue;

public final class EmptySizeFactory extends BaseLambda implements Func0 {
    public static final EmptySizeFactory INSTANCE = new EmptySizeFactory(0);

    @Override
    public final Object invoke() {
        return new PackedValue(0L);
    }

    public EmptySizeFactory(int arity) {
        super(arity);
    }
}
