/*
 * Reads fields from the device's JSON replies with lenient typing and validates external
 * identifiers. getString is the base accessor: getPrimitive, getLong and therefore parseStatus all
 * go through it, so a JSON null or a non-primitive value reads as absent for each of them.
 * badResponse wraps a detail text in a NoAnswer marked BAD_RESPONSE.
 */
package app.fiscal;

import java.util.ArrayList;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Разбор полей JSON-ответов ФР и проверка внешнего идентификатора.
 */
public final class ResponseParser {

    /**
     * Собрать справку о документе из корневого объекта ответа.
     * Поля {@code fdNumber} и {@code fpd} обязательны, иначе {@code null}.
     */
    public static FiscalDocRef parseStatus(ResponseParser parser, JsonObject root) {
        // fdNumber goes through getLong, so both 15 and "15" are accepted. A missing or
        // non-numeric value returns null before any other field is read.
        Long fdNumber = getLong(root, "fdNumber");
        if (fdNumber == null) {
            return null;
        }
        long number = fdNumber;
        // getString accepts any primitive, so a numeric fpd such as 123 is taken as the text
        // "123".
        JsonPrimitive fpdValue = getString(root, "fpd");
        String fpd = fpdValue != null ? fpdValue.getContent() : null;
        if (fpd == null) {
            return null;
        }
        // onlineStatus, shiftNumber and receiptNumber are optional: when missing or unreadable
        // they become null without rejecting the reply.
        JsonPrimitive onlineStatus = getString(root, "onlineStatus");
        return new FiscalDocRef(
                number,
                fpd,
                onlineStatus != null ? JsonElementKt.getBooleanOrNull(onlineStatus) : null,
                getLong(root, "shiftNumber"),
                getLong(root, "receiptNumber")
        );
    }

    /** The one-argument form FiscalPrinterClient calls. */
    public static FiscalDocRef parseStatus(JsonObject root) {
        return parseStatus(null, root);
    }

    /** getString under the name FiscalPrinterClient calls it by. */
    public static JsonPrimitive getPrimitive(JsonObject node, String name) {
        return getString(node, name);
    }

    /**
     * Исход «ответ не разобран» с пояснением.
     */
    public static NoAnswer badResponse(String detail) {
        return new NoAnswer(FiscalTransportError.BAD_RESPONSE, detail, true);
    }

    public static Long getLong(JsonObject node, String name) {
        JsonPrimitive value = getString(node, name);
        if (value != null) {
            Number parsed = JsonElementKt.getLongOrNull(value);
            if (parsed != null) {
                return parsed.longValue();
            }
            // Число может прийти строкой: берём его, только если это целое конечное значение.
            Double fromString = StringsKt.toDoubleOrNull(value.getContent());
            // For example, "42.0" yields 42, "42.5" fails the floor test, and "1e16" fails the
            // 9e15 bound; booleans fail both parses and fall through to null.
            if (fromString != null && !fromString.isInfinite() && !fromString.isNaN() && fromString == Math.floor(fromString) && Math.abs(fromString) < 9e15) {
                return (long) fromString.doubleValue();
            }
        }
        return null;
    }

    public static JsonObject getObject(JsonObject node, String name) {
        Object payload = node.get(name);
        // Arrays, primitives and missing keys all read as null; only a nested object is returned.
        return payload instanceof JsonObject ? (JsonObject) payload : null;
    }

    public static JsonPrimitive getString(JsonObject node, String name) {
        Object payload = node.get(name);
        JsonPrimitive value = payload instanceof JsonPrimitive ? (JsonPrimitive) payload : null;
        // JsonNull is itself a JsonPrimitive, so it is excluded explicitly. Despite the name,
        // numbers and booleans are returned as well.
        return value != null && !(value instanceof JsonNull) ? value : null;
    }

    /** Внешний идентификатор: от 1 до 36 символов ASCII из диапазона '!'..'~'. */
    public static void validateDeviceId(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // A length outside 1..36, such as an empty value or 37 characters, skips the scan and
        // throws.
        if (value.length() > 0 && value.length() <= 36) {
            boolean isValid = true;
            int i = 0;
            while (true) {
                if (i >= value.length()) {
                    break;
                }
                int c = value.charAt(i);
                // Rejects control characters, space (32), DEL (127) and anything non-ASCII, such
                // as Cyrillic letters; the first bad character ends the scan.
                if (c < 33 || c >= 127) {
                    isValid = false;
                    break;
                }
                i++;
            }
            if (isValid) {
                return;
            }
        }
        throw new IllegalArgumentException("\u0412\u043d\u0435\u0448\u043d\u0438\u0439 \u0438\u0434\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0442\u043e\u0440 \u0434\u043b\u044f \u0424\u0420 \u2014 \u043d\u0435\u043f\u0443\u0441\u0442\u0430\u044f \u0441\u0442\u0440\u043e\u043a\u0430 ASCII \u0434\u043e 36 \u0437\u043d\u0430\u043a\u043e\u0432");
    }

    public static ArrayList getStringList(JsonObject node, String name) {
        Object payload = node.get(name);
        JsonArray array = payload instanceof JsonArray ? (JsonArray) payload : null;
        // A missing field or a non-array value is read as an empty array, so the result is then an
        // empty list.
        Iterable values = array != null ? array : EmptyList.INSTANCE;
        ArrayList result = new ArrayList();
        for (Object arrayElement : values) {
            JsonPrimitive element = arrayElement instanceof JsonPrimitive ? (JsonPrimitive) arrayElement : null;
            // Objects, nested arrays and JSON null are skipped, while numbers and booleans are
            // kept as their text. For example, ["a", 5, null, {}] gives ["a", "5"].
            JsonPrimitive value = element == null ? null : element instanceof JsonNull ? null : element;
            String text = value != null ? value.getContent() : null;
            if (text != null) {
                result.add(text);
            }
        }
        return result;
    }
}
