/*
 * Pointer icon value compared only by its integer type, so instances with the same type are equal
 * and hash alike.
 */
package app.ui

class PointerIcon(val type: Int) : PointerIconType {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != PointerIcon::class.java) return false
        other as PointerIcon
        return type == other.type
    }

    override fun hashCode(): Int = type

    override fun toString(): String = "AndroidPointerIcon(type=$type)"
}
