/*
 * Holds three untyped values, a size and flags, and g decides from kind how to read them. Kinds 0
 * and 1 treat the values as two strings and a TextStyle for CashierComposables.TitleSubtitle, and
 * both make the same call. Any other kind treats them as an ImageVector, an I2.a and a Modifier
 * for CashierComposables.MoveToTableButton. The casts happen only when g runs, so values that
 * don't match the kind fail there with ClassCastException rather than at construction.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

public final class TripleValueInvoker implements I2.e_2 {
    /**
     * Passed last to the constructor. 0 and 1 choose TitleSubtitle, and every other value,
     * negative ones included, chooses MoveToTableButton.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final long size;
    public final int flags;

    public TripleValueInvoker(
        final Object first,
        final Object second,
        final Object third,
        final long size,
        final int flags,
        final int kind
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composerObj, Object changed) {
        switch (this.kind) {
            case 0: {
                String primary = (String) this.first;
                String secondary = (String) this.second;
                TextStyle style = (TextStyle) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changed).intValue();

                // Neither target takes a mask, so flags, with bit 0 set and passed through
                // O.d_2.T, is the last argument; for example, 2 becomes 3.
                int changedFlags = O.d_2.T(this.flags | 1);
                CashierComposables.TitleSubtitle(
                    primary,
                    secondary,
                    style,
                    this.size,
                    composer,
                    changedFlags
                );
                break;
            }

            case 1: {
                String primary = (String) this.first;
                String secondary = (String) this.second;
                TextStyle style = (TextStyle) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changed).intValue();

                int changedFlags = O.d_2.T(this.flags | 1);
                CashierComposables.TitleSubtitle(
                    primary,
                    secondary,
                    style,
                    this.size,
                    composer,
                    changedFlags
                );
                break;
            }

            default: {
                // first, second and third must be given in this order at construction, because the
                // casts below depend on position alone.
                ImageVector icon = (ImageVector) this.first;
                I2.a action = (I2.a) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changed).getClass();

                int changedFlags = O.d_2.T(this.flags | 1);
                CashierComposables.MoveToTableButton(
                    icon,
                    action,
                    modifier,
                    this.size,
                    composer,
                    changedFlags
                );
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
