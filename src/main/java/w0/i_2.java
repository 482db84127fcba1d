package w0;

import kotlin.jvm.functions.Function0;

/** Adapter for the R8 name w0.i_2 (L numbering): the node factory ComposeUiNode.Companion.Constructor, read from w0.j_2. */
public interface i_2 extends Function0<Object> {
}
