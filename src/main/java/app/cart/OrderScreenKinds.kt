@file:JvmName("OrderScreens")

package app.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.bravevio.cashier.core.network.dto.MenuCategoryDto

/*
 * The four composables of the other version's table screen (OrderScreens.java here, kept out) that lambda groups in
 * the build call under this class name: ActionDispatchFunction kind 10 (contentBox), ActionLambda2 kinds 7 and 8
 * (categoryItem, modifiersLabel), RouteLambda kind 4 (actionButton). Each kind is that screen's own restart lambda;
 * the bodies are its code, in Compose's own calls.
 */

private fun color(packed: Long) = Color(packed.toULong())

/** The cancel-order icon button (filled tonal, in the success colour). */
@Composable
fun actionButton(onClick: () -> Unit) {
    val success = color(theme.AppTheme.colors().success)
    FilledTonalIconButton(onClick, Modifier.size(theme.Dimens.controlHeight.dp),
        shape = RoundedCornerShape(theme.Radii.medium.dp),
        colors = IconButtonDefaults.filledTonalIconButtonColors(containerColor = success.copy(alpha = 0.12f),
            contentColor = success, disabledContainerColor = Color.Unspecified, disabledContentColor = Color.Unspecified)) {
        CartActionLambda.CANCEL_ORDER.invoke(currentComposer, 0)
    }
}

/** The content centred in a box that fills the space. */
@Composable
fun contentBox(content: W.a) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { content.g(currentComposer, 6) }
}

/** A menu category in the side list: its name, its dish count; a hidden selected label keeps the width. */
@Composable
fun categoryItem(category: MenuCategoryDto, selected: Boolean, onClick: () -> Unit) {
    val colors = theme.AppTheme.colors()
    val nameColor = color(if (selected) colors.onSelected else colors.textPrimary)
    val countColor = if (selected) color(colors.onSelected).copy(alpha = 0.7f) else color(colors.textSecondary)
    Row(Modifier.fillMaxWidth().heightIn(min = theme.Dimens.rowHeight.dp).clip(RoundedCornerShape(theme.Radii.medium.dp))
            .background(if (selected) color(colors.selectedContainer) else Color.Transparent)
            .selectable(selected, role = Role.Tab, onClick = onClick).padding(horizontal = theme.Dimens.medium.dp),
        horizontalArrangement = Arrangement.spacedBy(theme.Dimens.small.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f).alignBy(FirstBaseline)) {
            categoryLabel(category, true, nameColor, Modifier.alpha(0f))
            categoryLabel(category, selected, nameColor, Modifier)
        }
        Text(category.dishes.size.toString(), Modifier.alignBy(FirstBaseline), color = countColor,
            style = theme.Typography.labelSmall)
    }
}

/** The category's name (this version's MenuCategoryDto has no discount, which the other version appended). */
@Composable
private fun categoryLabel(category: MenuCategoryDto, selected: Boolean, nameColor: Color, modifier: Modifier) {
    Text(category.name, modifier, color = nameColor, overflow = TextOverflow.Ellipsis, maxLines = 3,
        style = if (selected) theme.Typography.titleSelected else theme.Typography.titleMedium)
}

/** A dish's modifiers line: the text, then (when it has modifiers) the tune mark and «с добавками». */
@Composable
fun modifiersLabel(mods: String?, hasModifiers: Boolean, modifier: Modifier) {
    val text = buildAnnotatedString {
        if (mods != null) append(mods)
        if (hasModifiers) {
            if (mods != null) append(" · ")
            appendInlineContent("modifiers", "[добавки]")
            append("\u00a0с добавками")
        }
    }
    val style = theme.Typography.bodySmall
    val mark = InlineTextContent(Placeholder(style.fontSize, style.fontSize, PlaceholderVerticalAlign.Center)) {
        TuneIconProvider.INSTANCE.f(it, currentComposer, 0)
    }
    Text(text, modifier, color = color(theme.AppTheme.colors().textSecondary), overflow = TextOverflow.Ellipsis, maxLines = 2,
        inlineContent = mapOf("modifiers" to mark), style = style)
}
