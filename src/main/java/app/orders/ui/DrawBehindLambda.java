/*
 * Draw-behind lambda in the shadow colour. radius goes through j0.d_2.y to give k2, and j0.d_2.o
 * receives AppTheme's shadow colour, offset (-k2, 0) and a size whose first component is 2 × k2
 * plus g0.f.d of the scope. With k2 = 8 and a first component of 100, the size is 116 and starts
 * at -8.
 */
package app.orders.ui;

import app.format.ComparisonUtils;
import app.format.SizeFactory;
import app.theme.AppTheme;

public final class DrawBehindLambda implements I2.c_2 {
    public final float radius;
    public DrawBehindLambda(float radius) { this.radius = radius; }

    @Override
    public Object invoke(Object receiver) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope)receiver;
        J2.l_2.e(drawScope, "$this$drawBehind");
        float k2 = j0.d_2.y(drawScope, radius);
        // widens the drawn area by the radius on both horizontal sides
        j0.d_2.o(drawScope, AppTheme.colors().shadow, ComparisonUtils.offset(-k2, (float)0), SizeFactory.of((float)2 * k2 + g0.f.d(j0.d_2.b(drawScope)), g0.f.b(j0.d_2.b(drawScope))), 120);
        return v2.z_2.a;
    }
}
