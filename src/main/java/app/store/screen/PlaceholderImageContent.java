/*
 * Draws a full-size box with a translucent background and a small circular progress indicator
 * inside it, as a four-argument composable lambda with one shared INSTANCE. StoreComposableCache
 * wraps that instance under a fixed key. The body follows the composer's node order: start a
 * reusable node, create or reuse it, set the measure policy, locals, key hash and modifier, emit
 * the child indicator, then end the node.
 */
package app.store.screen;

import progress.CircularProgress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import graphics.ColorKt;
import graphics.Shapes;
import helpers.ComposerHelpers;
import kotlin.jvm.internal.Intrinsics;
import layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import node.ComposeUiNodeSetters;
import node.NodeConstructor;
import node.NodeSetter;
import androidx.compose.ui.graphics.Shape;
import theme.Colors;
import ui.Alignments;
import ui.ComposedModifiers;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.LayoutModifiers;

public final class PlaceholderImageContent implements Function4 {
    public static final PlaceholderImageContent INSTANCE = new PlaceholderImageContent();

    @Override
    public final Object invoke(Object scope, Object state, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // When this flag test matches and the composer allows skipping, the group is skipped as a
        // whole and the existing node is left as it was.
        if ((flags & 0x81) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The placeholder background colour gets its alpha replaced with 0.4, so whatever sits
            // behind the box shows through.
            long background = ColorKt.copyAlpha(0.4F, Colors.PLACEHOLDER_BG);
            Shape rectangle = Shapes.RECTANGLE;
            Modifier boxModifier = BackgroundKt.background(LayoutModifiers.FILL_MAX_SIZE, background, rectangle);
            // The box places its child at top-start; the boolean is passed as it stands.
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, boxModifier);
            NodeConstructor constructor = ComposeUiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            // On first insertion a new layout node is built from the shared constructor; on later
            // compositions the node already in this slot is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updater.set(ComposeUiNodeSetters.SET_LOCALS, composer, locals);
            NodeSetter setKeyHash = ComposeUiNodeSetters.SET_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so an unchanged hash causes no node update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(ComposeUiNodeSetters.SET_MODIFIER, composer, materialized);
            long primary = Colors.PRIMARY;
            // The indicator gets a size-20 modifier, the primary colour and fixed remaining
            // arguments.
            CircularProgress.indicator(LayoutModifiers.size(ModifierCompanion.INSTANCE, 20), primary, 2, 0L, 0, composer, 438, 24);
            // Closes the node opened by startReusableNode; without it the composer's groups would
            // be unbalanced.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
