/*
 * Renders a content lambda inside a panel whose modifier chain carries maxHeight, and the variant
 * picks the form. Variant 0 puts the content on a rounded Panels.surface through a PanelBody
 * wrapper. Any other value emits a column layout node directly and calls the content inside it.
 * Both paths first check the changed flags and skip the whole group when the composer allows it.
 * The three fields are fixed at construction and read on every invoke, so one instance draws the
 * same form each time.
 */
package app.payment;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import checks.Checks;
import core.UnitResult;
import functions.SuspendFunction;
import keys.NodeKeys;
import lambdas.ContentLambda;
import lambdas.ContentLambdas;
import layout.BoxDefaults;
import layout.BoxMeasurer;
import layout.ContentScope;
import material.Panels;
import modifier.Alignments;
import modifier.ModifierCompanion;
import modifier.ModifierKt;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import node.ComposeNodeUpdater;
import panels.PanelBody;
import runtime.Updaters;
import shape.Shapes;
import theme.AppTheme;
import theme.Colors;
import theme.Spacing;

/**
 * Height-limited panel around a content lambda, either on a rounded surface or as a plain column.
 */
public final class PanelContent implements SuspendFunction {
    /**
     * Selects the form in invoke: 0 gives the rounded surface, and every other value, such as 1 or
     * -1, falls to the default column.
     */
    public final int variant;
    /**
     * Handed to the same d_2.l call in both branches, so both forms share the one height argument.
     */
    public final float maxHeight;
    /**
     * Caller's body: variant 0 hands it to a PanelBody, while the default branch invokes it itself
     * inside the column node.
     */
    public final ContentLambda content;

    public PanelContent(float maxHeight, ContentLambda content, int variant) {
        this.variant = variant;
        this.maxHeight = maxHeight;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int variant = this.variant;
        kotlin.Unit unit = UnitResult.INSTANCE;
        ContentLambda content = this.content;
        float maxHeight = this.maxHeight;
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) arg0;
                    // arg1 holds the changed flags. When its low two bits equal 2 (arg1 = 2 or 6)
                    // and the composer reports skipping, the previous output is kept; arg1 = 3
                    // gives 3 and forces a redraw.
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The corner radius comes from Colors.cornerRadius and the two colour
                        // arguments come from the theme's surface and onSurface pair, so the panel
                        // follows the current theme.
                        RoundedCornerShape shape = Shapes.rounded(Colors.cornerRadius);
                        long surfaceColor = AppTheme.colors().surface;
                        long contentColor = AppTheme.colors().onSurface;
                        // The same zero is passed for both elevation arguments of Panels.surface
                        // below.
                        float elevation = 0;
                        // c_2.h with Spacing.large wraps the companion first, then d_2.l receives
                        // maxHeight, then d_2.a is chained on. The content reaches the surface
                        // only through a PanelBody built with variant 1.
                        Panels.surface(androidx.compose.foundation.layout.d_2.l(
                                androidx.compose.foundation.layout.c_2.h(modifierCompanion, Spacing.large), 0.0F,
                                maxHeight, 1).then(androidx.compose.foundation.layout.d_2.a), shape, surfaceColor,
                                contentColor, elevation, elevation,
                                ContentLambdas.create(-1966143210, new PanelBody(content, 1), composer), composer,
                                12804096, 64);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) arg0;
                    if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The same maxHeight chain as in variant 0, but without the Spacing.large
                        // step in front.
                        Modifier panelModifier = androidx.compose.foundation.layout.d_2.l(modifierCompanion, 0.0F,
                                maxHeight, 1).then(androidx.compose.foundation.layout.d_2.a);
                        Arrangement.Horizontal arrangement = BoxDefaults.start;
                        // Children are spaced by Spacing.extraLarge and aligned to start.
                        MeasurePolicy policy = BoxMeasurer.measurePolicy(BoxDefaults.spaced(Spacing.extraLarge),
                                Alignments.start, composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ModifierKt.materialize(composer, panelModifier);
                        ComposeNodeFactory factory = ComposeNodeSetters.constructor;
                        // Node emission order matters: start the node, create it on first
                        // insertion or reuse the existing one on recomposition, then apply policy,
                        // locals, key hash and modifier before the children run, and close it with
                        // endNode.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(ComposeNodeSetters.setPolicy, composer, policy);
                        Updaters.set(ComposeNodeSetters.setLocals, composer, locals);
                        ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
                        // The key hash is written only on insertion or when the remembered value
                        // differs from the current hash, so an unchanged hash costs no update.
                        if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            NodeKeys.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Updaters.set(ComposeNodeSetters.setModifier, composer, modifier);
                        // Content runs between startNode and endNode, so whatever it emits becomes
                        // children of this column.
                        content.invoke(ContentScope.INSTANCE, composer, 6);
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }
}
