package K

import androidx.compose.material3.SliderColors
import androidx.compose.ui.graphics.Color

/**
 * Adapter for the R8 name K.S0_2 (O numbering): androidx.compose.material3.SliderColors, which the app builds from
 * packed colours (a..j: thumb, active track, active tick, inactive track, inactive tick, then the five disabled ones).
 * The real class is final and its colours are value classes, so this holds the packed values; [colors] is the real one.
 */
class S0_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long,
) {
    constructor(colors: SliderColors) : this(
        packed(colors.thumbColor), packed(colors.activeTrackColor), packed(colors.activeTickColor),
        packed(colors.inactiveTrackColor), packed(colors.inactiveTickColor), packed(colors.disabledThumbColor),
        packed(colors.disabledActiveTrackColor), packed(colors.disabledActiveTickColor),
        packed(colors.disabledInactiveTrackColor), packed(colors.disabledInactiveTickColor),
    )

    fun colors(): SliderColors = SliderColors(
        color(a), color(b), color(c), color(d), color(e), color(f), color(g), color(h), color(i), color(j),
    )

    private companion object {
        fun packed(color: Color): Long = color.value.toLong()
        fun color(packed: Long): Color = Color(packed.toULong())
    }
}
