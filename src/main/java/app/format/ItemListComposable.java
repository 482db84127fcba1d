/*
 * Builds one entry of a lazy list from its index. It reads the ChipItem at that index and marks
 * the entry selected when the item's value equals the current selection. It remembers an
 * ItemSelectAction for clicks and renders the entry with Outbox.renderItem. The click action is
 * rebuilt only when the item, the selection or the callback changes.
 */
package app.format;

import androidx.compose.runtime.Composer;
import java.util.List;
import functions.ActionCallback;
import functions.SuspendFunction1;
import functions.SuspendFunction4;
import intrinsics.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import runtime.ComposeConstants;
import kotlin.Unit;

public final class ItemListComposable extends FunctionBase implements SuspendFunction4 {
	public final List items;
	public final Object selected;
	public final SuspendFunction1 onSelect;

	public ItemListComposable(List items, Object selected, SuspendFunction1 onSelect) {
		super(4);
		this.items = items;
		this.selected = selected;
		this.onSelect = onSelect;
	}

	@Override
	public final Object invoke(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
		int i;
		LazyItemScope lazyItem = (LazyItemScope) scopeObject;
		int index = ((Number) indexObject).intValue();
		Composer composer = (Composer) composerObject;
		int changed = ((Number) changedObject).intValue();
		// Missing change bits for the scope and the index are computed here, so the skip test sees
		// both parameters.
		if ((changed & 6) == 0) {
			i = (composer.changedInstance(lazyItem) ? 4 : 2) | changed;
		} else {
			i = changed;
		}
		if ((changed & 48) == 0) {
			i = i | (composer.changed(index) ? 32 : 16);
		}
		// An unchanged scope and index allow skipping while the composer permits it.
		if ((i & 147) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The index must lie within items, because List.get throws for any index outside the
			// list.
			ChipItem item = (ChipItem) this.items.get(index);
			composer.startReplaceableGroup(103905687);
			String title = item.title;
			String note = item.note;
			Object value = item.value;
			Object selected = this.selected;
			// Intrinsics.areEqual handles nulls, so a null item value matches a null selection.
			boolean isSelected = Intrinsics.areEqual(value, selected);
			composer.startReplaceableGroup(-273737923);
			// The non-short-circuit | runs every changed call on each pass, which keeps the
			// composer's recorded values in the same order from one composition to the next.
			boolean itemChanged = composer.changed(item) | composer.changed(selected);
			SuspendFunction1 onSelect = this.onSelect;
			boolean invalid = itemChanged | composer.changedInstance(onSelect);
			// Reuse the remembered click action unless the item, selection or callback changed
			Object action = composer.rememberedValue();
			if (invalid || action == ComposeConstants.EMPTY) {
				action = new ItemSelectAction(item, selected, onSelect);
				composer.updateRememberedValue(action);
			}
			ActionCallback onClick = (ActionCallback) action;
			composer.endReplaceGroup();
			Outbox.renderItem(title, isSelected, onClick, null, note, false, composer, 0, 40);
			composer.endReplaceGroup();
		}
		return Unit.INSTANCE;
	}
}
