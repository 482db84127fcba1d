/*
 * Composable bodies selected by an int variant, with three shared instances. Variants 0 and 1 only
 * check their scope argument and honour skipping, and they emit nothing. Every other variant draws
 * a snackbar as a swatch card with the card corner shape, theme text and stroke colours, and a
 * background taken from the light or dark palette.
 */
package app.format;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.Unit;
import functions.ComposableAction;
import functions.SuspendFunction1;
import graphics.ColorSet;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.shape.CornerBasedShape;
import shape.ShapeKt;
import theme.AppTheme;
import theme.Dimens;
import theme.Palette;
import theme.Shapes;
import ui.ModifierCompanion;
import ui.animation.effects.SwatchCard;
import androidx.compose.material3.SnackbarData;

/**
 * variants 0 and 1 are empty slots for a column scope. Any other variant renders a swatch card for
 * a SnackbarData.
 */
public final class ColorSwatchContent implements ComposableAction {
    /**
     * Variant 2 falls into the default branch, as any value other than 0 or 1 would.
     */
    public static final ColorSwatchContent COLOR_PICKER_CONTENT = new ColorSwatchContent(2);
    /**
     * Variant 0 casts its first argument to RowScope.
     */
    public static final ColorSwatchContent EMPTY_ROW_SLOT = new ColorSwatchContent(0);
    /**
     * Variant 1 casts its first argument to ColumnScope.
     */
    public static final ColorSwatchContent EMPTY_SCOPE_SLOT = new ColorSwatchContent(1);
    public final int variant;

    public ColorSwatchContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object firstArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // Passing a different scope type here fails the cast.
                androidx.compose.foundation.layout.RowScope columnScope = (androidx.compose.foundation.layout.RowScope) firstArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "<this>");
                // Both empty variants behave the same either way; skipping only tells the composer
                // to keep the group as it is.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) firstArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "<this>");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SnackbarData data = (SnackbarData) firstArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(data, "data");
                // When the caller supplied no change bits for data, the composer compares data
                // against the value it last saw.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(data) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    CornerBasedShape roundedCorner = ShapeKt.roundedCorner(Shapes.CARD);
                    long mutedText = AppTheme.colors().mutedText;
                    long stroke = AppTheme.colors().stroke;
                    // The picker block is stored on first composition and read back on every later
                    // one, so the same instance is reused.
                    composer.startReplaceableGroup(-1185812145);
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerKt.EMPTY) {
                        remembered = RunTasksContinuation.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    SuspendFunction1 pick = (SuspendFunction1) remembered;
                    composer.endReplaceGroup();
                    Intrinsics.checkNotNullParameter(pick, "pick");
                    // The background is whatever the picker returns for the dark palette when
                    // AppTheme.isDark is true, and for the light palette otherwise.
                    long background = ((ColorSet) pick.invoke(((Boolean) AppTheme.isDark.getValue()).booleanValue() ? Palette.DARK : Palette.LIGHT)).background;
                    // The change bits for data are forwarded to the card together with fixed flags
                    // for the remaining arguments.
                    SwatchCard.render(data, androidx.compose.foundation.layout.d_2.l(ModifierCompanion.INSTANCE, 0.0f, Dimens.ROW_PADDING, 1), roundedCorner, mutedText, stroke, background, 0L, 0L, composer, (changed & 14) | 48, 388);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
