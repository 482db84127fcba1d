/*
 * Immutable screen state for the menu-board settings: whether a config exists, whether the user
 * may edit, the public and QR links, the current draft, the dirty and saving flags, and the
 * category list. BuildUiStateFunction creates it. Equality compares values, so two states built
 * from the same inputs compare equal.
 */
package app.fiscal.shift;

import text.MessageFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MenuBoardUiState {
    /**
     * True when a server config was present when the state was built.
     */
    public final boolean available;
    public final boolean canEdit;
    public final List categories;
    public final MenuBoardDraft draft;
    /** The draft under the name MenuBoardViewModel reads it. */
    public final MenuBoardDraft config;
    public final boolean isDirty;
    public final boolean isSaving;
    public final String qrUrl;
    /**
     * Null when the config had no URL or only a blank one; qrUrl follows the same rule.
     */
    public final String url;

    public MenuBoardUiState(boolean z, boolean z2, String str, String str2, MenuBoardDraft menuBoardDraft, boolean z3, boolean z4, List list) {
        Intrinsics.checkNotNullParameter(list, "categories");
        this.available = z;
        this.canEdit = z2;
        this.url = str;
        this.qrUrl = str2;
        this.draft = menuBoardDraft;
        this.config = menuBoardDraft;
        this.isDirty = z3;
        this.isSaving = z4;
        this.categories = list;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuBoardUiState)) {
            return false;
        }
        MenuBoardUiState menuBoardUiState = (MenuBoardUiState) obj;
        // config is left out of the comparison because the constructor sets it to the same draft
        // as draft.
        return this.available == menuBoardUiState.available && this.canEdit == menuBoardUiState.canEdit && Intrinsics.areEqual(this.url, menuBoardUiState.url) && Intrinsics.areEqual(this.qrUrl, menuBoardUiState.qrUrl) && Intrinsics.areEqual(this.draft, menuBoardUiState.draft) && this.isDirty == menuBoardUiState.isDirty && this.isSaving == menuBoardUiState.isSaving && Intrinsics.areEqual(this.categories, menuBoardUiState.categories);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines fields in declaration order with the 31 multiplier, using 0 for a null url or
        // qrUrl, to match equals.
        int mixHash = MessageFormatter.mixHash(this.canEdit, Boolean.hashCode(this.available) * 31, 31);
        String str = this.url;
        int hashCode = (mixHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.qrUrl;
        return this.categories.hashCode() + MessageFormatter.mixHash(this.isSaving, MessageFormatter.mixHash(this.isDirty, (this.draft.hashCode() + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31)) * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("MenuBoardUiState(available=");
        sb.append(this.available);
        sb.append(", canEdit=");
        sb.append(this.canEdit);
        sb.append(", url=");
        // Appends url, the qrUrl label, qrUrl and the draft label in one call.
        MessageFormatter.appendAll(sb, this.url, ", qrUrl=", this.qrUrl, ", draft=");
        sb.append(this.draft);
        sb.append(", isDirty=");
        sb.append(this.isDirty);
        sb.append(", isSaving=");
        sb.append(this.isSaving);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(")");
        return sb.toString();
    }
}
