/*
 * Decorates a text field. It emits a row node with a fixed height, a background and an optional
 * border in the given shape, and padding. Inside the row, a weighted box shows the subtitle as a
 * placeholder when the title is empty, followed by the inner field content. After the box comes
 * the optional trailing content. Each node follows the same order: start a reusable node, create
 * or reuse it, apply the measure policy, locals, key hash and modifier, emit the children, then
 * end the node.
 */
package app.format;

import material.TextLabel;

import runtime.ReadableState;

import androidx.compose.foundation.layout.LayoutWeightElement;

import arrangement.BoxDefaults;
import arrangement.BoxMeasure;
import arrangement.BoxMeasurer;
import arrangement.BoxPolicies;
import arrangement.RowPolicies;
import kotlin.Unit;
import functions.ComposableAction;
import functions.SuspendFunction;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.Alignments;
import modifier.Modifier2;
import modifier.ModifierCompanion;
import modifier.ModifierKt;
import modifier.VerticalAlignment;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import app.compose.runtime.ComposeHelpersKt;
import runtime.LocalsMap;
import androidx.compose.runtime.MutableState;
import runtime.UiComposer;
import shapes.CornerShape;
import support.Utilities;
import text.AppTextStyle;
import theme.AppTheme;
import theme.Sizes;
import theme.Spacing;
import theme.TextStyles;

public final class HeaderSection implements ComposableAction {
	/**
	 * Despite the field's name, this holds the CornerShape used for both the background and the
	 * border.
	 */
	public final CornerShape interactionSource;
	public final boolean enabled;
	public final boolean checked;
	/**
	 * The state is read during composition, so a change to the expanded flag recomposes this
	 * decoration and can switch its border.
	 */
	public final ReadableState expandedState;
	public final SuspendFunction content;
	public final String title;
	public final String subtitle;
	public final int iconSize;

	public HeaderSection(CornerShape interactionSource, boolean enabled, boolean checked, MutableState expandedState, SuspendFunction content, String title, String subtitle, int iconSize) {
		this.interactionSource = interactionSource;
		this.enabled = enabled;
		this.checked = checked;
		this.expandedState = expandedState;
		this.content = content;
		this.title = title;
		this.subtitle = subtitle;
		this.iconSize = iconSize;
	}

	@Override
	public final Object invoke(Object innerObject, Object composerObject, Object changedObject) {
		int i;
		SuspendFunction inner = (SuspendFunction) innerObject;
		UiComposer composer = (UiComposer) composerObject;
		int intValue = ((Number) changedObject).intValue();
		// When the caller left the inner lambda's change bits empty, they are computed from
		// composer.changed so the skip test below has valid input.
		if ((intValue & 6) == 0) {
			i = intValue | (composer.changed(inner) ? 4 : 2);
		} else {
			i = intValue;
		}
		// Nothing is emitted again when the flags show no change and the composer is skipping.
		if ((i & 19) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Modifier2 sized = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.a, Sizes.fieldHeight, 0.0F, 2);
			long background = AppTheme.colors().fieldBackground;
			CornerShape shape = this.interactionSource;
			Modifier2 withBackground = androidx.compose.foundation.a.a(sized, background, shape);
			boolean enabled = this.enabled;
			Modifier2 border = ModifierCompanion.EMPTY;
			// The border is chosen in priority order: enabled gives a 1.0 highlight border even
			// when expanded is true, expanded alone gives a 1.5 accent border, and otherwise no
			// border is added.
			if (enabled) {
				border = SyncShiftContinuation.border(border, 1.0f, AppTheme.colors().highlightBorder, shape);
			} else if (((Boolean) this.expandedState.getValue()).booleanValue()) {
				border = SyncShiftContinuation.border(border, 1.5f, AppTheme.colors().accent, shape);
			}
			Modifier2 bordered = withBackground.then(border);
			float horizontal = Spacing.horizontal;
			boolean checked = this.checked;
			// The second padding value is 0 when checked and 13 otherwise, alongside
			// Spacing.horizontal; checked also selects the alternate vertical alignment on the
			// next line.
			Modifier2 padded = androidx.compose.foundation.layout.c_2.i(bordered, horizontal, checked ? 0 : 13);
			VerticalAlignment verticalAlignment = checked ? Alignments.alternateVertical : Alignments.defaultVertical;
			BoxMeasure arrangement = BoxDefaults.DEFAULT;
			BoxMeasurer rowPolicy = RowPolicies.of(BoxDefaults.spaced(Spacing.gap), verticalAlignment, composer, 6);
			// The key hash and locals are captured before the node starts so the setters below
			// record this call site's values.
			int rowHash = composer.compoundKeyHash;
			LocalsMap rowLocals = composer.currentLocals();
			Modifier2 rowModifier = ModifierKt.materialize(composer, padded);
			NodeFactory factory = NodeOps.nodeFactory;
			composer.startReusableNode();
			// A node is created only while inserting; on recomposition the existing node is reused
			// and only its setters run.
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
			ComposeHelpersKt.applySetter(setMeasurePolicy, composer, rowPolicy);
			NodeSetter setLocals = NodeOps.setLocals;
			ComposeHelpersKt.applySetter(setLocals, composer, rowLocals);
			NodeSetter setKeyHash = NodeOps.setKeyHash;
			// The key hash is re-applied only on insert or when it differs from the remembered
			// value, which avoids redundant updates.
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
				Utilities.applyKeyHash(rowHash, composer, rowHash, setKeyHash);
			}
			NodeSetter setModifier = NodeOps.setModifier;
			ComposeHelpersKt.applySetter(setModifier, composer, rowModifier);
			composer.startGroup(1592731119);
			composer.endGroup(false);
			if (!(1.0f > 0.0d)) {
				throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
			}
			// A weight of 1.0 with fill set to true makes the box take the row width left over
			// after the trailing content.
			LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
			MeasurePolicy boxPolicy = BoxPolicies.of(Alignments.defaultBox, false);
			int boxHash = composer.compoundKeyHash;
			LocalsMap boxLocals = composer.currentLocals();
			Modifier2 boxModifier = ModifierKt.materialize(composer, element);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			ComposeHelpersKt.applySetter(setMeasurePolicy, composer, boxPolicy);
			ComposeHelpersKt.applySetter(setLocals, composer, boxLocals);
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
				Utilities.applyKeyHash(boxHash, composer, boxHash, setKeyHash);
			}
			ComposeHelpersKt.applySetter(setModifier, composer, boxModifier);
			composer.startGroup(837342102);
			// The subtitle acts as a placeholder while the title is empty
			if (this.title.length() == 0) {
				String placeholder = this.subtitle;
				// A null subtitle shows nothing even when the title is empty.
				if (placeholder != null) {
					AppTextStyle style = TextStyles.body;
					TextLabel.text(placeholder, null, AppTheme.colors().textSecondary, 0L, 0L, null, null, 0L, 0, false, this.iconSize, 0, style, composer, 0, 0x180000, 57338);
				}
			}
			composer.endGroup(false);
			// The inner content receives only its own change bits (i & 14), not the flags for this
			// lambda.
			inner.invoke(composer, i & 14);
			// This endGroup(true) closes the box node and the one after the trailing content
			// closes the row node; each must match its startReusableNode.
			composer.endGroup(true);
			composer.startGroup(1592747306);
			SuspendFunction content = this.content;
			// The trailing content is optional, and a null value leaves the row with only the box.
			if (content != null) {
				content.invoke(composer, 0);
			}
			composer.endGroup(false);
			composer.endGroup(true);
		}
		return Unit.INSTANCE;
	}
}
