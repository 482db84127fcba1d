/*
 * Stores the arguments of an Outbox.renderList call and replays them with the composer it is
 * given, ignoring the number argument of invoke.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import functions.SuspendFunction;
import functions.SuspendFunction1;
import app.compose.runtime.ComposeHelpersKt;
import kotlin.Unit;

public final class ListSection implements SuspendFunction {
	public final List items;
	public final int index;
	public final SuspendFunction1 onClick;
	public final Modifier modifier;
	public final float weight;
	public final int flags;

	public ListSection(List items, int index, SuspendFunction1 onClick, Modifier modifier, float weight, int flags) {
		this.items = items;
		this.index = index;
		this.onClick = onClick;
		this.modifier = modifier;
		this.weight = weight;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerObject, Object number) {
		Composer composer = (Composer) composerObject;
		// The lowest bit is set on the stored flags before changedFlags converts them into the
		// change word for renderList.
		int changed = ComposeHelpersKt.changedFlags(this.flags | 1);
		Outbox.renderList(this.items, this.index, this.onClick, this.modifier, this.weight, composer, changed);
		return Unit.INSTANCE;
	}
}
