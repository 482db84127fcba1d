package z0;

import kotlin.jvm.functions.Function2;

/**
 * Adapter for the R8 name z0.h_2 (O numbering): the lambda group of the ComposeUiNode.Companion setters
 * (SetModifier, SetResolvedCompositionLocals, SetMeasurePolicy, SetCompositeKeyHash), read from z0.j_2.
 */
public interface h_2 extends Function2<Object, Object, Object> {
}
