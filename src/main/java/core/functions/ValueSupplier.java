/*
 * Function0 that is also a BaseValueSupplier, exposing its value through get().
 */
package core.functions;

import kotlin.jvm.functions.Function0;

public interface ValueSupplier extends BaseValueSupplier, Function0
{
    Object get();
}
