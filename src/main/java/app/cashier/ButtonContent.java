/*
 * Emits one Compose layout node and runs a caller-supplied content slot inside it. kind chooses
 * between two ways of getting the node's measure policy. Each call to c first checks whether the
 * group may be skipped. Otherwise it opens a reusable node and creates or reuses it. It hands the
 * node the measure policy, the current composition local map and a modifier, refreshes the stored
 * key hash when needed, then runs the slot. startReusableNode and endNode must stay paired around
 * the slot so its output nests inside this node.
 */
package app.cashier;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import s2.z_2;



public class ButtonContent implements F2.e_2 {
    public final int kind;
    /**
     * The slot runs inside the node, with a changed value of 0, for both kinds.
     */
    public final T.a_2 content;
    public ButtonContent(T.a_2 contentSlot,int i){this.kind=i;this.content=contentSlot;}

    @Override public Object c(Object composer,Object changed){
        switch (kind) {
        case 0:
          Composer composer2 = (Composer) composer;
          // The body is skipped only when the low two bits of changed are exactly 2 and the
          // composer reports skipping: changed=6 gives 6&3=2 and may skip, while changed=1 or 3
          // always runs the body.
          if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            return z_2.a;
          }
          MeasurePolicy materialized = t.o_2.e(X.b_2.h, false);
          int compoundKeyHash = composer2.getCompoundKeyHash();
          CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
          Modifier materialized2 = X.a_2.c(composer2, X.l_2.a);
          w0.k_2.c.getClass();
          w0.i_2 companion = w0.j_2.b;
          composer2.startReusableNode();
          // createNode is valid only while inserting new content; on recomposition the node
          // already there is reused through useNode.
          if (composer2.getInserting()) {
            composer2.createNode(companion);
          } else {
            composer2.useNode();
          }
          L.d_2.O(w0.j_2.f, composer2, materialized);
          L.d_2.O(w0.j_2.e, composer2, currentCompositionLocalMap);
          w0.h_2 compositeKeyHash = w0.j_2.g;
          // The update runs when inserting, or when the remembered value no longer matches the
          // current compound key hash; a match leaves the empty branch taken.
          if (!composer2.getInserting() && G2.l_2.a(composer2.rememberedValue(), compoundKeyHash)) {
          } else {
            C.e_2.v(compoundKeyHash, composer2, compoundKeyHash, compositeKeyHash);
          }
          L.d_2.O(w0.j_2.d, composer2, materialized2);
          this.content.c(composer2, 0);
          composer2.endNode();
          return z_2.a;
        default:
          Composer composer3 = (Composer) composer;
          if ((((Number) changed).intValue() & 3) == 2 && composer3.getSkipping()) {
            composer3.skipToGroupEnd();
            return z_2.a;
          }
          // Unlike kind 0, the default kind gets its measure policy from a call that receives the
          // composer.
          MeasurePolicy remember = t.u_2.a(t.i_2.c, X.b_2.p, composer3, 0);
          int compoundKeyHash2 = composer3.getCompoundKeyHash();
          CompositionLocalMap currentCompositionLocalMap2 = composer3.getCurrentCompositionLocalMap();
          Modifier materialized3 = X.a_2.c(composer3, X.l_2.a);
          w0.k_2.c.getClass();
          w0.i_2 composeUiNodeFactory = w0.j_2.b;
          composer3.startReusableNode();
          if (composer3.getInserting()) {
            composer3.createNode(composeUiNodeFactory);
          } else {
            composer3.useNode();
          }
          L.d_2.O(w0.j_2.f, composer3, remember);
          L.d_2.O(w0.j_2.e, composer3, currentCompositionLocalMap2);
          w0.h_2 setCompositeKeyHash = w0.j_2.g;
          if (!composer3.getInserting() && G2.l_2.a(composer3.rememberedValue(), compoundKeyHash2)) {
          } else {
            C.e_2.v(compoundKeyHash2, composer3, compoundKeyHash2, setCompositeKeyHash);
          }
          L.d_2.O(w0.j_2.d, composer3, materialized3);
          this.content.c(composer3, 0);
          composer3.endNode();
          return z_2.a;
        }
    }
}
