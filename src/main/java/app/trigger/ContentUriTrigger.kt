/*
 * Holds a Uri and a flag, with equals and hashCode both based on these two fields, so equal
 * triggers hash alike.
 */
package app.trigger

import android.net.Uri

class ContentUriTrigger(
    val b: Boolean,
    val uri: Uri,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return b == other.b
    }

    override fun hashCode(): Int = 31 * uri.hashCode() + b.hashCode()
}
