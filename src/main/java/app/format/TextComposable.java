package app.format;

import kotlin.Unit;
import functions.SuspendFunction;
import modifier.Modifier2;
import app.compose.runtime.ComposeHelpersKt;
import runtime.UiComposer;
import text.AppTextStyle;

/**
 * Captures one showText call for replay. The second invoke argument is ignored.
 */
public final class TextComposable implements SuspendFunction {
	public final String text;
	public final AppTextStyle style;
	public final long letterSpacing;
	public final Modifier2 modifier;
	public final float lineHeight;
	public final int flagsA;
	public final int flagsB;

	public TextComposable(String text, AppTextStyle style, long letterSpacing, Modifier2 modifier, float lineHeight, int flagsA, int flagsB) {
		this.text = text;
		this.style = style;
		this.letterSpacing = letterSpacing;
		this.modifier = modifier;
		this.lineHeight = lineHeight;
		this.flagsA = flagsA;
		this.flagsB = flagsB;
	}

	/**
	 * Bit 0 is forced on flagsA before conversion, and flagsB goes through unchanged.
	 */
	@Override
	public final Object invoke(Object composerObject, Object number) {
		UiComposer composer = (UiComposer) composerObject;
		int changed = ComposeHelpersKt.changedFlags(this.flagsA | 1);
		CashierComposables.showText(this.text, this.style, this.letterSpacing, this.modifier, this.lineHeight, composer, changed, this.flagsB);
		return Unit.INSTANCE;
	}
}
