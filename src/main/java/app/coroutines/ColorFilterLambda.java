/*
 * A one-argument lambda with two behaviours picked by kind: kind 0 prepares a tinted
 * selection-handle drawing inside a draw cache scope, and every other kind writes a cursor
 * HandleInfo carrying the stored colour into a semantics receiver.
 */
package app.coroutines;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import app.cache.HandleInfo;
import app.cache.SelectionHandles;
import app.cache.SelectionKeys;
import kotlin.Unit;
import draw.DrawCacheScope;
import functions.Func1;
import geometry.Sizes;
import graphics.BlendFilters;
import graphics.BlendModes;
import graphics.Colors;
import graphics.DrawPath;
import graphics.TintFilter;
import lambdas.BaseLambda;
import semantics.PropertyKey;
import semantics.PropertyReceiver;

public final class ColorFilterLambda extends BaseLambda implements Func1 {
    public final int kind;
    /**
     * Packed colour used both as the tint in kind 0 and as the handle colour in the semantics
     * entry.
     */
    public final long color;

    public ColorFilterLambda(int kind, long color) {
        super(1);
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DrawCacheScope cacheScope = (DrawCacheScope) obj;
                // The radius is half the smaller side; a 50 by 40 area gives 40 / 2 = 20, which is
                // also the x shift applied later when drawing.
                float radius = Sizes.minDimension(cacheScope.params.size()) / 2.0f;
                DrawPath path = SelectionHandles.handlePath(cacheScope, radius);
                int sdk = Build.VERSION.SDK_INT;
                long tint = this.color;
                ColorFilter filter;
                // From API 29 the filter comes from BlendFilters; older releases build a
                // PorterDuffColorFilter from the ARGB int and the mode mapped from the same blend
                // value 5.
                if (sdk >= 29) {
                    filter = BlendFilters.INSTANCE.create(tint, 5);
                } else {
                    int argb = Colors.toArgb(tint);
                    PorterDuff.Mode mode = BlendModes.toPorterDuffMode(5);
                    filter = new PorterDuffColorFilter(argb, mode);
                }
                TintFilter tintFilter = new TintFilter(tint, 5, filter);
                // The path, radius and filter are computed once here; the returned
                // StateUpdateLambda of kind 0 reuses them on each draw.
                return cacheScope.onDrawContent(new StateUpdateLambda(radius, path, tintFilter, 0));
            // Any kind other than 0 lands here, not only 1.
            default:
                PropertyReceiver receiver = (PropertyReceiver) obj;
                PropertyKey handleKey = SelectionKeys.handleKey;
                HandleKind handleKind = HandleKind.Cursor;
                long handleColor = this.color;
                receiver.set(handleKey, new HandleInfo(handleKind, handleColor, 2, true));
                return Unit.INSTANCE;
        }
    }
}
