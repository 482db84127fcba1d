/*
 * Static helpers for fiscal tasks: they map the kind string, read type-checked optional fields
 * from a JSON payload, and format an amount held in hundredths with a comma.
 */
package app.fiscal;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import ru.bravevio.cashier.core.network.dto.FiscalTaskDto;

public final class FiscalTaskUtils {
    public static TaskKind toTaskKind(FiscalTaskUtils utils, String kind) {
        // Only the exact string "RECEIPT" gives paymentKind; any other value, null included,
        // yields refundKind.
        return Intrinsics.areEqual(kind, "RECEIPT") ? FiscalTaskHandler.paymentKind : FiscalTaskHandler.refundKind;
    }

    public static String taskTypeName(FiscalTaskDto task) {
        Intrinsics.checkNotNullParameter(task, "task");
        return Intrinsics.areEqual(task.kind, "RECEIPT") ? "TASK_RECEIPT" : "REFUND";
    }

    public static Long getOptionalLong(JsonObject payload, String name) {
        Object value = payload.get(name);
        JsonPrimitive element = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
        // String primitives are dropped, so a quoted "5" gives null while a bare 5 gives 5.
        element = element != null && element.isString() ? null : element;
        return element != null ? JsonElementKt.getLongOrNull(element) : null;
    }

    public static String formatMoney(long value) {
        long absolute = Math.abs(value);
        // For example, -12345 becomes "-123," followed by R2.k_2.x0 applied to 2 and "45".
        return (value < 0 ? "-" : "") + (absolute / 100) + "," + R2.k_2.x0(2, String.valueOf(absolute % 100));
    }

    public static String getOptionalString(JsonObject payload, String name) {
        Object value = payload.get(name);
        JsonPrimitive element = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
        // Only JSON strings count here; a bare 5 yields null.
        element = element != null && element.isString() ? element : null;
        return element != null ? element.getContent() : null;
    }
}
