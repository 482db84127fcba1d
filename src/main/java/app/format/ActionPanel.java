/*
 * Builds a text-input panel. On first composition it remembers three values in a fixed order: a
 * ScrollStateHolder, a focused flag that starts false, and a SuspendBody bound to both. It
 * launches that effect with the scroll state, then derives the text style and a cursor brush in
 * the accent colour. These go to ActionPanelContent.render together with a HeaderSection
 * decoration. The focused state is shared by the effect and the decoration, and HeaderSection
 * reads it to pick its border.
 */
package app.format;

import app.coroutines.ActionPanelContent;
import app.coroutines.OrderLine;
import app.coroutines.OrderStatus;

import app.shift.SuspendBody;

import androidx.compose.foundation.layout.FillElement;

import kotlin.Unit;
import functions.SuspendFunction;
import functions.SuspendFunction1;
import androidx.compose.ui.graphics.SolidColor;
import interaction.ScrollStateHolder;
import app.immutable.map.ComposableLambda;
import app.immutable.map.ComposableLambdas;
import runtime.ComposeConstants;
import app.compose.runtime.ComposeHelpersKt;
import androidx.compose.runtime.MutableState;
import runtime.StateSentinel;
import runtime.UiComposer;
import shapes.CornerShape;
import shapes.CornerShapes;
import text.AppTextStyle;
import textinput.TextTransform;
import theme.AppTheme;
import theme.Corners;
import theme.TextStyles;

/**
 * The constructor only stores its arguments, and invoke reads them on every composition, so a new
 * instance is needed to change any value.
 */
public final class ActionPanel implements SuspendFunction {
	public final SuspendFunction1 colors;
	public final boolean enabled;
	public final String title;
	public final OrderStatus typography;
	public final OrderLine shape;
	public final boolean loading;
	public final int minHeight;
	public final int maxHeight;
	public final TextTransform paddingHint;
	public final boolean active;
	public final SuspendFunction content;
	public final String tag;

	public ActionPanel(boolean enabled, String title, SuspendFunction1 colors, OrderStatus typography, OrderLine shape, boolean loading, int minHeight, int maxHeight, TextTransform paddingHint, boolean active, SuspendFunction content, String tag) {
		this.enabled = enabled;
		this.title = title;
		this.colors = colors;
		this.typography = typography;
		this.shape = shape;
		this.loading = loading;
		this.minHeight = minHeight;
		this.maxHeight = maxHeight;
		this.paddingHint = paddingHint;
		this.active = active;
		this.content = content;
		this.tag = tag;
	}

	@Override
	public final Object invoke(Object composerObject, Object number) {
		UiComposer composer = (UiComposer) composerObject;
		// When the caller's flags report nothing changed and the composer is skipping, the whole
		// body is skipped and the previous output stays.
		if ((((Number) number).intValue() & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			composer.startGroup(1331667243);
			// The three remembered values are read in the same order on every composition, so each
			// one maps to the same slot; reordering them would hand a value to the wrong cast. The
			// EMPTY sentinel marks a first composition, and only then is each value created and
			// stored.
			Object holder = composer.rememberedValue();
			StateSentinel empty = ComposeConstants.EMPTY;
			if (holder == empty) {
				holder = new ScrollStateHolder();
				composer.updateRememberedValue(holder);
			}
			ScrollStateHolder scrollState = (ScrollStateHolder) holder;
			// The group only wraps the scroll-state lookup, so it closes before the focused state
			// and effect are remembered.
			composer.endGroup(false);
			Object state = composer.rememberedValue();
			if (state == empty) {
				state = ComposeHelpersKt.createState(Boolean.FALSE, StateSentinel.EQUALITY_POLICY);
				composer.updateRememberedValue(state);
			}
			MutableState focused = (MutableState) state;
			Object effect = composer.rememberedValue();
			if (effect == empty) {
				effect = new SuspendBody(scrollState, focused, null, 24);
				composer.updateRememberedValue(effect);
			}
			// The effect is created once and reused, so later recompositions pass the same
			// SuspendBody and the same scroll state.
			ComposeHelpersKt.launchEffect((SuspendFunction) effect, composer, scrollState);
			CornerShape cornerShape = CornerShapes.of(Corners.radius);
			// The text colour follows enabled: textPrimary when true, textSecondary when false;
			// the other overrides are left at their zero or null values.
			AppTextStyle textStyle = AppTextStyle.copyWith(TextStyles.body, this.enabled ? AppTheme.colors().textPrimary : AppTheme.colors().textSecondary, 0L, null, null, 0L, 0L, null, 16777214);
			long accent = AppTheme.colors().accent;
			SolidColor cursorBrush = new SolidColor(accent);
			FillElement fill = androidx.compose.foundation.layout.d_2.a;
			SuspendFunction content = this.content;
			String tag = this.tag;
			boolean active = this.active;
			boolean loading = this.loading;
			String title = this.title;
			int minHeight = this.minHeight;
			// The decoration captures the corner shape, the flags, the focused state and the
			// title, so the header draws its background and border with the same shape and reacts
			// to focus changes.
			ComposableLambda decoration = ComposableLambdas.create(-1843834090, new HeaderSection(cornerShape, active, loading, focused, content, title, tag, minHeight), composer);
			// The same title, loading flag and minHeight are passed both here and to the
			// decoration, so the field and its header stay in agreement.
			ActionPanelContent.render(title, this.colors, fill, this.enabled, textStyle, this.typography, this.shape, loading, minHeight, this.maxHeight, this.paddingHint, null, scrollState, cursorBrush, decoration, composer, 384, 199680, 4112);
		}
		return Unit.INSTANCE;
	}
}
