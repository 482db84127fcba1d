/*
 * Content lambda for two slots, chosen by mode. Mode 0 renders one row of a lazy list: it looks up
 * the ListItem at the given index in items and draws an empty-order text, an amount row or a
 * footer bar, depending on the item's kind. Any other mode fills an async image slot and always
 * draws the supplier icon placeholder for items, whatever the image state. So items must be a List
 * of ListItem in mode 0 and an IconSource otherwise, or the casts fail.
 */
package app.cashier.ui;

import app.compose.runtime.Composer;
import app.format.CashierComposables;
import app.store.supplier.IconSource;
import app.store.supplier.SupplierIcons;
import core.Unit;
import errors.UnmatchedBranchException;
import functions.SlotFunction4;
import image.ImageState;
import image.SubcomposeScope;
import internal.Intrinsics;
import lazy.LazyItemScope;
import text.AppTextStyle;
import theme.AppTheme;
import ui.ModifierCompanion;
import ui.animation.effects.BasicText;

import java.util.List;

public final class ItemListContent implements SlotFunction4 {
    /**
     * Selects the branch in invoke: 0 is the list-row case, and every other value is the image
     * case.
     */
    public final int mode;
    public final Object items;

    public ItemListContent(int mode, Object items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object receiver, Object slotArg, Object composerArg, Object changedArg) {
        switch (mode) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    int index = ((Number) slotArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                    // When bits 0x30 are clear, the caller gave no change information for index,
                    // so composer.changed(index) supplies it as 32 (changed) or 16 (same). Only
                    // the unchanged case lets the masked value reach 144 and the row be skipped.
                    if ((((flags & 0x30) == 0 ? flags | (composer.changed(index) ? 32 : 16) : flags) & 0x91) == 144
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // An index outside the list makes List.get throw. EmptyItem and FooterItem
                        // are singletons compared with areEqual, while DisplayLine is matched by
                        // type.
                        ListItem item = (ListItem) ((List) items).get(index);
                        boolean isEmptyItem = Intrinsics.areEqual(item, EmptyItem.INSTANCE);
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        if (isEmptyItem) {
                            // Each branch opens its own replaceable group with a distinct key.
                            // When an item changes kind, the group's content is replaced rather
                            // than reusing slots from the other branch.
                            composer.startReplaceableGroup(2130982343);
                            AppTextStyle defaultStyle = TextStyles.defaultStyle;
                            long textPrimary = AppTheme.colors().textPrimary;
                            BasicText.text("\u0417\u0430\u043a\u0430\u0437 \u043f\u043e\u043a\u0430 \u043f\u0443\u0441\u0442",
                                    androidx.compose.foundation.layout.c_2.j(modifier, 0.0F, ReceiptComposables.baseSpacing, 1), textPrimary, 0L, 0L, null,
                                    null, 0L, 0, false, 0, 0, defaultStyle, composer, 54, 1572864, 65528);
                            composer.end(false);
                        } else if (item instanceof DisplayLine) {
                            composer.startReplaceableGroup(1315675440);
                            DisplayLine line = (DisplayLine) item;
                            ReceiptComposables.AmountRow(line.name, line.amount, line.note, line.detail, line.tone, line.isTotal, composer, 0);
                            composer.end(false);
                        } else {
                            // An item of none of the three known kinds still opens and closes a
                            // group, which keeps the group stack balanced, before
                            // UnmatchedBranchException is thrown.
                            if (!Intrinsics.areEqual(item, FooterItem.INSTANCE)) {
                                composer.startReplaceableGroup(1315665767);
                                composer.end(false);
                                throw new UnmatchedBranchException();
                            }
                            composer.startReplaceableGroup(1315684849);
                            // The footer's modifier gets half of ReceiptComposables.baseSpacing,
                            // whereas the empty-order text gets the full baseSpacing.
                            CashierComposables.FooterBar(androidx.compose.foundation.layout.c_2.l(modifier, 0.0F, ReceiptComposables.baseSpacing * 0.5F, 0.0F, 0.0F, 13),
                                    composer, 6, 0);
                            composer.end(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SubcomposeScope scope = (SubcomposeScope) receiver;
                    ImageState state = (ImageState) slotArg;
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeAsyncImage");
                    Intrinsics.checkNotNullParameter(state, "it");
                    // state is checked for null but not otherwise read, so the placeholder does
                    // not depend on the image's loading state.
                    if ((flags & 0x81) == 128 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SupplierIcons.Placeholder((IconSource) items, androidx.compose.foundation.layout.d_2.c, composer, 48);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
