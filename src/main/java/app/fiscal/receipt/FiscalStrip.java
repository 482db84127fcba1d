/*
 * Immutable value describing one console strip: its kind and text, an optional action title, an
 * urgency flag and optional table and task ids. The constructor can null the two ids through a bit
 * mask. equals, hashCode and toString all cover the same six fields.
 */
package app.fiscal.receipt;

import A.k0_2;
import kotlin.jvm.internal.Intrinsics;

/** Полоса пульта: вид, текст, подпись действия, срочность и привязка к столу или задаче. */
public final class FiscalStrip {
    public final String actionTitle;
    public final FiscalStripKind kind;
    public final String text;
    public final String tableId;
    public final String taskId;
    public final boolean urgent;

    /** Биты 0x10 и 0x20 в {@code mask} заменяют tableId и taskId на null. */
    public FiscalStrip(FiscalStripKind kind, String text, String actionTitle, boolean urgent, String tableId, String taskId, int mask) {
        // kind and text are required; Intrinsics throws on null. actionTitle, tableId and taskId
        // may be null.
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(text, "text");
        // Example: mask 48 (0x30) nulls both ids, mask 16 nulls only tableId, and mask 0 keeps
        // both as passed.
        String table = (mask & 16) != 0 ? null : tableId;
        String task = (mask & 32) != 0 ? null : taskId;
        this.kind = kind;
        this.text = text;
        this.actionTitle = actionTitle;
        this.urgent = urgent;
        this.tableId = table;
        this.taskId = task;
    }

    @Override
    public final String toString() {
        return "FiscalStrip(kind=" + this.kind + ", text=" + this.text + ", actionTitle=" + this.actionTitle + ", urgent=" + this.urgent + ", tableId=" + this.tableId + ", taskId=" + this.taskId + ")";
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in declaration-independent order kind, text, actionTitle, urgent,
        // tableId, taskId, with the running value multiplied by 31 between steps. Null fields add
        // 0.
        int result = this.kind.hashCode() * 31;
        int textHash = k0_2.d(this.text, result, 31);
        int actionHash = (textHash + (this.actionTitle == null ? 0 : this.actionTitle.hashCode())) * 31;
        int urgentHash = k.r.d(this.urgent, actionHash, 31);
        int tableHash = (urgentHash + (this.tableId == null ? 0 : this.tableId.hashCode())) * 31;
        return tableHash + (this.taskId != null ? this.taskId.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality uses the same six fields as hashCode, which keeps the two consistent.
        if (this == other) {
            return true;
        }
        if (!(other instanceof FiscalStrip)) {
            return false;
        }
        FiscalStrip fiscalStrip = (FiscalStrip) other;
        // kind is an enum, so == is enough. text, actionTitle,
        // tableId and taskId go through the null-tolerant Intrinsics.areEqual.
        return this.kind == fiscalStrip.kind && Intrinsics.areEqual(this.text, fiscalStrip.text) && Intrinsics.areEqual(this.actionTitle, fiscalStrip.actionTitle) && this.urgent == fiscalStrip.urgent && Intrinsics.areEqual(this.tableId, fiscalStrip.tableId) && Intrinsics.areEqual(this.taskId, fiscalStrip.taskId);
    }
}
