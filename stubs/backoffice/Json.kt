// Part of the back-office replacement (see BackOffice.kt): JSON reading and writing helpers and the
// error every call answers with. Money in roubles goes out as a decimal string ("350.00"), money in
// kopecks as a whole number, times as ISO-8601 instants; null values are left out.
package backoffice

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** A refused call: HTTP [status] with the body `{"error": message, "code": code}` (and `"details"` when given). */
class ApiError(val status: Int, val code: String, message: String, val details: JsonObject? = null) : Exception(message)

fun fail(status: Int, code: String, message: String): Nothing = throw ApiError(status, code, message)

fun money(value: BigDecimal): BigDecimal = value.setScale(2, RoundingMode.HALF_UP)

/** Builds a JSON value from Kotlin values; pairs whose value is null are left out of objects. */
fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is BigDecimal -> JsonPrimitive(money(value).toPlainString())
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Instant -> JsonPrimitive(value.toString())
    is Map<*, *> -> JsonObject(value.entries.filter { it.value != null }.associate { it.key.toString() to toJson(it.value) })
    is Iterable<*> -> JsonArray(value.map { toJson(it) })
    else -> error("no JSON form for ${value::class}")
}

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = toJson(mapOf(*pairs)) as JsonObject

fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

/** A number sent either bare or as a string. */
fun JsonObject.dec(key: String): BigDecimal? = str(key)?.trim()?.toBigDecimalOrNull()

fun JsonObject.int(key: String): Int? = dec(key)?.toInt()

fun JsonObject.bool(key: String): Boolean? = str(key)?.toBooleanStrictOrNull()

fun JsonObject.obj(key: String): JsonObject? = this[key] as? JsonObject

fun JsonObject.list(key: String): List<JsonObject> = (this[key] as? JsonArray)?.filterIsInstance<JsonObject>() ?: emptyList()

fun JsonObject.strings(key: String): List<String> =
    (this[key] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.takeIf { p -> p !is JsonNull }?.content } ?: emptyList()

/** The first of several spellings that the body holds (for requests whose DTO the app lacks). */
fun JsonObject.anyOf(vararg keys: String): String? = keys.firstNotNullOfOrNull { str(it) }

fun required(value: String?, field: String): String =
    value?.takeIf { it.isNotBlank() } ?: fail(400, "VALIDATION", "Не заполнено поле $field")
