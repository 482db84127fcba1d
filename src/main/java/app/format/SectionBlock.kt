/*
 * Draws a bordered, rounded card across the width. A header row holds the title, an optional
 * subtitle and an optional trailing slot, and the caller's content stacks beneath it. Colours come
 * from the current palette, and a container colour of 0 or Color.Unspecified falls back to the
 * palette surface. The file's JvmName makes Java callers reach this as SectionBlocks.SectionBlock.
 */
@file:JvmName("SectionBlocks")

package app.format

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.Dimens
import theme.Palette
import theme.Radii
import theme.Typography

/**
 * A titled card whose content is a "$this$Block" lambda (it receives the card's ColumnScope): the payment screen's
 * payment methods and discount chips (X3.m0_2.d). Same look as SharedComposables.SectionCard.
 */
@Composable
fun SectionBlock(
    title: String?,
    modifier: Modifier?,
    subtitle: String?,
    containerColor: Long,
    trailing: (@Composable () -> Unit)?,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Read once per call and shared by every colour lookup below.
    val palette = Palette.current()
    // Palette colours are passed with fallback 0L, so an unset one becomes packed 0, which is
    // fully transparent.
    fun color(packed: Long, fallback: Long) =
        Color((if (packed == 0L || packed == Color.Unspecified.value.toLong()) fallback else packed).toULong())
    // A null modifier starts from the bare Modifier, and fillMaxWidth is always appended.
    Surface(
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        shape = RoundedCornerShape(Radii.card.dp),
        color = color(containerColor, palette.surface),
        border = BorderStroke(1.dp, color(palette.border, 0L)),
    ) {
        // Uses large padding inside the card and medium spacing between the header row and each
        // content child.
        Column(Modifier.padding(Dimens.large.dp), verticalArrangement = Arrangement.spacedBy(Dimens.medium.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the title all the width the subtitle and trailing slot leave,
                // which pushes them to the end. A null title prints as empty.
                Text(title.orEmpty(), Modifier.weight(1f), color(palette.textPrimary, 0L), style = Typography.titleMedium)
                if (subtitle != null) {
                    Text(subtitle, color = color(palette.textSecondary, 0L), style = Typography.caption)
                }
                // The spacer appears only together with a trailing slot.
                if (trailing != null) {
                    Spacer(Modifier.width(Dimens.small.dp))
                    trailing()
                }
            }
            // Runs inside the Column lambda, so its receiver is that ColumnScope and its children
            // share the header's spacing.
            content()
        }
    }
}
