package app.format;

import kotlin.Unit;
import functions.ActionCallback;
import functions.SuspendFunction;
import modifier.Modifier2;
import app.compose.runtime.ComposeHelpersKt;
import runtime.UiComposer;

/**
 * Captures one showSlider call for replay. The second invoke argument is ignored.
 */
public final class ProgressSlider implements SuspendFunction {
	public final int count;
	public final ActionCallback start;
	public final ActionCallback end;
	public final Modifier2 modifier;
	public final boolean enabled;
	public final float elevation;
	public final int flagsA;
	public final int flagsB;

	public ProgressSlider(int count, ActionCallback start, ActionCallback end, Modifier2 modifier, boolean enabled, float elevation, int flagsA, int flagsB) {
		this.count = count;
		this.start = start;
		this.end = end;
		this.modifier = modifier;
		this.enabled = enabled;
		this.elevation = elevation;
		this.flagsA = flagsA;
		this.flagsB = flagsB;
	}

	/**
	 * Bit 0 is forced on flagsA before conversion, and flagsB is passed unchanged.
	 */
	@Override
	public final Object invoke(Object composerObject, Object number) {
		UiComposer composer = (UiComposer) composerObject;
		int changed = ComposeHelpersKt.changedFlags(this.flagsA | 1);
		CashierComposables.showSlider(this.count, this.start, this.end, this.modifier, this.enabled, this.elevation, composer, changed, this.flagsB);
		return Unit.INSTANCE;
	}
}
