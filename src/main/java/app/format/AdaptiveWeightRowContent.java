/*
 * Lays out two composable contents inside a BoxWithConstraints scope, either side by side or
 * stacked, based on a width read from the scope compared with minWidth. In the side-by-side case
 * it emits a filling row spaced by horizontalSpace that holds two equally weighted columns, and
 * each column hosts one content. In the stacked case it emits one filling column and invokes both
 * contents into it in order. Each layout node is emitted in the same fixed order: start the node,
 * create or reuse it, then set the measure policy, the local map, the composite key hash and
 * finally the modifier.
 */
package app.format;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.compose.runtime.ComposeHelpersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import app.coroutines.LogFormatter;
import app.immutable.map.ComposableLambda;
import kotlin.Unit;
import functions.ComposableAction;
import kotlin.jvm.internal.Intrinsics;
import layout.ArrangementSpec;
import layout.BoxDefaults;
import layout.BoxMeasurer;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import layout.ContentScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import node.ComposeNodeUpdater;
import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier2;
import ui.ModifierKt;
import util.MessageFormatter;

/**
 * Instances are invoked by the composer with the scope, the composer and the changed flags as
 * untyped arguments, and are cast back inside invoke.
 */
public final class AdaptiveWeightRowContent implements ComposableAction {
    public final ComposableLambda firstContent;
    /**
     * Used only as the gap between the two columns in the side-by-side branch.
     */
    public final float horizontalSpace;
    /**
     * Float.compare(...) >= 0 means a width exactly equal to minWidth already selects the
     * side-by-side branch.
     */
    public final float minWidth;
    public final ComposableLambda secondContent;
    /**
     * Spaces the children inside every column in both branches.
     */
    public final float verticalSpace;

