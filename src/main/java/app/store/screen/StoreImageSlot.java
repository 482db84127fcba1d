/*
 * Fills a slot of a SubcomposeAsyncImage with CommonUtils.imagePlaceholder built from the stored
 * model, whatever image state is passed in. The body is skipped when the flags masked with 129
 * equal 128 and composer.x() holds.
 */
package app.store.screen;

import app.support.CommonUtils;

public final class StoreImageSlot implements F2.g_2 {
    public final k0.f model;

    public StoreImageSlot(k0.f model) {
        this.model = model;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        Z1.t_2 imageScope = (Z1.t_2) obj;
        Z1.c_2 imageState = (Z1.c_2) obj2;
        L.p_2 composer = (L.p_2) obj3;
        int intValue = ((Number) obj4).intValue();
        G2.l_2.e(imageScope, "$this$SubcomposeAsyncImage");
        G2.l_2.e(imageState, "it");
        if ((intValue & 129) != 128 || !composer.x()) {
            CommonUtils.imagePlaceholder(this.model, androidx.compose.foundation.layout.a_2.c, composer, 48);
        } else {
            composer.L();
        }
        return s2.z_2.a;
    }
}
