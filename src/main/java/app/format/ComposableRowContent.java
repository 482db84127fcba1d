/*
 * Stores every argument of an Outbox.renderRow call and, when invoked with a composer, replays
 * that call with the stored values. The number argument of invoke is ignored; the change flags
 * come only from the stored fields.
 */
package app.format;

import app.coroutines.OrderStatus;
import app.coroutines.OrderLine;
import functions.SuspendFunction;
import functions.SuspendFunction1;
import modifier.Modifier2;
import textinput.TextTransform;
import runtime.UiComposer;
import app.compose.runtime.ComposeHelpersKt;
import kotlin.Unit;

public final class ComposableRowContent implements SuspendFunction {
	public final String label;
	public final SuspendFunction1 onClick;
	public final Modifier2 modifier;
	public final String contentDescription;
	public final String subtitle;
	public final String placeholder;
	public final String hint;
	public final boolean enabled;
	public final boolean selected;
	public final int minWidth;
	public final int maxLines;
	public final boolean singleLine;
	public final OrderStatus colors;
	public final OrderLine shape;
	public final TextTransform textStyle;
	public final SuspendFunction content;
	/**
	 * flagsA and flagsB become the two change-flag arguments after changedFlags, while flagsC is
	 * forwarded unchanged as the last argument.
	 */
	public final int flagsA;
	public final int flagsB;
	public final int flagsC;

	public ComposableRowContent(String label, SuspendFunction1 onClick, Modifier2 modifier, String contentDescription, String subtitle, String placeholder, String hint, boolean enabled, boolean selected, int minWidth, int maxLines, boolean singleLine, OrderStatus colors, OrderLine shape, TextTransform textStyle, SuspendFunction content, int flagsA, int flagsB, int flagsC) {
		this.label = label;
		this.onClick = onClick;
		this.modifier = modifier;
		this.contentDescription = contentDescription;
		this.subtitle = subtitle;
		this.placeholder = placeholder;
		this.hint = hint;
		this.enabled = enabled;
		this.selected = selected;
		this.minWidth = minWidth;
		this.maxLines = maxLines;
		this.singleLine = singleLine;
		this.colors = colors;
		this.shape = shape;
		this.textStyle = textStyle;
		this.content = content;
		this.flagsA = flagsA;
		this.flagsB = flagsB;
		this.flagsC = flagsC;
	}

	@Override
	public final Object invoke(Object composerObject, Object number) {
		UiComposer composer = (UiComposer) composerObject;
		// The lowest bit is set on flagsA before conversion, but flagsB is converted as it is, so
		// the two words are not treated alike.
		int changed = ComposeHelpersKt.changedFlags(this.flagsA | 1);
		int changed1 = ComposeHelpersKt.changedFlags(this.flagsB);
		Outbox.renderRow(this.label, this.onClick, this.modifier, this.contentDescription, this.subtitle, this.placeholder, this.hint, this.enabled, this.selected, this.minWidth, this.maxLines, this.singleLine, this.colors, this.shape, this.textStyle, this.content, composer, changed, changed1, this.flagsC);
		return Unit.INSTANCE;
	}
}
