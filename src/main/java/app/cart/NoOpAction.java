/*
 * One shared instance whose invoke does nothing and returns Unit.
 */
package app.cart;

import kotlin.Unit;

public final class NoOpAction implements F2.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
