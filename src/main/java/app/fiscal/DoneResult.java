/*
 * ProcessResult variant that carries the FiscalIntentEntity whose processing finished; a null
 * intent is rejected at construction. Equality and hash code come from intent alone, so results
 * for equal entities behave as the same key in maps and sets.
 */
package app.fiscal;

import app.db.FiscalIntentEntity;
import kotlin.jvm.internal.Intrinsics;

/** Обработка записи завершена. */
public final class DoneResult implements ProcessResult {
    public final FiscalIntentEntity intent;

    public DoneResult(FiscalIntentEntity intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DoneResult)) return false;
        DoneResult o = (DoneResult) other;
        if (!Intrinsics.areEqual(intent, o.intent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return intent.hashCode();
    }

    @Override
    public final String toString() {
        return "Done(intent=" + intent + ")";
    }
}
