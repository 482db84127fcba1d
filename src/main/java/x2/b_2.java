package x2;

import java.util.ArrayList;

/**
 * Adapter for the R8 name x2.b_2 (O numbering): kotlin's ListBuilder (buildList { }), which X3.u_2.V creates and
 * X3.u_2.O finishes. A plain ArrayList does the same work here.
 */
public final class b_2 extends ArrayList<Object> {
}
