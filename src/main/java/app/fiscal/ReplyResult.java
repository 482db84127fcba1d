/*
 * ReplyOutcome variant carrying the root JsonObject of a reply. equals delegates to JsonObject,
 * which compares content, so two replies with the same fields are equal. A null root is accepted
 * but makes hashCode throw NullPointerException.
 */
package app.fiscal;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

/** Получен корневой JSON-объект ответа. */
public final class ReplyResult implements ReplyOutcome {
    public final JsonObject root;

    public ReplyResult(JsonObject root) {
        this.root = root;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReplyResult)) return false;
        ReplyResult o = (ReplyResult) other;
        if (!Intrinsics.areEqual(root, o.root)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return root.hashCode();
    }

    @Override
    public final String toString() {
        return "Reply(root=" + root + ")";
    }
}
