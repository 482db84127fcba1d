/*
 * Stores text, a TextStyle, a letter spacing, a modifier and a line height, and replays
 * CashierComposables.showText with them, ignoring the number argument of invoke.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import functions.SuspendFunction;
import app.compose.runtime.ComposeHelpersKt;

public final class TextComposable implements SuspendFunction {
	public final String text;
	public final TextStyle style;
	public final long letterSpacing;
	public final Modifier modifier;
	public final float lineHeight;
	public final int flagsA;
	public final int flagsB;

	public TextComposable(String text, TextStyle style, long letterSpacing, Modifier modifier, float lineHeight, int flagsA, int flagsB) {
		this.text = text;
		this.style = style;
		this.letterSpacing = letterSpacing;
		this.modifier = modifier;
		this.lineHeight = lineHeight;
		this.flagsA = flagsA;
		this.flagsB = flagsB;
	}

	@Override
	public final Object invoke(Object composerObject, Object number) {
		Composer composer = (Composer) composerObject;
		// flagsA gets its lowest bit set before conversion, while flagsB is passed through
		// untouched as the last argument.
		int changed = ComposeHelpersKt.changedFlags(this.flagsA | 1);
		CashierComposables.showText(this.text, this.style, this.letterSpacing, this.modifier, this.lineHeight, composer, changed, this.flagsB);
		return Unit.INSTANCE;
	}
}
