/*
 * Composable bodies for toolbar slots, selected by an int variant with three shared instances.
 * Variant 0 draws a clear button with the cancel icon in the accent colour. Variant 1 draws
 * nothing. Every other variant draws a back button whose arrow icon is stored in a static field on
 * CashierDialogs. All three variants skip when the low change bits equal 2 and the composer is
 * skipping.
 */
package app.format;

import app.cashier.ui3.CashierDialogs;
import app.cashier.ui4.CashierScreensKt;
import androidx.compose.runtime.Composer;
import app.compose.runtime.PathNodesBuilder;
import kotlin.Unit;
import functions.SuspendFunction2;
import graphics.ColorSet;
import theme.AppTheme;
import ui.ModifierCompanion;
import ui.animation.effects.IconButton;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

public final class ToolbarIconContent implements SuspendFunction2 {
    /**
     * Variant 2 reaches the default branch, as any value other than 0 or 1 would.
     */
    public static final ToolbarIconContent BACK_ICON = new ToolbarIconContent(2);
    public static final ToolbarIconContent CLEAR_ACTION = new ToolbarIconContent(0);
    /**
     * Emits no nodes; it only honours skipping.
     */
    public static final ToolbarIconContent EMPTY_CONTENT = new ToolbarIconContent(1);
    public final int variant;

    public ToolbarIconContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector cancelIcon = CashierScreensKt.getCancelIcon();
                    // The button gets a size modifier and a content description, and is tinted
                    // with the accent colour.
                    IconButton.Render(432, 0, AppTheme.colors().accent, composer, androidx.compose.foundation.layout.d_2.h(ModifierCompanion.INSTANCE, 20), "Очистить", cancelIcon);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds the back arrow icon once and caches it.
                    ImageVector arrowBack = CashierDialogs.autoMirroredArrowBack;
                    // The path is built only while the shared field is still null; after that,
                    // every call draws the stored vector.
                    if (arrowBack == null) {
                        // The vector is 24 by 24 in both size and viewport, so the path
                        // coordinates below are in that 24-unit grid.
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Outlined.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        h0.N_2 fill = new h0.N_2(ColorSet.BLACK);
                        PathNodesBuilder path = new PathNodesBuilder(4);
                        // The outline starts at (20,11), runs left to x 7.83, then up to
                        // (13.42,5.41) and (12,4). It goes to the tip at (4,12), down to (12,20),
                        // to (13.41,18.59) and back to (7.83,13). It then runs right to x 20 and
                        // up 2 to close at the start.
                        path.moveTo(20.0f, 11.0f);
                        path.horizontalLineTo(7.83f);
                        path.lineToRelative(5.59f, -5.59f);
                        path.lineTo(12.0f, 4.0f);
                        path.lineToRelative(-8.0f, 8.0f);
                        path.lineToRelative(8.0f, 8.0f);
                        path.lineToRelative(1.41f, -1.41f);
                        path.lineTo(7.83f, 13.0f);
                        path.horizontalLineTo(20.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        arrowBack = builder.build();
                        CashierDialogs.autoMirroredArrowBack = arrowBack;
                    }
                    // The back button is drawn without a modifier and with colour 0L, so its
                    // colour is left to IconButton.Render.
                    IconButton.Render(48, 12, 0L, composer, null, "Назад", arrowBack);
                }
                return unit;
            }
        }
    }
}