    public AdaptiveWeightRowContent(float minWidth, float horizontalSpace, float verticalSpace, ComposableLambda firstContent, ComposableLambda secondContent) {
        this.minWidth = minWidth;
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.b_2 boxScope = (androidx.compose.foundation.layout.b_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The same horizontal alignment is given to every column measure policy built below.
        HorizontalAlignment horizontalAlignment = Alignment.COLUMN_HORIZONTAL;
        // Throws if the scope argument is null, before any composer work starts.
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        // When the caller supplied no change bits for the scope, the composer is asked whether the
        // scope changed. The body is skipped only when the combined flags report no change and the
        // composer is skipping; in every other case it is re-emitted.
        if ((((changed & 6) == 0 ? changed | (composer.changed(boxScope) ? 4 : 2) : changed) & 19) != 18 || !composer.skipping()) {
            ContentScope contentScope = ContentScope.INSTANCE;
            float verticalSpace = this.verticalSpace;
            // Wide enough: the two contents side by side in equally weighted columns; otherwise stacked in one column.
            if (Float.compare(boxScope.c(), this.minWidth) >= 0) {
                // Each branch opens a replaceable group with its own key. When the width crosses
                // minWidth, the slots of the old branch are dropped instead of being matched
                // against the other branch's nodes.
                composer.startReplaceableGroup(754103172);
                FillElement fillElement = androidx.compose.foundation.layout.d_2.a;
                ArrangementSpec defaultArrangement = BoxDefaults.defaultArrangement;
                // The row's measure policy places children horizontalSpace apart and aligns them
                // to the top.
                RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(BoxDefaults.spacedBy(this.horizontalSpace), Alignment.TOP, composer, 0);
                // The key hash, locals and materialized modifier are read before startNode, so
                // they describe the node that is about to be emitted.
                int keyHash = composer.compositeKeyHash;
                CompositionLocal localScope = composer.currentCompositionLocalScope();
                Modifier2 materializedModifier = ModifierKt.materialize(composer, fillElement);
                ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.Constructor;
                composer.startNode();
                // On first composition a new node is created from the factory. On recomposition
                // the node already in the slot table is reused.
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpersKt.set(ComposeNodeSetters.SetMeasurePolicy, composer, rowMeasurePolicy);
                ComposeHelpersKt.set(ComposeNodeSetters.SetLocalMap, composer, localScope);
                ComposeNodeUpdater composeNodeUpdater = ComposeNodeSetters.SetCompositeKeyHash;
                // The composite key hash is written only when inserting or when the remembered
                // value differs, which avoids a redundant update on every recomposition.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    MessageFormatter.reconcile(keyHash, composer, keyHash, composeNodeUpdater);
                }
                ComposeHelpersKt.set(ComposeNodeSetters.SetModifier, composer, materializedModifier);
                if (!(1.0f > 0.0d)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // Weight 1 with fill set, on both columns, splits the row evenly. For example, a
                // 400-wide row with horizontalSpace 16 leaves 384, so each column gets 192.
                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                ColumnMeasurePolicy firstColumnPolicy = BoxMeasurer.measurePolicy(BoxDefaults.spacedBy(verticalSpace), horizontalAlignment, composer, 0);
                int firstKeyHash = composer.compositeKeyHash;
                CompositionLocal firstLocalScope = composer.currentCompositionLocalScope();
                Modifier2 firstModifier = ModifierKt.materialize(composer, layoutWeightElement);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpersKt.set(ComposeNodeSetters.SetMeasurePolicy, composer, firstColumnPolicy);
                ComposeHelpersKt.set(ComposeNodeSetters.SetLocalMap, composer, firstLocalScope);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(firstKeyHash))) {
                    MessageFormatter.reconcile(firstKeyHash, composer, firstKeyHash, composeNodeUpdater);
                }
                ComposeHelpersKt.set(ComposeNodeSetters.SetModifier, composer, firstModifier);
                // The first content runs inside the first weighted column.
                this.firstContent.invoke(contentScope, composer, 6);
                // Closes the first column node. Without this the second column would be emitted as
                // a child of the first.
                composer.endGroup(true);
                if (!(1.0f > 0.0d)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                LayoutWeightElement layoutWeightElement2 = new LayoutWeightElement(1.0f, true);
                ColumnMeasurePolicy secondColumnPolicy = BoxMeasurer.measurePolicy(BoxDefaults.spacedBy(verticalSpace), horizontalAlignment, composer, 0);
                int secondKeyHash = composer.compositeKeyHash;
                CompositionLocal secondLocalScope = composer.currentCompositionLocalScope();
                Modifier2 secondModifier = ModifierKt.materialize(composer, layoutWeightElement2);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpersKt.set(ComposeNodeSetters.SetMeasurePolicy, composer, secondColumnPolicy);
                ComposeHelpersKt.set(ComposeNodeSetters.SetLocalMap, composer, secondLocalScope);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(secondKeyHash))) {
                    MessageFormatter.reconcile(secondKeyHash, composer, secondKeyHash, composeNodeUpdater);
                }
                ComposeHelpersKt.set(ComposeNodeSetters.SetModifier, composer, secondModifier);
                // The second content runs inside the second weighted column, next to the first.
                this.secondContent.invoke(contentScope, composer, 6);
                LogFormatter.endRowContent(composer, true, true, false);
            } else {
                // This key differs from the side-by-side branch, so the stacked layout keeps its
                // own slots.
                composer.startReplaceableGroup(754462586);
                FillElement fillElement2 = androidx.compose.foundation.layout.d_2.a;
                ColumnMeasurePolicy columnMeasurePolicy = BoxMeasurer.measurePolicy(BoxDefaults.spacedBy(verticalSpace), horizontalAlignment, composer, 0);
                int columnKeyHash = composer.compositeKeyHash;
                CompositionLocal columnLocalScope = composer.currentCompositionLocalScope();
                Modifier2 columnModifier = ModifierKt.materialize(composer, fillElement2);
                ComposeNodeFactory composeNodeFactory2 = ComposeNodeSetters.Constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory2);
                } else {
                    composer.useNode();
                }
                ComposeHelpersKt.set(ComposeNodeSetters.SetMeasurePolicy, composer, columnMeasurePolicy);
                ComposeHelpersKt.set(ComposeNodeSetters.SetLocalMap, composer, columnLocalScope);
                ComposeNodeUpdater composeNodeUpdater2 = ComposeNodeSetters.SetCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    MessageFormatter.reconcile(columnKeyHash, composer, columnKeyHash, composeNodeUpdater2);
                }
                ComposeHelpersKt.set(ComposeNodeSetters.SetModifier, composer, columnModifier);
                // Both contents go into the same column, with firstContent above secondContent and
                // verticalSpace between them.
                this.firstContent.invoke(contentScope, composer, 6);
                this.secondContent.invoke(contentScope, composer, 6);
                // The first call closes the column node and the second closes the replaceable
                // group opened for this branch; the order matters.
                composer.endGroup(true);
                composer.endGroup(false);
            }
        } else {
            // Keeps the previously emitted nodes unchanged when nothing changed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
