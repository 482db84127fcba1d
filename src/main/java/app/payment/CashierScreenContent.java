/*
 * Renders the cashier payment screen in one of two arrangements, chosen from the width that
 * BoxWithConstraints reports. The caller passes the order items, the amounts, a title, a view
 * model and two State objects to the constructor, and these are only read afterwards. On each
 * invoke the class builds three content blocks from those captured values: an item summary, a
 * middle block and a pay action. It then emits layout nodes that place the blocks side by side on
 * a wide screen or stacked on a narrow one. Both branches use the same three blocks, so only their
 * placement differs.
 */
package app.payment;

import app.pairing.LoginScreenLambda;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.math.BigDecimal;
import java.util.List;

import app.base.UnitValue;
import app.coroutines.LogFormatter;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeKt;
import app.compose.node.ComposeNodeSetters;
import app.compose.node.ComposeNodeUpdater;
import app.compose.runtime.ComposeHelpersKt;
import app.format.CashierComposables;
import app.format.ComparisonUtils;
import app.format.GuestScreenLayoutsKt;
import app.functions.ComposableAction;
import app.immutable.map.ComposableContent;
import app.immutable.map.ComposableLambdas;
import app.internal.ParamChecks;
import app.layout.Arrangements;
import app.layout.ColumnPolicies;
import app.layout.ContentScope;
import app.layout.RowPolicies;
import app.layout.Spacers;
import app.tables.ComposeBlock;
import app.cashier.ui.CashierScreenLambda2;
import app.text.MessageFormatter;
import app.theme.Dimens;
import app.theme.Spacing;
import app.ui.Alignments;
import app.ui.EmptyModifier;
import app.ui.ModifierKt;

import ru.bravevio.cashier.features.payment.PaymentViewModel;

/**
 * A composable body whose invoke takes a BoxWithConstraints scope, a Composer and the caller's
 * change flags, and returns the unit value once it has emitted its nodes.
 */
public final class CashierScreenContent implements ComposableAction {
    /**
     * The items, totalAmount, changeAmount, title and stateHolder fields feed the summary block.
     * changeAmount and stateHolder are also passed to the two other blocks.
     */
    public final List items;
    public final BigDecimal paidAmount;
    public final BigDecimal totalAmount;
    public final boolean expanded;
    /**
     * Read only by the middle block, together with paymentModel, changeAmount and stateHolder.
     */
    public final State stateSource;
    public final BigDecimal changeAmount;
    public final PaymentViewModel paymentModel;
    public final State stateHolder;
    public final String title;

