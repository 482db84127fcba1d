/*
 * Stores text, a modifier, a font size and a letter spacing, and replays
 * CashierComposables.showSpacedText with them, ignoring invoke's number argument.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import functions.SuspendFunction;
import app.compose.runtime.ComposeHelpersKt;

public final class SpacedText implements SuspendFunction {
	public final String text;
	public final Modifier modifier;
	public final long fontSize;
	public final long letterSpacing;
	public final int flagsA;
	public final int flagsB;

	public SpacedText(String text, Modifier modifier, long fontSize, long letterSpacing, int flagsA, int flagsB) {
		this.text = text;
		this.modifier = modifier;
		this.fontSize = fontSize;
		this.letterSpacing = letterSpacing;
		this.flagsA = flagsA;
		this.flagsB = flagsB;
	}

	@Override
	public final Object invoke(Object composerObject, Object number) {
		Composer composer = (Composer) composerObject;
		// Only flagsA goes through changedFlags, with its lowest bit set first; flagsB is
		// forwarded as it is.
		int changed = ComposeHelpersKt.changedFlags(this.flagsA | 1);
		CashierComposables.showSpacedText(this.text, this.modifier, this.fontSize, this.letterSpacing, composer, changed, this.flagsB);
		return Unit.INSTANCE;
	}
}
