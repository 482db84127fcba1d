/*
 * Exposes PlusOperator.PLUS as a BiFunction, returning the int sum as an Integer.
 */
package app.cart;

import java.util.function.BiFunction;

public final class SumFunction implements BiFunction {
    @Override
    public final Object apply(Object p0, Object p1) {
        return (Integer) PlusOperator.PLUS.g(p0, p1);
    }
}
