package shared;

import kotlin.Unit;

/**
 * The semantics block of app.orders.ui.OrderContentLambda's printer row (kind 29): the row merges its descendants'
 * semantics and adds none of its own.
 */
public final class SharedLambda implements I2.c_2<Object, Unit> {
    public final int kind;

    public SharedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object semantics) {
        return Unit.INSTANCE;
    }
}
