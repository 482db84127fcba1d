/*
 * Immutable editable copy of the menu-board settings: enabled flag, title, chosen category ids,
 * rotation period in seconds and photo and price display flags. Changes are made through copy,
 * whose bitmask picks which fields keep their current value. copyWith exposes the same copy to the
 * MenuBoardConfig base type. BuildUiStateFunction builds drafts from a server config or uses the
 * no-argument defaults.
 */
package app.fiscal.shift;

import app.coroutines.LogFormatter;
import hash.HashMixer;
import text.MessageFormatter;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MenuBoardDraft extends menuboard.MenuBoardConfig {
    public static final MenuBoardDraftCompanion Companion = new MenuBoardDraftCompanion();
    public final boolean enabled;
    public final String title;
    public final List categoryIds;
    public final int rotateSec;
    public final boolean showPhotos;
    public final boolean showPrices;

    /**
     * Defaults for a board with no stored settings: off, untitled, no categories, 15 second
     * rotation, photos and prices shown.
     */
    public MenuBoardDraft() {
        this(15, "", EmptyList.INSTANCE, false, true, true);
    }

    public MenuBoardDraft(int i, String str, List list, boolean z, boolean z2, boolean z3) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "categoryIds");
        this.enabled = z;
        this.title = str;
        this.categoryIds = list;
        this.rotateSec = i;
        this.showPhotos = z2;
        this.showPrices = z3;
    }

    /**
     * Each set bit in the last argument keeps the existing field and ignores the passed value: 1
     * enabled, 2 title, 4 categoryIds, 8 rotateSec, 16 showPhotos, 32 showPrices. Example: mask 55
     * (every bit but 8) with rotateSec 30 changes only the rotation period.
     */
    public static MenuBoardDraft copy(MenuBoardDraft menuBoardDraft, boolean z, String str, List list, int i, boolean z2, boolean z3, int i2) {
        boolean z4 = (i2 & 1) != 0 ? menuBoardDraft.enabled : z;
        String str2 = (i2 & 2) != 0 ? menuBoardDraft.title : str;
        List list2 = (i2 & 4) != 0 ? menuBoardDraft.categoryIds : list;
        int i3 = (i2 & 8) != 0 ? menuBoardDraft.rotateSec : i;
        boolean z5 = (i2 & 16) != 0 ? menuBoardDraft.showPhotos : z2;
        boolean z6 = (i2 & 32) != 0 ? menuBoardDraft.showPrices : z3;
        // The checks run after the mask is applied, so a null title or list is accepted when its
        // bit is set.
        Intrinsics.checkNotNullParameter(str2, "title");
        Intrinsics.checkNotNullParameter(list2, "categoryIds");
        return new MenuBoardDraft(i3, str2, list2, z4, z5, z6);
    }

    @Override
    protected menuboard.MenuBoardConfig copyWith(boolean enabled, String title, List categoryIds, int rotateSec,
            boolean showPhotos, boolean showPrices, int mask) {
        return copy(this, enabled, title, categoryIds, rotateSec, showPhotos, showPrices, mask);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuBoardDraft)) {
            return false;
        }
        MenuBoardDraft menuBoardDraft = (MenuBoardDraft) obj;
        return this.enabled == menuBoardDraft.enabled && Intrinsics.areEqual(this.title, menuBoardDraft.title) && Intrinsics.areEqual(this.categoryIds, menuBoardDraft.categoryIds) && this.rotateSec == menuBoardDraft.rotateSec && this.showPhotos == menuBoardDraft.showPhotos && this.showPrices == menuBoardDraft.showPrices;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Chains all six fields with the 31 multiplier in declaration order, over the same fields
        // equals compares.
        return Boolean.hashCode(this.showPrices) + MessageFormatter.mixHash(this.showPhotos, HashMixer.mix(this.rotateSec, MessageFormatter.mixHash(LogFormatter.mixHash(this.title, Boolean.hashCode(this.enabled) * 31, 31), 31, this.categoryIds), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MenuBoardDraft(enabled=" + this.enabled + ", title=" + this.title + ", categoryIds=" + this.categoryIds + ", rotateSec=" + this.rotateSec
                + ", showPhotos=" + this.showPhotos + ", showPrices=" + this.showPrices + ")";
    }
}
