/*
 * Replays one of two Outbox calls with the same stored arguments, chosen by the kind the caller
 * passes. Kind 0 calls renderSwitchable and any other kind calls renderItem, and the number
 * argument of invoke is ignored.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import functions.SuspendFunction;
import functions.SuspendFunction1;
import functions.ActionCallback;
import androidx.compose.ui.graphics.painter.Painter;
import app.compose.runtime.ComposeHelpersKt;
import kotlin.Unit;

public final class SwitchableComposable implements SuspendFunction {
	public final int kind;
	public final String text;
	public final boolean enabled;
	/**
	 * The object stored here must implement SuspendFunction1 when kind is 0 and ActionCallback for
	 * any other kind, or the cast in invoke throws ClassCastException.
	 */
	public final Painter lambda;
	public final Modifier modifier;
	public final String label;
	public final boolean checked;
	public final int flagsA;
	public final int flagsB;

	public SwitchableComposable(String text, boolean enabled, Painter lambda, Modifier modifier, String label, boolean checked, int flagsA, int flagsB, int kind) {
		this.kind = kind;
		this.text = text;
		this.enabled = enabled;
		this.lambda = lambda;
		this.modifier = modifier;
		this.label = label;
		this.checked = checked;
		this.flagsA = flagsA;
		this.flagsB = flagsB;
	}

	@Override
	public final Object invoke(Object composerObject, Object number) {
		switch (this.kind) {
			case 0: {
				Composer composer = (Composer) composerObject;
				// Both branches build the change word the same way, setting the lowest bit of
				// flagsA, and pass flagsB raw; only the target call and the callback cast differ.
				int changed = ComposeHelpersKt.changedFlags(this.flagsA | 1);
				Outbox.renderSwitchable(this.text, this.enabled, (SuspendFunction1) this.lambda, this.modifier, this.label, this.checked, composer, changed, this.flagsB);
				return Unit.INSTANCE;
			}
			default: {
				Composer composer = (Composer) composerObject;
				int changed = ComposeHelpersKt.changedFlags(this.flagsA | 1);
				Outbox.renderItem(this.text, this.enabled, (ActionCallback) this.lambda, this.modifier, this.label, this.checked, composer, changed, this.flagsB);
				return Unit.INSTANCE;
			}
		}
	}
}
