/*
 * Composable body for a row's label area. If leadingContent is set, only that content is drawn.
 * Otherwise a row is emitted with the label, plus the supporting text when it is non-empty, and
 * the two are aligned on their first baselines. The label takes the remaining width through a
 * weight, uses the primary style when highlighted and the secondary style otherwise. A start
 * padding of 4 is added only when there is no inline icon.
 */
package app.format;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;
import app.compose.runtime.ComposeHelpersKt;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import app.coroutines.LogFormatter;
import kotlin.Unit;
import functions.ActionCallback;
import functions.SuspendFunction1;
import functions.SuspendFunction2;
import kotlin.jvm.internal.Intrinsics;
import layout.ArrangementSpec;
import layout.BoxDefaults;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.layout.AlignmentLine;
import measure.AlignmentLines;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import node.ComposeNodeUpdater;
import semantics.SemanticsKt;
import text.AppTextStyle;
import theme.AppTheme;
import theme.Spacing;
import theme.TextStyles;
import ui.Alignment;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.ModifierKt;
import ui.animation.effects.BasicText;
import util.MessageFormatter;

public final class LabeledIconRowContent implements SuspendFunction2 {
    /**
     * Checked only for null, to pick the start padding.
     */
    public final ActionCallback $inlineIcon;
    public final String $label;
    /**
     * When this is non-null it replaces the whole default row.
     */
    public final SuspendFunction2 $leadingContent;
    public final String $supportingText;
    /**
     * Chooses between the primary and secondary text style for the label.
     */
    public final boolean highlighted;

    public LabeledIconRowContent(SuspendFunction2 leadingContent, ActionCallback inlineIcon, boolean highlighted, String label, String supportingText) {
        this.$leadingContent = leadingContent;
        this.$inlineIcon = inlineIcon;
        this.highlighted = highlighted;
        this.$label = label;
        this.$supportingText = supportingText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // If the low change bits equal 2 and the composer is skipping, the previous output is
        // kept.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            SuspendFunction2 function = this.$leadingContent;
            if (function != null) {
                // The two branches use different group keys, so switching between leading content
                // and the default row does not reuse the wrong slots.
                composer.startReplaceableGroup(1222885767);
                // Invoked with changed flags 0, so the leading content gets no change information
                // about its parameters.
                function.invoke(composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1222974985);
                // With no inline icon the padding is 4; when an icon is present it is 0.
                float startPadding = this.$inlineIcon == null ? (float) 4 : 0;
                Modifier2 paddedModifier = androidx.compose.foundation.layout.c_2.l(ModifierCompanion.INSTANCE, startPadding, 0.0f, 0.0f, 0.0f, 14);
                ArrangementSpec defaultArrangement = BoxDefaults.defaultArrangement;
                // The row spaces its children by Spacing.iconGap and aligns them to the top.
                RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(BoxDefaults.spacedBy(Spacing.iconGap), Alignment.TOP, composer, 6);
                // The key hash, locals and materialized modifier are read before startNode, so
                // they belong to the row node about to be emitted.
                int keyHash = composer.compositeKeyHash;
                CompositionLocal localScope = composer.currentCompositionLocalScope();
                Modifier2 materializedModifier = ModifierKt.materialize(composer, paddedModifier);
                ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.Constructor;
                composer.startNode();
                // Creates the node on first composition and reuses the existing one on
                // recomposition.
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpersKt.set(ComposeNodeSetters.SetMeasurePolicy, composer, rowMeasurePolicy);
                ComposeHelpersKt.set(ComposeNodeSetters.SetLocalMap, composer, localScope);
                ComposeNodeUpdater composeNodeUpdater = ComposeNodeSetters.SetCompositeKeyHash;
                // The composite key hash is written only when inserting or when the remembered
                // value differs.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    MessageFormatter.reconcile(keyHash, composer, keyHash, composeNodeUpdater);
                }
                ComposeHelpersKt.set(ComposeNodeSetters.SetModifier, composer, materializedModifier);
                AppTextStyle textStyle = this.highlighted ? TextStyles.primaryStyle : TextStyles.secondaryStyle;
                long secondary = AppTheme.colors().secondary;
                if (!(1.0f > 0.0d)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // Weight 1 without fill lets the label use the width left after the supporting
                // text without being stretched to fill it.
                Modifier2 weightModifier = new LayoutWeightElement(1.0f, false);
                AlignmentLine firstBaseline = AlignmentLines.firstBaseline;
                // Aligning both texts on firstBaseline keeps label and caption text on one
                // baseline even when their styles differ in size.
                Modifier2 alignedModifier = weightModifier.then(new WithAlignmentLineElement(firstBaseline));
                composer.startReplaceableGroup(-910031655);
                // The semantics block is created once and stored, so recomposition does not
                // allocate a new lambda or change the modifier.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerKt.EMPTY) {
                    remembered = new ConfigLambda(5);
                    composer.updateRememberedValue(remembered);
                }
                SuspendFunction1 semanticsBlock = (SuspendFunction1) remembered;
                composer.endGroup(false);
                Modifier2 labelModifier = SemanticsKt.semantics(alignedModifier, false, semanticsBlock);
                BasicText.Text(this.$label, labelModifier, secondary, 0L, 0L, null, null, 0L, 2, false, 1, 0, textStyle, composer, 0, 3120, 55288);
                // The optional supporting text sits in its own group, so whether it is present
                // does not shift the slots that follow.
                composer.startReplaceableGroup(-910029426);
                String str = this.$supportingText;
                // A null or empty supporting text emits nothing.
                if (str != null && str.length() != 0) {
                    AppTextStyle captionStyle = TextStyles.captionStyle;
                    long hint = AppTheme.colors().hint;
                    BasicText.Text(str, new WithAlignmentLineElement(firstBaseline), hint, 0L, 0L, null, null, 0L, 2, false, 1, 0, captionStyle, composer, 0, 1575984, 55288);
                }
                LogFormatter.endRowContent(composer, false, true, false);
            }
        }
        return Unit.INSTANCE;
    }
}
