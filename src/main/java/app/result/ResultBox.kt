@file:JvmName("ResultBox")

package app.result

/**
 * kotlin.Result boxed around a raw value, for Java callers (Result's box-impl can't be called from Java): a
 * Result.Failure from [ResultHelper.failure] gives a failed Result, anything else a successful one.
 */
fun box(value: Any?): Any = Result.success(value)
