/*
 * Writes JSON values as characters into a buffer target, and also answers the N and Z calls it
 * overrides from a. Which role works depends on the constructor: an m_2 target serves the write
 * methods, and a j0_2 target serves N and Z. Each method casts target to the type it needs.
 * Strings are written quoted, and characters are escaped from per-character tables.
 */
package app.tasks

import j3.w_2
import q.j0_2
import s0.a
import T.m_2
import U0.o_2

/**
 * Calling a method whose cast does not match the constructed target type throws
 * ClassCastException.
 */
class JsonWriter : a {
    val target: Any
    /**
     * When false, N returns o_2(0) and Z returns 0 without touching target.
     */
    var active: Boolean

    /**
     * A buffer target always starts active.
     */
    constructor(target: m_2) {
        this.target = target
        this.active = true
    }

    constructor(target: String, active: Boolean) {
        this.active = active
        this.target = target
    }

    constructor(target: j0_2, active: Boolean) {
        this.target = target
        this.active = active
    }

    /**
     * Inactive instances return a zero delay. Active ones derive the value from pipe.b(event)
     * through o_2.d.
     */
    override suspend fun N(seq: Long, event: Long): o_2 {
        val delay = if (!active) 0L else {
            val pipe = target as j0_2
            val delayed = pipe.b(event)
            o_2.d(event, delayed.a)
        }
        return o_2(delay)
    }

    override fun Z(seq: Long, event: Long, count: Int): Long {
        if (!active) return 0L
        val pipe = target as j0_2
        // Returns 0 when pipe.a_2.b() holds. Otherwise the event is chained through f, c, e, c and
        // g.
        if (pipe.a_2.b()) return 0L
        return pipe.g(pipe.c(pipe.a_2.e(pipe.c(pipe.f(event)))))
    }

    fun deactivate() {
        active = false
    }

    /**
     * buf.b is the write position. buf.f is called with it and a count of one before the write,
     * and the position then advances by one.
     */
    fun writeChar(c: Char) {
        val buf = target as m_2
        buf.f(buf.b, 1)
        (buf.c as CharArray)[buf.b++] = c
    }

    fun writeString(s: String) {
        val buf = target as m_2
        // The needed room is the content plus the two quotes.
        val requiredSpace = s.length + 2
        buf.f(buf.b, requiredSpace)
        val chars = buf.c as CharArray
        val startIdx = buf.b
        val writePos = startIdx + 1
        chars[startIdx] = '"'
        // Copies the whole string in place after the opening quote first, then scans for the first
        // character whose table flag is non-zero.
        s.toCharArray(chars, writePos, 0, s.length)
        var contentEnd = writePos + s.length
        var hasUnescaped = false
        var firstEscape = 0
        for (i in writePos until contentEnd) {
            val ch = chars[i].code
            // Characters whose codes lie beyond the table never need escaping.
            if (ch < w_2.b.size && w_2.b[ch] != 0.toByte()) {
                hasUnescaped = true
                firstEscape = i
                break
            }
        }
        if (hasUnescaped) {
            // Re-emit the rest of the string starting from the first character that needs escaping
            var writeIdx = firstEscape
            val srcIdx = firstEscape - writePos

            // Flag 0 copies the character, and flag 1 substitutes the replacement string from
            // w_2.a. Any other flag writes a backslash followed by the flag value as a character.
            // buf.f is called before each character with room for two.
            for (i in srcIdx until s.length) {
                buf.f(writeIdx, 2)
                val ch = s[i]
                val flag = if (ch.code < w_2.b.size) w_2.b[ch.code] else 0.toByte()
                if (flag == 0.toByte()) {
                    val arr = buf.c as CharArray
                    arr[writeIdx] = ch
                    writeIdx++
                } else if (flag == 1.toByte()) {
                    val replacement = w_2.a[ch.code]!!
                    buf.f(writeIdx, replacement.length)
                    val destArr = buf.c as CharArray
                    replacement.toCharArray(destArr, writeIdx, 0, replacement.length)
                    writeIdx += replacement.length
                    // buf.b follows writeIdx after escaped characters; after plain copies it is
                    // set only when the closing quote is written.
                    buf.b = writeIdx
                } else {
                    val arr = buf.c as CharArray
                    arr[writeIdx] = '\\'
                    arr[writeIdx + 1] = flag.toInt().toChar()
                    writeIdx += 2
                    buf.b = writeIdx
                }
            }
            // The closing quote goes right after the last written character, and buf.b ends just
            // past it.
            buf.f(writeIdx, 1)
            val finalArr = buf.c as CharArray
            contentEnd = writeIdx
            finalArr[contentEnd] = '"'
            buf.b = contentEnd + 1
        } else {
            // Without escapes, the closing quote follows the copied content directly.
            chars[contentEnd] = '"'
            buf.b = contentEnd + 1
        }
    }

    /**
     * Numbers go through j as their decimal text without quotes, so -5 is written as -5.
     */
    fun writeInt(n: Int) {
        (target as m_2).j(n.toString())
    }

    fun writeLong(n: Long) {
        (target as m_2).j(n.toString())
    }

    fun writeShort(n: Short) {
        (target as m_2).j(n.toString())
    }

    fun writeByte(n: Byte) {
        (target as m_2).j(n.toString())
    }

    /**
     * The string goes through j unquoted and unescaped.
     */
    fun writeRaw(s: String) {
        (target as m_2).j(s)
    }

    /**
     * Both flush and discard do nothing.
     */
    fun flush() {}

    fun discard() {}
}