    /**
     * The parameters are not in field order: bigDecimal becomes totalAmount, bigDecimal2 becomes
     * changeAmount and bigDecimal3 becomes paidAmount, so callers must pass the amounts in that
     * order.
     */
    public CashierScreenContent(List items, BigDecimal bigDecimal, BigDecimal bigDecimal2, String str, State stateHolder, PaymentViewModel paymentModel, State stateSource, boolean z, BigDecimal bigDecimal3) {
        this.items = items;
        this.totalAmount = bigDecimal;
        this.changeAmount = bigDecimal2;
        this.title = str;
        this.stateHolder = stateHolder;
        this.paymentModel = paymentModel;
        this.stateSource = stateSource;
        this.expanded = z;
        this.paidAmount = bigDecimal3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope BoxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument carries bit flags that describe whether the receiver argument
        // changed. The checks below read these flags.
        int intValue = ((Number) obj3).intValue();
        Alignment.Horizontal topStart2 = Alignments.topStart;
        Modifier modifier = EmptyModifier.INSTANCE;
        // Flag values passed to the block lambdas. The wide branch passes integer and the narrow
        // branch passes integer1.
        Integer integer = 48;
        Integer integer1 = 54;
        ParamChecks.checkParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        int i = intValue;
        // If the caller left bits 1–2 unset, the scope's change state is filled in here: 4 when
        // the composer reports the scope changed, 2 when it did not.
        if ((intValue & 6) == 0) {
            i = intValue | (composer.changed(BoxWithConstraints) ? 4 : 2);
        }
        // Output is skipped only when bits 16 and 2 are set and bit 1 is clear. For example, flags
        // 16 with an unchanged scope give 18, and 18 & 19 is 18, so composition is skipped. A
        // changed scope gives 20, and 20 & 19 is 16, so the layout is rebuilt.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String str = this.title;
            List list = this.items;
            // The three blocks are created before the width test and each gets a fixed key. Both
            // branches then place the same lambda objects, so the content stays identical when the
            // layout switches.
            ComposableContent rememberComposableLambda2 = ComposableLambdas.rememberLambda(-1302305682, new LoginScreenLambda(list, this.totalAmount, this.changeAmount, str, this.stateHolder, 2), composer);
            ComposableContent rememberComposableLambda3 = ComposableLambdas.rememberLambda(-2069442771, new ComposeBlock(this.changeAmount, this.paymentModel, this.stateHolder, this.stateSource, 2), composer);
            // Only this pay-action block receives expanded and paidAmount.
            ComposableContent rememberComposableLambda4 = ComposableLambdas.rememberLambda(-899856875, new PayActionContent(this.changeAmount, this.expanded, this.paymentModel, this.paidAmount, this.stateHolder), composer);
            // Picks the layout from the available size minus both edge paddings.
            if (Float.compare(BoxScopes.maxWidth(BoxWithConstraints) - Dimens.edgePadding * 2, Dimens.wideLayoutWidth) >= 0) {
                // The two branches open replace groups with different keys, so a width change
                // across the threshold swaps out the whole subtree instead of reusing the other
                // branch's slots. For example, with a maxWidth of 800 and an edgePadding of 16,
                // 768 is compared with wideLayoutWidth.
                composer.startReplaceGroup(-1815726345);
                Composer composer2 = composer;
                Modifier modifier2 = GuestScreenLayoutsKt.screenModifier(androidx.compose.foundation.layout.d_2.c);
                // The wide layout's outer container is a horizontal row, measured with start
                // arrangement and the row alignment.
                MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.rowAlignment, composer2, 0);
                // The compound key hash and the current composition locals are captured before
                // startNode so that they can be written into the new node.
                int compositeKeyHash = composer2.getCompoundKeyHash();
                CompositionLocalMap h0 = composer2.getCurrentCompositionLocalMap();
                Modifier modifier3 = ModifierKt.materialize(composer2, modifier2);
                ComposeNodeKt.companion.getClass();
                ComposeNodeFactory b = ComposeNodeSetters.factory;
                // Each node follows the same steps: start it, create it from the factory on first
                // insertion or reuse the existing one otherwise, and then write the measure
                // policy, locals, key hash and modifier in that order.
                composer2.startNode();
                if (composer2.getInserting()) {
                    composer2.createNode(b);
                } else {
                    composer2.useNode();
                }
                ComposeNodeUpdater f = ComposeNodeSetters.setMeasurePolicy;
                ComposeHelpersKt.set(f, composer2, rowPolicy);
                ComposeNodeUpdater e = ComposeNodeSetters.setLocalMap;
                ComposeHelpersKt.set(e, composer2, h0);
                ComposeNodeUpdater g = ComposeNodeSetters.setKeyHash;
                // The key hash is rewritten only while inserting or when the remembered value
                // differs from the current hash. This avoids a redundant update on every
                // recomposition.
                if (composer2.getInserting() || !ParamChecks.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
                    MessageFormatter.updateKeyHash(compositeKeyHash, composer2, compositeKeyHash, g);
                }
                ComposeNodeUpdater d = ComposeNodeSetters.setModifier;
                ComposeHelpersKt.set(d, composer2, modifier3);
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // Weight 1.0 with fill set lets the left column take all the row width that the
                // fixed-size right column leaves free.
                Modifier modifier4 = new LayoutWeightElement(1.0F, true);
                Modifier fillElement = androidx.compose.foundation.layout.d_2.b;
                // Makes the left column scrollable with a remembered scroll state, so a long item
                // list scrolls inside its column without pushing the right side.
                Modifier modifier5 = ComparisonUtils.withScroll(modifier4.then(fillElement), ComparisonUtils.rememberScroll(composer2));
                Arrangement.Vertical top = Arrangements.top;
                MeasurePolicy t_ = ColumnPolicies.columnMeasurePolicy(top, topStart2, composer2, 0);
                int compositeKeyHash2 = composer2.getCompoundKeyHash();
                CompositionLocalMap h02 = composer2.getCurrentCompositionLocalMap();
                Modifier modifier6 = ModifierKt.materialize(composer2, modifier5);
                composer2.startNode();
                if (composer2.getInserting()) {
                    composer2.createNode(b);
                } else {
                    composer2.useNode();
                }
                ComposeHelpersKt.set(f, composer2, t_);
                ComposeHelpersKt.set(e, composer2, h02);
                if (composer2.getInserting() || !ParamChecks.areEqual(composer2.rememberedValue(), compositeKeyHash2)) {
                    MessageFormatter.updateKeyHash(compositeKeyHash2, composer2, compositeKeyHash2, g);
                }
                ComposeHelpersKt.set(d, composer2, modifier6);
                Modifier modifier7 = androidx.compose.foundation.layout.d_2.l(modifier, 0.0f, Dimens.blockHeight, 1);
                float f2 = Spacing.sectionTop;
                float f3 = Spacing.sectionGap;
                // The summary block goes inside the scrollable left column. It is given the
                // Spacing.sectionTop and Spacing.sectionGap values together with the height set on
                // modifier7.
                rememberComposableLambda2.invoke(androidx.compose.foundation.layout.c_2.l(modifier7, 0.0f, f2, 0.0f, f3, 5), composer2, integer);
                // Closes the left column, so the spacer and the right column that follow become
                // siblings in the row.
                composer2.endNode();
                // Uses the same sectionGap value that was given to the summary block, so the gap
                // between the columns matches it.
                Spacers.spacer(composer2, androidx.compose.foundation.layout.d_2.k(modifier, f3));
                // The right column's size comes from Dimens.panelSize, which keeps it fixed while
                // the left column absorbs the remaining width.
                Modifier modifier8 = androidx.compose.foundation.layout.d_2.k(modifier, Dimens.panelSize).then(fillElement);
                MeasurePolicy t_1 = ColumnPolicies.columnMeasurePolicy(top, topStart2, composer2, 0);
                int compositeKeyHash3 = composer2.getCompoundKeyHash();
                CompositionLocalMap h03 = composer2.getCurrentCompositionLocalMap();
                Modifier modifier9 = ModifierKt.materialize(composer2, modifier8);
                composer2.startNode();
                if (composer2.getInserting()) {
                    composer2.createNode(b);
                } else {
                    composer2.useNode();
                }
                ComposeHelpersKt.set(f, composer2, t_1);
                ComposeHelpersKt.set(e, composer2, h03);
                if (composer2.getInserting() || !ParamChecks.areEqual(composer2.rememberedValue(), compositeKeyHash3)) {
                    MessageFormatter.updateKeyHash(compositeKeyHash3, composer2, compositeKeyHash3, g);
                }
                ComposeHelpersKt.set(d, composer2, modifier9);
                // A nested scrollable column holds only the middle block, so that block scrolls
                // while the divider and the pay action below it stay in place.
                Modifier modifier10 = ComparisonUtils.withScroll(ContentScope.defaultModifier().then(androidx.compose.foundation.layout.d_2.a), ComparisonUtils.rememberScroll(composer2));
                MeasurePolicy t_2 = ColumnPolicies.columnMeasurePolicy(top, topStart2, composer2, 0);
                int compositeKeyHash4 = composer2.getCompoundKeyHash();
                CompositionLocalMap h04 = composer2.getCurrentCompositionLocalMap();
                Modifier modifier11 = ModifierKt.materialize(composer2, modifier10);
                composer2.startNode();
                if (composer2.getInserting()) {
                    composer2.createNode(b);
                } else {
                    composer2.useNode();
                }
                ComposeHelpersKt.set(f, composer2, t_2);
                ComposeHelpersKt.set(e, composer2, h04);
                if (composer2.getInserting() || !ParamChecks.areEqual(composer2.rememberedValue(), compositeKeyHash4)) {
                    MessageFormatter.updateKeyHash(compositeKeyHash4, composer2, compositeKeyHash4, g);
                }
                ComposeHelpersKt.set(d, composer2, modifier11);
                // The middle block is given sectionTop and Spacing.blockBottom, whereas the pay
                // action below is given blockTop and sectionTop.
                rememberComposableLambda3.invoke(androidx.compose.foundation.layout.c_2.l(modifier, 0.0f, f2, 0.0f, Spacing.blockBottom, 5), composer2, integer);
                // Closes the scroll column before the divider, which keeps the divider and the pay
                // block outside the scrolled area.
                composer2.endNode();
                CashierComposables.divider(null, 0L, composer2, 0, 3);
                // The pay action comes last in the right column, below the divider.
                rememberComposableLambda4.invoke(androidx.compose.foundation.layout.c_2.l(modifier, 0.0f, Spacing.blockTop, 0.0f, f2, 5), composer2, integer);
                // Ends the scopes that the wide branch opened.
                LogFormatter.endScope(composer2, true, true, false);
            } else {
                Composer composer3 = composer;
                // Narrow branch: every block is stacked in a single column.
                composer3.startReplaceGroup(-1814571967);
                Modifier fillElement2 = androidx.compose.foundation.layout.d_2.c;
                Arrangement.Vertical top2 = Arrangements.top;
                MeasurePolicy t_3 = ColumnPolicies.columnMeasurePolicy(top2, topStart2, composer3, 0);
                int compositeKeyHash5 = composer3.getCompoundKeyHash();
                CompositionLocalMap h05 = composer3.getCurrentCompositionLocalMap();
                // The outermost node is a plain column using the fill modifier directly, without
                // the scrollable or screen modifiers.
                Modifier modifier12 = ModifierKt.materialize(composer3, fillElement2);
                ComposeNodeKt.companion.getClass();
                ComposeNodeFactory b2 = ComposeNodeSetters.factory;
                composer3.startNode();
                if (composer3.getInserting()) {
                    composer3.createNode(b2);
                } else {
                    composer3.useNode();
                }
                ComposeNodeUpdater f4 = ComposeNodeSetters.setMeasurePolicy;
                ComposeHelpersKt.set(f4, composer3, t_3);
                ComposeNodeUpdater e2 = ComposeNodeSetters.setLocalMap;
                ComposeHelpersKt.set(e2, composer3, h05);
                ComposeNodeUpdater g2 = ComposeNodeSetters.setKeyHash;
                if (composer3.getInserting() || !ParamChecks.areEqual(composer3.rememberedValue(), compositeKeyHash5)) {
                    MessageFormatter.updateKeyHash(compositeKeyHash5, composer3, compositeKeyHash5, g2);
                }
                ComposeNodeUpdater d2 = ComposeNodeSetters.setModifier;
                ComposeHelpersKt.set(d2, composer3, modifier12);
                // The scroll state and the screenModifier are combined into one modifier chain,
                // and the result is passed on together with the Spacing.sectionTop and
                // Spacing.sectionGap values.
                Modifier modifier13 = androidx.compose.foundation.layout.c_2.l(GuestScreenLayoutsKt.screenModifier(ComparisonUtils.withScroll(ContentScope.defaultModifier()
                        .then(androidx.compose.foundation.layout.d_2.a), ComparisonUtils.rememberScroll(composer3))), 0.0f, Spacing.sectionTop, 0.0f, Spacing.sectionGap, 5);
                MeasurePolicy t_4 = ColumnPolicies.columnMeasurePolicy(top2, topStart2, composer3, 0);
                int compositeKeyHash6 = composer3.getCompoundKeyHash();
                CompositionLocalMap h06 = composer3.getCurrentCompositionLocalMap();
                Modifier modifier14 = ModifierKt.materialize(composer3, modifier13);
                composer3.startNode();
                if (composer3.getInserting()) {
                    composer3.createNode(b2);
                } else {
                    composer3.useNode();
                }
                ComposeHelpersKt.set(f4, composer3, t_4);
                ComposeHelpersKt.set(e2, composer3, h06);
                if (composer3.getInserting() || !ParamChecks.areEqual(composer3.rememberedValue(), compositeKeyHash6)) {
                    MessageFormatter.updateKeyHash(compositeKeyHash6, composer3, compositeKeyHash6, g2);
                }
                ComposeHelpersKt.set(d2, composer3, modifier14);
                Modifier modifier15 = GuestScreenLayoutsKt.rowModifier(modifier);
                // The inner column spaces its children by Spacing.itemGap, so the summary and
                // middle blocks are separated evenly without extra spacers.
                MeasurePolicy t_5 = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(Spacing.itemGap), topStart2, composer3, 0);
                int compositeKeyHash7 = composer3.getCompoundKeyHash();
                CompositionLocalMap h07 = composer3.getCurrentCompositionLocalMap();
                Modifier modifier16 = ModifierKt.materialize(composer3, modifier15);
                composer3.startNode();
                if (composer3.getInserting()) {
                    composer3.createNode(b2);
                } else {
                    composer3.useNode();
                }
                ComposeHelpersKt.set(f4, composer3, t_5);
                ComposeHelpersKt.set(e2, composer3, h07);
                if (composer3.getInserting() || !ParamChecks.areEqual(composer3.rememberedValue(), compositeKeyHash7)) {
                    MessageFormatter.updateKeyHash(compositeKeyHash7, composer3, compositeKeyHash7, g2);
                }
                ComposeHelpersKt.set(d2, composer3, modifier16);
                // Both blocks get the bare modifier and flag integer1, and their spacing comes
                // from the enclosing column.
                rememberComposableLambda2.invoke(modifier, composer3, integer1);
                rememberComposableLambda3.invoke(modifier, composer3, integer1);
                // The two endNode calls close the spaced column and then the scroll column, so the
                // panel below is placed outside the scrolled content.
                composer3.endNode();
                composer3.endNode();
                // The pay action is wrapped in another remembered lambda and placed in a panel
                // under the scrolled blocks.
                GuestScreenLayoutsKt.panel(null, null, ComposableLambdas.rememberLambda(1511303855, new CashierScreenLambda2(2, rememberComposableLambda4), composer), composer, 384, 3);
                // Closes the outer column and then the narrow branch's replace group.
                composer.endNode();
                composer.endReplaceGroup();
            }
        }
        // Both the skip path and the composed path return the unit value.
        return UnitValue.INSTANCE;
    }
}
