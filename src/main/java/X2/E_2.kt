package X2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * R8 name (O numbering) of the flow that kotlinx.coroutines' combine builds: combines flows with the
 * library's combine and hands the latest values to transform, one argument each for a transform of
 * two to five flows, or as an array.
 */
@Suppress("UNCHECKED_CAST")
class E_2(flows: Array<Flow<Any?>>, transform: Any) : Flow<Any?> by combine(*flows, transform = { values: Array<Any?> ->
    when (transform) {
        is Function6<*, *, *, *, *, *, *> -> (transform as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3], values[4])
        is Function5<*, *, *, *, *, *> -> (transform as suspend (Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3])
        is Function4<*, *, *, *, *> -> (transform as suspend (Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2])
        is Function3<*, *, *, *> -> (transform as suspend (Any?, Any?) -> Any?)(values[0], values[1])
        else -> (transform as suspend (Array<Any?>) -> Any?)(values)
    }
})
