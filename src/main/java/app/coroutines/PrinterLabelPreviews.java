/*
 * Two composable helpers for the printer label preview. printerLabelPreview remembers a semantics
 * lambda for the position mode, wraps the modifier with it, and shows a positioned handle whose
 * content is built from the background colour and that modifier. spacerBox draws a fixed-size
 * spacer tinted through ColorDrawModifier. Both register a restart block, so the composer can run
 * them again with the same arguments.
 */
package app.coroutines;

import app.cache.PositionProvider;
import app.cache.SelectionHandles;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ScopeUpdate;
import app.compose.runtime.Slots;
import app.immutable.map.ComposableLambdas;
import boxes.Spacers;
import functions.Func1;
import modifiers.Alignments;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;
import modifiers.ModifierKt;
import semantics.SemanticsModifiers;

public abstract class PrinterLabelPreviews {

    public static final float labelSize = 25;
    /**
     * 25 * 2 / 2.4142137 is about 20.71.
     */
    public static final float labelCornerRadius = labelSize * 2.0F / 2.4142137F;

    public static final void printerLabelPreview(PositionProvider mode, Modifier2 modifier, long j, Composer composer, int i) {
        composer.startRestartGroup(1776202187);
        // Change bits are assembled from whether mode and modifier changed, with 0x80 always set;
        // these flags decide skipping and remembering below.
        int changed = (composer.changed(mode) ? 4 : 2) | i | (composer.changed(modifier) ? 32 : 16) | 0x80;
        long background = j;
        // When the masked flags equal 146 and the composer is skipping, the body is skipped and
        // only the restart block is registered again.
        if ((changed & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int flags;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = changed & ~0x380;
            } else {
                flags = changed & ~0x380;
                // Unless bit 1 of i is set and the defaults are still valid, the caller's colour j
                // is replaced by this fixed packed value.
                background = 9205357640488583168L;
            }
            composer.endDefaults();
            int modeFlags = flags & 0xe;
            boolean modeChanged = modeFlags == 4;
            Object remembered = composer.rememberedValue();
            // The semantics lambda is rebuilt only when the mode bits read 4 or nothing is
            // remembered yet.
            if (modeChanged || remembered == Slots.EMPTY) {
                remembered = new PositionSemantics(0, mode);
                composer.updateRememberedValue(remembered);
            }
            Modifier2 semanticsModifier = SemanticsModifiers.semantics(modifier, false, (Func1) remembered);
            SelectionHandles.positionedHandle(mode, Alignments.anchor, ComposableLambdas.create(-1653527038, new HandleContent(background, semanticsModifier), composer), composer, modeFlags | 0x1b0);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved background, not the original j, together
            // with the same mode, modifier and i.
            scope.block = new LabelPreviewRestart(mode, modifier, background, i);
        }
    }

    public static final void spacerBox(Modifier2 modifier2, Composer composer, int i, int i3) {
        composer.startRestartGroup(694251107);
        int defaultsMask = i3 & 1;
        // When bit 1 of i3 is set, the modifier counts as defaulted and is not checked for change;
        // it is then replaced by ModifierCompanion.INSTANCE below.
        if (((defaultsMask != 0 ? i | 6 : (i & 6) == 0 ? (composer.changed(modifier2) ? 4 : 2) | i : i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (defaultsMask != 0) {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            Spacers.spacer(composer, ModifierKt.composed(androidx.compose.foundation.layout.d_2.i(modifier2, labelCornerRadius, labelSize), ColorDrawModifier.INSTANCE));
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SpacerBoxRestart(modifier2, i, i3);
        }
    }
}
