/*
 * Handles a click on a list entry by passing the item's value to onSelect, but only when that
 * value differs from the selection captured at creation, so clicking the entry that is already
 * selected does nothing.
 */
package app.format;

import functions.ActionCallback;
import functions.SuspendFunction1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ItemSelectAction implements ActionCallback {
	public final ChipItem item;
	public final Object selected;
	public final SuspendFunction1 onSelect;

	public ItemSelectAction(ChipItem item, Object selected, SuspendFunction1 onSelect) {
		this.item = item;
		this.selected = selected;
		this.onSelect = onSelect;
	}

	@Override
	public final Object invoke() {
		ChipItem item = this.item;
		if (!Intrinsics.areEqual(item.value, this.selected)) {
			this.onSelect.invoke(item.value);
		}
		return Unit.INSTANCE;
	}
}
