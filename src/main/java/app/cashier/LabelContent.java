/*
 * Draws a text label inside a single Compose layout node, with kind selecting the modifier, text
 * style and colours. Each branch checks whether the group can be skipped and opens a reusable
 * node, creating it only while inserting. It passes the node the measure policy, composition
 * locals and modifier, then draws the label before endNode closes the node. In each branch the
 * enabled flag picks between two colours, and the text style is read on every call from the
 * Typography provided through the composition.
 */
package app.cashier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.Typography;
import H.n0_2;


import app.ui.theme.Colors;
import app.ui.theme.Dimens;

import s2.z_2;


public final class LabelContent implements F2.e_2 {
    /**
     * 0 gives headlineSmall text with no extra modifier. 1 and 2 give labelMedium text with a
     * modifier built from Dimens.Medium or Dimens.Large. Any other value, negatives included,
     * falls to the default labelMedium branch.
     */
    public final int kind;
    public final String label;
    /**
     * When true, each branch uses the first colour of its pair; when false, the second.
     */
    public final boolean enabled;
    public LabelContent(int k,String s,boolean b){this.kind=k;this.label=s;this.enabled=b;}

    @Override public Object c(Object composer, Object changed) {
        switch (kind) {
        case 0:
          Composer composer2 = (Composer) composer;
          // The body is skipped only when changed&3 equals 2 and the composer is skipping; for
          // example, changed=2 may skip, while changed=0 never does.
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
          // createNode is called only during insertion; on recomposition useNode takes the node
          // already there.
          if (composer2.getInserting()) {
            composer2.createNode(companion);
          } else {
            composer2.useNode();
          }
          L.d_2.O(w0.j_2.f, composer2, materialized);
          L.d_2.O(w0.j_2.e, composer2, currentCompositionLocalMap);
          w0.h_2 compositeKeyHash = w0.j_2.g;
          // The update runs when inserting or when the remembered value differs from
          // compoundKeyHash; an equal value takes the empty branch.
          if (!composer2.getInserting() && G2.l_2.a(composer2.rememberedValue(), compoundKeyHash)) {
          } else {
            C.e_2.v(compoundKeyHash, composer2, compoundKeyHash, compositeKeyHash);
          }
          L.d_2.O(w0.j_2.d, composer2, materialized2);
          // Only this branch falls back to Colors.Secondary when disabled; the other three use
          // Colors.Tertiary.
          H.l0_2.b(label, null, this.enabled ? Colors.Primary : Colors.Secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(n0_2.a)).getHeadlineSmall(), composer2, 0, 0, 65530);
          // endNode closes the node opened by startReusableNode, so the label drawn above nests
          // inside it.
          composer2.endNode();
          return z_2.a;
        case 1:
          Composer composer22 = (Composer) composer;
          if ((((Number) changed).intValue() & 3) == 2 && composer22.getSkipping()) {
            composer22.skipToGroupEnd();
            return z_2.a;
          }
          // Unlike kind 2, this modifier starts from androidx.compose.foundation.layout.a_2.c
          // rather than X.l_2.a, and it uses Dimens.Medium.
          Modifier padding = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.c, Dimens.Medium, 0.0f, 2);
          MeasurePolicy boxVar = t.o_2.e(X.b_2.h, false);
          int compoundKeyHash2 = composer22.getCompoundKeyHash();
          CompositionLocalMap currentCompositionLocalMap2 = composer22.getCurrentCompositionLocalMap();
          // The modifier built above takes the place of the plain X.l_2.a used by kind 0 and the
          // default branch.
          Modifier materialized3 = X.a_2.c(composer22, padding);
          w0.k_2.c.getClass();
          w0.i_2 composeUiNodeFactory = w0.j_2.b;
          composer22.startReusableNode();
          if (composer22.getInserting()) {
            composer22.createNode(composeUiNodeFactory);
          } else {
            composer22.useNode();
          }
          L.d_2.O(w0.j_2.f, composer22, boxVar);
          L.d_2.O(w0.j_2.e, composer22, currentCompositionLocalMap2);
          w0.h_2 setCompositeKeyHash = w0.j_2.g;
          if (!composer22.getInserting() && G2.l_2.a(composer22.rememberedValue(), compoundKeyHash2)) {
          } else {
            C.e_2.v(compoundKeyHash2, composer22, compoundKeyHash2, setCompositeKeyHash);
          }
          L.d_2.O(w0.j_2.d, composer22, materialized3);
          // The text is drawn with labelMedium and an explicit text alignment built from Q0.g_2;
          // only this branch sets one.
          H.l0_2.b(label, null, this.enabled ? Colors.Primary : Colors.Tertiary, 0L, null, 0L, null, (androidx.compose.ui.text.style.TextAlign) new Q0.g_2(3).boxed(), 0L, 0, false, 1, 0, ((Typography) composer22.consume(n0_2.a)).getLabelMedium(), composer22, 0, 3072, 56826);
          composer22.endNode();
          return z_2.a;
        case 2:
          Composer composer3 = (Composer) composer;
          if ((((Number) changed).intValue() & 3) == 2 && composer3.getSkipping()) {
            composer3.skipToGroupEnd();
            return z_2.a;
          }
          // This branch uses Dimens.Large and starts from X.l_2.a.
          Modifier padding2 =
                  androidx.compose.foundation.layout.a_2.l(X.l_2.a, Dimens.Large, 0.0f, 2);
          MeasurePolicy boxVar2 = t.o_2.e(X.b_2.h, false);
          int compoundKeyHash3 = composer3.getCompoundKeyHash();
          CompositionLocalMap currentCompositionLocalMap3 = composer3.getCurrentCompositionLocalMap();
          Modifier materialized4 = X.a_2.c(composer3, padding2);
          w0.k_2.c.getClass();
          w0.i_2 composer4 = w0.j_2.b;
          composer3.startReusableNode();
          if (composer3.getInserting()) {
            composer3.createNode(composer4);
          } else {
            composer3.useNode();
          }
          L.d_2.O(w0.j_2.f, composer3, boxVar2);
          L.d_2.O(w0.j_2.e, composer3, currentCompositionLocalMap3);
          w0.h_2 setCompositeKeyHash2 =
                  w0.j_2.g;
          if (
                  !composer3.getInserting() && G2.l_2.a(composer3.rememberedValue(), compoundKeyHash3)) {
          } else {
            C.e_2.v(compoundKeyHash3, composer3, compoundKeyHash3, setCompositeKeyHash2);
          }
          L.d_2.O(w0.j_2.d, composer3, materialized4);
          // Enabled labels use e0.u_2.c instead of a Colors entry; disabled ones still use
          // Colors.Tertiary.
          H.l0_2.b(label, null, this.enabled ? e0.u_2.c : Colors.Tertiary, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, ((Typography) composer3.consume(n0_2.a)).getLabelMedium(), composer3, 0, 3072, 57338);
          composer3.endNode();
          return z_2.a;
        default:
          Composer composer32 = (Composer) composer;
          if ((((Number) changed).intValue() & 3) == 2 && composer32.getSkipping()) {
            composer32.skipToGroupEnd();
            return z_2.a;
          }
          MeasurePolicy materialized5 = t.o_2.e(X.b_2.h, false);
          int compoundKeyHash4 = composer32.getCompoundKeyHash();
          CompositionLocalMap currentCompositionLocalMap4 = composer32.getCurrentCompositionLocalMap();
          Modifier materialized6 = X.a_2.c(composer32, X.l_2.a);
          w0.k_2.c.getClass();
          w0.i_2 uncheckedCast = w0.j_2.b;
          composer32.startReusableNode();
          if (composer32.getInserting()) {
            composer32.createNode(uncheckedCast);
          } else {
            composer32.useNode();
          }
          L.d_2.O(w0.j_2.f, composer32, materialized5);
          L.d_2.O(w0.j_2.e, composer32, currentCompositionLocalMap4);
          w0.h_2 setCompositeKeyHash3 =
                  w0.j_2.g;
          if (
                  !composer32.getInserting() && G2.l_2.a(composer32.rememberedValue(), compoundKeyHash4)) {
          } else {
            C.e_2.v(compoundKeyHash4, composer32, compoundKeyHash4, setCompositeKeyHash3);
          }
          L.d_2.O(w0.j_2.d, composer32, materialized6);
          // Same text style as kind 2 but with no Dimens-based modifier, and with Colors.Secondary
          // when enabled.
          H.l0_2.b(label, null, this.enabled ? Colors.Secondary : Colors.Tertiary, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, ((Typography) composer32.consume(n0_2.a)).getLabelMedium(), composer32, 0, 3072, 57338);
          composer32.endNode();
          return z_2.a;
        }
    }
}
