/*
 * One class backs two composables, chosen by the kind each constructor fixes. Kind 0 holds an
 * ImageVector and calls showIconText, while kind 1 holds a String and calls showPair. In both
 * cases the number argument of invoke is ignored.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import functions.SuspendFunction;
import app.compose.runtime.ComposeHelpersKt;

public final class MultiTypeComposable implements SuspendFunction {
	public final int kind;
	public final String text;
	public final Modifier modifier;
	public final int flagsA;
	public final int flagsB;
	public final Object payload;
	public final long extra;

	/**
	 * The height and width arguments are stored as flagsA and flagsB, which invoke later uses as
	 * change flags rather than as sizes.
	 */
	public MultiTypeComposable(int height, int width, long extra, Modifier modifier, String text, ImageVector payload) {
		this.kind = 0;
		this.text = text;
		this.modifier = modifier;
		this.payload = payload;
		this.extra = extra;
		this.flagsA = height;
		this.flagsB = width;
	}

	public MultiTypeComposable(String text, String payload, Modifier modifier, long extra, int flagsA, int flagsB) {
		this.kind = 1;
		this.text = text;
		this.payload = payload;
		this.modifier = modifier;
		this.extra = extra;
		this.flagsA = flagsA;
		this.flagsB = flagsB;
	}

	@Override
	public final Object invoke(Object composerObject, Object number) {
		// Kind is fixed per constructor, so the payload cast in each branch matches what that
		// constructor stored; the default branch serves kind 1.
		switch (this.kind) {
			case 0: {
				ImageVector payload = (ImageVector) this.payload;
				Composer composer = (Composer) composerObject;
				// showIconText takes the converted flagsA and the raw flagsB before its other
				// arguments, so its argument order differs from showPair's.
				CashierComposables.showIconText(ComposeHelpersKt.changedFlags(this.flagsA | 1), this.flagsB, this.extra, composer, this.modifier, this.text, payload);
				return Unit.INSTANCE;
			}
			default: {
				String payload = (String) this.payload;
				Composer composer = (Composer) composerObject;
				int changed = ComposeHelpersKt.changedFlags(this.flagsA | 1);
				CashierComposables.showPair(this.text, payload, this.modifier, this.extra, composer, changed, this.flagsB);
				return Unit.INSTANCE;
			}
		}
	}
}
