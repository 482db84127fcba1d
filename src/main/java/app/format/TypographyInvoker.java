/*
 * Replays HttpSupport.renderTextButton whenever g is called with a Composer and an Integer whose
 * value is ignored. The ten stored values other than flags are passed in the order they are
 * declared, with the two longs, start and end, sitting between weight and the TextStyle.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

public final class TypographyInvoker implements I2.e_2 {
    public final String title;
    public final I2.a onClick;
    public final Modifier style;
    public final boolean enabled;
    public final ImageVector bounds;
    public final boolean visible;
    public final float weight;
    /**
     * start and end are both longs and the call receives start first, so swapping them at
     * construction swaps them in renderTextButton without any type error.
     */
    public final long start;
    public final long end;
    public final TextStyle typography;
    public final int flags;

    /**
     * Parameters follow the order of renderTextButton's arguments, with flags last.
     */
    public TypographyInvoker(
        final String title,
        final I2.a onClick,
        final Modifier style,
        final boolean enabled,
        final ImageVector bounds,
        final boolean visible,
        final float weight,
        final long start,
        final long end,
        final TextStyle typography,
        final int flags
    ) {
        this.title = title;
        this.onClick = onClick;
        this.style = style;
        this.enabled = enabled;
        this.bounds = bounds;
        this.visible = visible;
        this.weight = weight;
        this.start = start;
        this.end = end;
        this.typography = typography;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).intValue();

        // renderTextButton takes no mask, so flags, with bit 0 forced on and passed through
        // O.d_2.T, is its last argument; for example, 12 becomes 13.
        int changedFlags = O.d_2.T(this.flags | 1);
        HttpSupport.renderTextButton(
            this.title,
            this.onClick,
            this.style,
            this.enabled,
            this.bounds,
            this.visible,
            this.weight,
            this.start,
            this.end,
            this.typography,
            composer,
            changedFlags
        );

        return Unit.INSTANCE;
    }
}
