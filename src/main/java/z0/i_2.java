package z0;

import kotlin.jvm.functions.Function0;

/** Adapter for the R8 name z0.i_2 (O numbering): the node factory ComposeUiNode.Companion.Constructor, read from z0.j_2. */
public interface i_2 extends Function0<Object> {
}
