package w0;

import kotlin.jvm.functions.Function2;

/**
 * Adapter for the R8 name w0.h_2 (L numbering): the lambda group of the ComposeUiNode.Companion setters
 * (SetModifier, SetResolvedCompositionLocals, SetMeasurePolicy, SetCompositeKeyHash), read from w0.j_2.
 */
public interface h_2 extends Function2<Object, Object, Object> {
}
