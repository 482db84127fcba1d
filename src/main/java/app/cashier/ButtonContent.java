package app.cashier;

import L.l0_2;

import s2.z_2;

import t.w_2;

import u0.G_2;

/**
 * Wraps content in one node. kind 0 uses t.o_2.e with X.b_2.h; any other kind uses t.u_2.a with
 * t.i_2.c and X.b_2.p.
 */
public final class ButtonContent implements F2.e_2 {
    public final int kind;
    public final T.a_2 content;
    public ButtonContent(T.a_2 contentSlot,int i){this.kind=i;this.content=contentSlot;}

    @Override public Object c(Object composer,Object changed){
        switch (kind) {
        case 0:
          L.p_2 composer2 = (L.p_2) composer;
          // When the low two bits of changed equal 2 and x() is true, only L() runs and content is
          // not called.
          if ((((Number) changed).intValue() & 3) == 2 && composer2.x()) {
            composer2.L();
            return z_2.a;
          }
          G_2 materialized = t.o_2.e(X.b_2.h, false);
          int compoundKeyHash = composer2.P;
          l0_2 currentCompositionLocalMap = composer2.m();
          X.o_2 materialized2 = X.a_2.c(composer2, X.l_2.a);
          w0.k_2.c.getClass();
          w0.i_2 companion = w0.j_2.b;
          composer2.U();
          if (composer2.O) {
            composer2.l(companion);
          } else {
            composer2.d0();
          }
          L.d_2.O(w0.j_2.f, composer2, materialized);
          L.d_2.O(w0.j_2.e, composer2, currentCompositionLocalMap);
          w0.h_2 compositeKeyHash = w0.j_2.g;
          if (!composer2.O && G2.l_2.a(composer2.G(), compoundKeyHash)) {
          } else {
            C.e_2.v(compoundKeyHash, composer2, compoundKeyHash, compositeKeyHash);
          }
          L.d_2.O(w0.j_2.d, composer2, materialized2);
          // content is called with 0 as its changed value, after the three O calls and before
          // p(true).
          this.content.c(composer2, 0);
          composer2.p(true);
          return z_2.a;
        default:
          L.p_2 composer3 = (L.p_2) composer;
          if ((((Number) changed).intValue() & 3) == 2 && composer3.x()) {
            composer3.L();
            return z_2.a;
          }
          // The non-zero kind differs from kind 0 only in this value, which is passed to the first
          // O call.
          w_2 remember = t.u_2.a(t.i_2.c, X.b_2.p, composer3, 0);
          int compoundKeyHash2 = composer3.P;
          l0_2 currentCompositionLocalMap2 = composer3.m();
          X.o_2 materialized3 = X.a_2.c(composer3, X.l_2.a);
          w0.k_2.c.getClass();
          w0.i_2 composeUiNodeFactory = w0.j_2.b;
          composer3.U();
          if (composer3.O) {
            composer3.l(composeUiNodeFactory);
          } else {
            composer3.d0();
          }
          L.d_2.O(w0.j_2.f, composer3, remember);
          L.d_2.O(w0.j_2.e, composer3, currentCompositionLocalMap2);
          w0.h_2 setCompositeKeyHash = w0.j_2.g;
          if (!composer3.O && G2.l_2.a(composer3.G(), compoundKeyHash2)) {
          } else {
            C.e_2.v(compoundKeyHash2, composer3, compoundKeyHash2, setCompositeKeyHash);
          }
          L.d_2.O(w0.j_2.d, composer3, materialized3);
          this.content.c(composer3, 0);
          composer3.p(true);
          return z_2.a;
        }
    }
}
