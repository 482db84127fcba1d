/*
 * Calls CommonUtils.productImage again with the captured title, shape, modifier and alignment. It
 * forwards the stored change flags with the lowest bit set, after passing them through L.d_2.R.
 * Both kind branches make the identical call, so kind does not change the result.
 */
package app.store.screen;

import app.support.CommonUtils;

public final class StoreLabelContent implements F2.e_2 {
    public final int changed;
    public final int kind;
    public final X.o_2 modifier;
    public final u0.j_2 alignment;
    public final k0.f shape;
    public final String title;

    public StoreLabelContent(String str, k0.f shape, X.o_2 modifier, u0.j_2 alignment, int i, int i2) {
        this.kind = i2;
        this.title = str;
        this.shape = shape;
        this.modifier = modifier;
        this.alignment = alignment;
        this.changed = i;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                int updatedChanged = L.d_2.R(this.changed | 1);
                CommonUtils.productImage(this.title, this.shape, this.modifier, this.alignment, (L.p_2) obj, updatedChanged);
                break;
            default:
                ((Integer) obj2).getClass();
                int updatedChanged2 = L.d_2.R(this.changed | 1);
                CommonUtils.productImage(this.title, this.shape, this.modifier, this.alignment, (L.p_2) obj, updatedChanged2);
                break;
        }
        return s2.z_2.a;
    }
}
