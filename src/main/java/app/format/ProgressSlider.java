/*
 * Holds the arguments of a CashierComposables.showSlider call, including two callbacks, and
 * replays them with the composer it is given. The number argument of invoke is ignored.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import functions.ActionCallback;
import functions.SuspendFunction;
import app.compose.runtime.ComposeHelpersKt;

public final class ProgressSlider implements SuspendFunction {
	public final int count;
	public final ActionCallback start;
	public final ActionCallback end;
	public final Modifier modifier;
	public final boolean enabled;
	public final float elevation;
	public final int flagsA;
	public final int flagsB;

	public ProgressSlider(int count, ActionCallback start, ActionCallback end, Modifier modifier, boolean enabled, float elevation, int flagsA, int flagsB) {
		this.count = count;
		this.start = start;
		this.end = end;
		this.modifier = modifier;
		this.enabled = enabled;
		this.elevation = elevation;
		this.flagsA = flagsA;
		this.flagsB = flagsB;
	}

	@Override
	public final Object invoke(Object composerObject, Object number) {
		Composer composer = (Composer) composerObject;
		// flagsA gets its lowest bit set before changedFlags, while flagsB is passed unchanged as
		// the final argument.
		int changed = ComposeHelpersKt.changedFlags(this.flagsA | 1);
		CashierComposables.showSlider(this.count, this.start, this.end, this.modifier, this.enabled, this.elevation, composer, changed, this.flagsB);
		return Unit.INSTANCE;
	}
}
