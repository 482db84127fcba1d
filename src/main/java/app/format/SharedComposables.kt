@file:JvmName("SharedComposables")

package app.format

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.Dimens
import theme.Palette
import theme.Radii
import theme.Sizes
import theme.Typography

/*
 * The composables the screens share (dividers, titled sections, label and amount rows, notices,
 * empty states, badges, cards, steppers, buttons). The screens reach them through
 * CashierComposables and its sister holders under the names they use; colours arrive packed (0 or
 * Color.Unspecified's value means "the theme's"), sizes in dp.
 */

/** A packed colour, or [fallback] when the caller left it unspecified. */
private fun color(packed: Long, fallback: Long): Color =
    Color((if (packed == 0L || packed == Color.Unspecified.value.toLong()) fallback else packed).toULong())

private fun palette(): Palette = Palette.current()

/** The amount tones of the screens (AmountStyle, AmountTone, TextTone, LineTone, FormatStyle). */
private fun toneColor(tone: Any?, fallback: Long): Color = when (tone?.toString()) {
    "Negative" -> color(palette().error, 0L)
    "Muted" -> color(palette().textSecondary, 0L)
    "Positive" -> color(palette().success, 0L)
    else -> color(fallback, 0L)
}

@Composable
fun HorizontalRule(modifier: Modifier, color: Long) {
    HorizontalDivider(modifier, 1.dp, color(color, palette().border))
}

@Composable
fun VerticalRule(modifier: Modifier, color: Long) {
    VerticalDivider(modifier, 1.dp, color(color, palette().border))
}

/** A card with a title row (title, count or subtitle, trailing slot) above its content. */
@Composable
fun SectionCard(
    title: String?,
    modifier: Modifier,
    subtitle: String?,
    containerColor: Long,
    trailing: (@Composable () -> Unit)?,
    content: @Composable () -> Unit,
) {
    val title = title.orEmpty()
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(Radii.card.dp),
        color = color(containerColor, palette().surface),
        border = BorderStroke(1.dp, color(palette().border, 0L)),
    ) {
        Column(Modifier.padding(Dimens.large.dp), verticalArrangement = Arrangement.spacedBy(Dimens.medium.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f), color(palette().textPrimary, 0L), style = Typography.titleMedium)
                if (subtitle != null) {
                    Text(subtitle, color = color(palette().textSecondary, 0L), style = Typography.caption)
                }
                if (trailing != null) {
                    Spacer(Modifier.width(Dimens.small.dp))
                    trailing()
                }
            }
            content()
        }
    }
}

/** A plain section: a small title above its content. */
@Composable
fun TitledBlock(title: String?, modifier: Modifier, content: @Composable () -> Unit) {
    val title = title.orEmpty()
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Dimens.small.dp)) {
        Text(title, color = color(palette().textSecondary, 0L), style = Typography.label)
        content()
    }
}

@Composable
fun StyledText(text: String?, modifier: Modifier, color: Long, style: TextStyle, fallback: Long) {
    val text = text.orEmpty()
    Text(text, modifier, color(color, fallback), style = style)
}

/** A short status word in its colour (open, paid, not added ...). */
@Composable
fun StatusText(text: String?, modifier: Modifier, color: Long) {
    val text = text.orEmpty()
    Text(text, modifier, color(color, palette().textSecondary), style = Typography.label)
}

/** A label on the left and its value on the right, or under each other when [stacked]. */
@Composable
fun InfoLine(label: String?, value: String?, modifier: Modifier, valueColor: Long, stacked: Boolean) {
    val label = label.orEmpty()
    val value = value.orEmpty()
    val labelColor = color(palette().textSecondary, 0L)
    val textColor = color(valueColor, palette().textPrimary)
    if (stacked) {
        Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Dimens.xs.dp)) {
            Text(label, color = labelColor, style = Typography.caption)
            Text(value, color = textColor, style = Typography.body)
        }
    } else {
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f), labelColor, style = Typography.body)
            Spacer(Modifier.width(Dimens.small.dp))
            Text(value, color = textColor, style = Typography.body, textAlign = TextAlign.End)
        }
    }
}

/** A line of a bill: title (with a subtitle under it) and the amount; a total is [emphasized]. */
@Composable
fun AmountLine(
    title: String?,
    amount: String?,
    modifier: Modifier,
    subtitle: String?,
    subtitleColor: Long,
    tone: Any?,
    emphasized: Boolean,
) {
    val title = title.orEmpty()
    val amount = amount.orEmpty()
    Row(modifier.fillMaxWidth().padding(vertical = Dimens.xs.dp), verticalAlignment = Alignment.Top) {
        Column(Modifier.weight(1f)) {
            Text(
                title,
                color = color(palette().textPrimary, 0L),
                style = if (emphasized) Typography.titleMedium else Typography.body,
            )
            if (subtitle != null) {
                Text(subtitle, color = color(subtitleColor, palette().textSecondary), style = Typography.caption)
            }
        }
        Spacer(Modifier.width(Dimens.medium.dp))
        Text(
            amount,
            color = toneColor(tone, palette().textPrimary),
            style = if (emphasized) Typography.totalAmount else Typography.amount,
            maxLines = 1,
        )
    }
}

@Composable
fun LoadingBox(modifier: Modifier, size: Float) {
    Box(modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            Modifier.size((if (size > 0f) size else Sizes.progressIndicator).dp),
            color(palette().accent, 0L),
            2.dp,
        )
    }
}

/** A small dot: the success colour while [on], the [offColor] otherwise. */
@Composable
fun StatusDot(on: Boolean, modifier: Modifier, offColor: Long) {
    Box(
        modifier
            .size(Dimens.sm.dp)
            .clip(CircleShape)
            .background(if (on) color(palette().success, 0L) else color(offColor, 0L)),
    )
}

/** An empty or failed list: icon, title, explanation and an optional action under them. */
@Composable
fun EmptyState(
    title: String?,
    modifier: Modifier,
    icon: ImageVector?,
    subtitle: String?,
    action: (@Composable () -> Unit)?,
) {
    val title = title.orEmpty()
    Column(
        modifier.fillMaxWidth().padding(Dimens.xlarge.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Dimens.small.dp),
    ) {
        if (icon != null) {
            Icon(icon, null, Modifier.size(48.dp), color(palette().textTertiary, 0L))
        }
        Text(title, color = color(palette().textPrimary, 0L), style = Typography.titleMedium, textAlign = TextAlign.Center)
        if (subtitle != null) {
            Text(subtitle, color = color(palette().textSecondary, 0L), style = Typography.body, textAlign = TextAlign.Center)
        }
        if (action != null) {
            action()
        }
    }
}

/** A notice: an icon and a message on a light tint of [tint] (the warning colour by default). */
@Composable
fun NoticeBanner(text: String?, modifier: Modifier, icon: ImageVector?, tint: Long) {
    val text = text.orEmpty()
    val content = color(tint, palette().warning)
    Row(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Radii.medium.dp))
            .background(content.copy(alpha = 0.12f))
            .padding(horizontal = Dimens.medium.dp, vertical = Dimens.small.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.small.dp),
    ) {
        if (icon != null) {
            Icon(icon, null, Modifier.size(Sizes.iconSmall.dp), content)
        }
        Text(text, color = content, style = Typography.bodySmall)
    }
}

/** An amount in [style] on one line. */
@Composable
fun AmountText(text: String?, style: TextStyle, color: Long, modifier: Modifier) {
    val text = text.orEmpty()
    Text(text, modifier, color(color, palette().textPrimary), style = style, maxLines = 1, softWrap = false)
}

/** The number of items on a small round badge; nothing while [count] is 0 or not [visible]. */
@Composable
fun CountBadge(count: Int, modifier: Modifier, visible: Boolean) {
    if (!visible || count <= 0) return
    Box(
        modifier
            .widthIn(min = 20.dp)
            .height(20.dp)
            .clip(CircleShape)
            .background(color(palette().accent, 0L))
            .padding(horizontal = Dimens.xs.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(count.toString(), color = color(palette().onPrimary, 0L), style = Typography.labelSmall)
    }
}

/** A card that reacts to a tap; a [selected] card is outlined in the accent colour, a [dimmed] one faded. */
/** [TapCard] with its content laid out in a row, the content taking the RowScope (CashierComposables.SelectableButton). */
@Composable
fun TapRowCard(modifier: Modifier, onClick: (() -> Unit)?, selected: Boolean, dimmed: Boolean, content: Function3<Any?, Any?, Any?, Any?>) {
    TapCard(modifier, onClick, selected, dimmed) {
        Row(verticalAlignment = Alignment.CenterVertically) { content.invoke(this, currentComposer, 0) }
    }
}

@Composable
fun TapCard(
    modifier: Modifier,
    onClick: (() -> Unit)?,
    selected: Boolean,
    dimmed: Boolean,
    content: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(Radii.card.dp)
    val border = if (selected) color(palette().accent, 0L) else color(palette().border, 0L)
    Box(
        modifier
            .alpha(if (dimmed) 0.5f else 1f)
            .clip(shape)
            .background(color(if (selected) palette().selectedContainer else palette().surface, 0L))
            .border(if (selected) 2.dp else 1.dp, border, shape)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(Dimens.medium.dp),
    ) {
        content()
    }
}

/**
 * A card with its own inner padding ([contentPadding]); like [TapCard], a [selected] card is outlined in the accent
 * colour and the card answers a tap when [onClick] is given.
 */
@Composable
fun PaddedCard(
    modifier: Modifier,
    contentPadding: PaddingValues,
    selected: Boolean,
    onClick: (() -> Unit)?,
    content: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(Radii.card.dp)
    Box(
        modifier
            .clip(shape)
            .background(color(if (selected) palette().selectedContainer else palette().surface, 0L))
            .border(if (selected) 2.dp else 1.dp, color(if (selected) palette().accent else palette().border, 0L), shape)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(contentPadding),
    ) {
        content()
    }
}

/**
 * An icon button: [icon] in [tint] (the accent when 0), [size] and [iconSize] in dp (the defaults when 0), faded
 * while disabled; a [filled] one sits on a round container of its tint.
 */
@Composable
fun SizedIconButton(
    icon: ImageVector,
    description: String?,
    onClick: () -> Unit,
    modifier: Modifier,
    tint: Long,
    size: Float,
    iconSize: Float,
    enabled: Boolean,
    filled: Boolean,
) {
    val color = color(tint, palette().accent).copy(alpha = if (enabled) 1f else 0.4f)
    IconButton(
        onClick,
        modifier
            .then(if (size > 0f) Modifier.size(size.dp) else Modifier)
            .then(if (filled) Modifier.clip(RoundedCornerShape(Radii.round.dp)).background(color.copy(alpha = 0.12f)) else Modifier),
        enabled,
    ) {
        Icon(icon, description, Modifier.size((if (iconSize > 0f) iconSize else Sizes.icon).dp), color)
    }
}

/** A column of [content] (a composable lambda of the column's scope) with [spacing] dp between its children. */
@Composable
fun SpacedColumn(modifier: Modifier, spacing: Float, content: Function3<ColumnScope, Composer, Int, Any?>) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(spacing.dp)) { content(this, currentComposer, 0) }
}

/** A card with a title, subtitle and caption that answers a tap and a long press. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ItemCard(
    title: String?,
    icon: ImageVector?,
    tint: Long,
    modifier: Modifier,
    subtitle: String?,
    onClick: () -> Unit,
    caption: String?,
    onLongClick: (() -> Unit)?,
    enabled: Boolean,
) {
    val title = title.orEmpty()
    Row(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Radii.card.dp))
            .background(color(palette().surface, 0L))
            .combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick)
            .padding(Dimens.medium.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.medium.dp),
    ) {
        if (icon != null) Icon(icon, null, Modifier.size(Sizes.icon.dp), color(tint, palette().accent))
        Column(Modifier.weight(1f)) {
            Text(title, color = color(palette().textPrimary, 0L), style = Typography.body, maxLines = 2, overflow = TextOverflow.Ellipsis)
            if (subtitle != null) Text(subtitle, color = color(palette().textSecondary, 0L), style = Typography.caption)
        }
        if (caption != null) Text(caption, color = color(palette().textPrimary, 0L), style = Typography.amount)
    }
}

/** − quantity +; [onDecrement] on the left, [onIncrement] on the right. */
@Composable
fun QuantityStepper(
    quantity: Int,
    onDecrement: () -> Unit,
    onIncrement: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    width: Float,
) {
    val accent = color(palette().accent, 0L)
    Row(
        modifier.alpha(if (enabled) 1f else 0.4f).then(if (width > 0f) Modifier.width(width.dp) else Modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.small.dp),
    ) {
        StepButton("−", Sizes.buttonSize, accent, enabled, onDecrement)
        Text(
            quantity.toString(),
            Modifier.widthIn(min = 24.dp),
            color(palette().textPrimary, 0L),
            style = Typography.titleMedium,
            textAlign = TextAlign.Center,
        )
        StepButton("+", Sizes.buttonSize, accent, enabled, onIncrement)
    }
}

@Composable
private fun StepButton(label: String, side: Float, accent: Color, enabled: Boolean, onClick: () -> Unit) {
    Box(
        Modifier
            .size(side.dp)
            .clip(RoundedCornerShape(Radii.medium.dp))
            .background(accent.copy(alpha = 0.12f))
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = accent, style = Typography.titleMedium)
    }
}

/** Two columns side by side, [spacing] apart; the start column may take a fixed [startWidth]. */
@Composable
fun TwoColumns(
    modifier: Modifier,
    spacing: Float,
    startWidth: Float,
    endWidth: Float,
    start: @Composable ColumnScope.() -> Unit,
    end: @Composable ColumnScope.() -> Unit,
) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
        Column(if (startWidth > 0f) Modifier.width(startWidth.dp) else Modifier.weight(1f), content = start)
        Column(if (endWidth > 0f) Modifier.width(endWidth.dp) else Modifier.weight(1f), content = end)
    }
}

/** The amount of a finished payment in large type with a line under it, and an optional slot. */
@Composable
fun AmountHeader(amount: String?, caption: String?, modifier: Modifier, trailing: (@Composable () -> Unit)?) {
    val amount = amount.orEmpty()
    val caption = caption.orEmpty()
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(amount, color = color(palette().textPrimary, 0L), style = theme.DisplayTypography.amount)
        Text(caption, color = color(palette().success, 0L), style = Typography.label)
        if (trailing != null) trailing()
    }
}

/** A row with an icon and a text that acts on tap (e.g. moving an order to another table). */
@Composable
fun IconActionRow(icon: ImageVector, label: String?, onClick: () -> Unit, modifier: Modifier, tint: Long, enabled: Boolean) {
    val color = color(tint, palette().accent)
    Row(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Radii.medium.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = Dimens.small.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.medium.dp),
    ) {
        Icon(icon, label, Modifier.size(Sizes.icon.dp), color)
        if (label != null) Text(label, color = color, style = Typography.label)
    }
}

@Composable
fun TintedIcon(icon: ImageVector, modifier: Modifier, tint: Long, size: Float) {
    Icon(icon, null, modifier.size((if (size > 0f) size else Sizes.icon).dp), color(tint, palette().textSecondary))
}

/** The items one under another, [spacing] apart, each drawn by [item]. */
@Composable
fun ItemColumn(items: List<*>, modifier: Modifier, spacing: Float, item: @Composable (Any?) -> Unit) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
        for (entry in items) item(entry)
    }
}

/** A figure with its caption under it. */
@Composable
fun StatCard(title: String?, value: String?, modifier: Modifier, valueStyle: TextStyle?) {
    val title = title.orEmpty()
    val value = value.orEmpty()
    Column(
        modifier
            .clip(RoundedCornerShape(Radii.card.dp))
            .background(color(palette().surface, 0L))
            .padding(Dimens.medium.dp),
        verticalArrangement = Arrangement.spacedBy(Dimens.xs.dp),
    ) {
        Text(value, color = color(palette().textPrimary, 0L), style = valueStyle ?: Typography.totalAmount)
        Text(title, color = color(palette().textSecondary, 0L), style = Typography.caption)
    }
}

/** A title with a line of detail under it. */
@Composable
fun TitleWithSubtitle(title: String?, subtitle: String?, style: TextStyle?, color: Long) {
    val title = title.orEmpty()
    Column {
        Text(title, color = color(color, palette().textPrimary), style = style ?: Typography.body)
        if (subtitle != null) Text(subtitle, color = color(palette().textSecondary, 0L), style = Typography.caption)
    }
}

/**
 * A filled button: the first commit's HttpSupport.FilledActionButton ([wrapContent] lets it shrink to its content,
 * [height] is its least height, a disabled one is faded).
 */
@Composable
private fun ActionButton(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    icon: ImageVector?,
    wrapContent: Boolean,
    height: Float,
    containerColor: Color,
    contentColor: Color,
    style: TextStyle,
) = HttpSupport.FilledActionButton(text.orEmpty(), onClick, modifier, enabled, icon, wrapContent, height.dp, containerColor, contentColor, style)

/** The main action of a screen, in the primary colour. */
@Composable
fun PrimaryActionButton(text: String?, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, icon: ImageVector?, wrapContent: Boolean, height: Float) {
    val text = text.orEmpty()
    val p = palette()
    ActionButton(
        text, onClick, modifier, enabled, icon, wrapContent, if (height > 0f) height else Dimens.buttonHeight,
        color(p.primary, 0L), color(p.onPrimary, 0L), Typography.button,
    )
}

/** A secondary action, on the secondary colour and a little lower. */
@Composable
fun SecondaryActionButton(text: String?, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, icon: ImageVector?, wrapContent: Boolean, height: Float) {
    val text = text.orEmpty()
    val p = palette()
    ActionButton(
        text, onClick, modifier, enabled, icon, wrapContent, if (height > 0f) height else Dimens.compactButtonHeight,
        color(p.secondary, 0L), color(p.onSecondary, 0L), Typography.buttonSmall,
    )
}

/** An action in [tint] (packed) on a light tint of it, e.g. a destructive one. */
@Composable
fun TonalActionButton(text: String?, onClick: () -> Unit, modifier: Modifier, tint: Long, enabled: Boolean, height: Float) {
    val text = text.orEmpty()
    val content = color(tint, palette().accent)
    ActionButton(
        text, onClick, modifier, enabled, null, false, if (height > 0f) height else Dimens.buttonHeight,
        content.copy(alpha = 0.12f), content, Typography.button,
    )
}

@Composable
fun PlainTextButton(text: String?, onClick: () -> Unit, modifier: Modifier, color: Long, enabled: Boolean) {
    val text = text.orEmpty()
    TextButton(onClick, modifier, enabled) {
        Text(text, color = color(color, palette().accent), style = Typography.button)
    }
}

@Composable
fun IconAction(icon: ImageVector, description: String?, onClick: () -> Unit, enabled: Boolean, modifier: Modifier) {
    IconButton(onClick, modifier, enabled) {
        Icon(icon, description, tint = color(palette().accent, 0L).copy(alpha = if (enabled) 1f else 0.4f))
    }
}

/** The app's mark: a rounded tile in the accent colour. */
@Composable
fun BrandMark(modifier: Modifier) {
    Box(modifier.size(48.dp).clip(RoundedCornerShape(Radii.medium.dp)).background(color(palette().accent, 0L)))
}

/** A swatch of [color]. */
@Composable
fun ColorBox(color: Long, modifier: Modifier, size: Float) {
    Box(modifier.size((if (size > 0f) size else Sizes.icon).dp).clip(RoundedCornerShape(Radii.small.dp)).background(color(color, palette().fieldBackground)))
}

/** Key figures as label/value lines. */
@Composable
fun StatsList(stats: List<*>, modifier: Modifier) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Dimens.xs.dp)) {
        for (stat in stats) {
            val pair = stat as? Pair<*, *>
            if (pair != null) {
                InfoLine(pair.first.toString(), pair.second.toString(), Modifier, 0L, false)
            } else {
                Text(stat.toString(), color = color(palette().textPrimary, 0L), style = Typography.body)
            }
        }
    }
}

/** [modifier] no wider than [maxWidth] dp. */
fun boundedWidth(modifier: Modifier, maxWidth: Float): Modifier = modifier.widthIn(max = maxWidth.dp)

/** [modifier] filled with a packed colour. */
fun filled(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

/** [modifier] with a border [width] dp wide in a packed colour. */
fun bordered(modifier: Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
    modifier.border(width.dp, Color(color.toULong()), shape)

/**
 * The bar on top of a screen: a back arrow when [onBack] is given, the title (or [titleContent])
 * with an optional subtitle, and the [actions] at the end.
 */
@Composable
fun AppTopBar(
    title: String?,
    modifier: Modifier,
    subtitle: String?,
    onBack: (() -> Unit)?,
    titleContent: (@Composable () -> Unit)?,
    actions: (@Composable RowScope.() -> Unit)?,
) {
    val title = title.orEmpty()
    val p = palette()
    Row(
        modifier
            .fillMaxWidth()
            .height(Sizes.rowHeight.dp)
            .background(color(p.surface, 0L))
            .padding(horizontal = Dimens.small.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (onBack != null) {
            IconButton(onBack) { Icon(Icons.AutoMirrored.Outlined.ArrowBack, "Назад", tint = color(p.textPrimary, 0L)) }
        } else {
            Spacer(Modifier.width(Dimens.small.dp))
        }
        Column(Modifier.weight(1f)) {
            if (titleContent != null) {
                titleContent()
            } else {
                Text(title, color = color(p.textPrimary, 0L), style = Typography.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            if (subtitle != null) Text(subtitle, color = color(p.textSecondary, 0L), style = Typography.caption, maxLines = 1)
        }
        if (actions != null) {
            Row(verticalAlignment = Alignment.CenterVertically, content = actions)
        }
    }
}

/**
 * A settings row: a leading [icon] slot, the title with a hint under it, the value at the end and
 * a [trailing] action; a [selected] row is tinted, the row answers a tap while [enabled].
 */
@Composable
fun SettingsRow(
    onClick: (() -> Unit)?,
    title: String?,
    modifier: Modifier,
    value: String?,
    iconSize: Float,
    enabled: Boolean,
    selected: Boolean,
    trailing: (@Composable () -> Unit)?,
    hint: String?,
    icon: (@Composable () -> Unit)?,
) {
    val title = title.orEmpty()
    val p = palette()
    Row(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Radii.medium.dp))
            .background(if (selected) color(p.selectedContainer, 0L) else Color.Transparent)
            .then(if (onClick != null) Modifier.clickable(enabled = enabled, onClick = onClick) else Modifier)
            .alpha(if (enabled) 1f else 0.4f)
            .padding(horizontal = Dimens.medium.dp, vertical = Dimens.small.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.medium.dp),
    ) {
        if (icon != null) {
            Box(Modifier.size((if (iconSize > 0f) iconSize else Sizes.icon).dp), contentAlignment = Alignment.Center) { icon() }
        }
        Column(Modifier.weight(1f)) {
            Text(title, color = color(p.textPrimary, 0L), style = Typography.body)
            if (hint != null) Text(hint, color = color(p.textSecondary, 0L), style = Typography.caption)
        }
        if (value != null) Text(value, color = color(p.textSecondary, 0L), style = Typography.body)
        if (trailing != null) trailing()
    }
}

/** [modifier] across the width, but no wider than the readable width. */
fun readableColumn(modifier: Modifier): Modifier = modifier.widthIn(max = Dimens.readableWidth.dp).fillMaxWidth()

/**
 * The app's button: [style] is the name of its look (none: primary; Neutral, Ghost, Danger),
 * [size] the name of its size (Small, Large; none: regular), across the width when [fillWidth].
 */
@Composable
fun StyledButton(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier,
    icon: ImageVector?,
    style: String?,
    size: String?,
    enabled: Boolean,
    fillWidth: Boolean,
) {
    val text = text.orEmpty()
    val p = palette()
    val height = when (size) {
        "Small" -> Dimens.compactButtonHeight
        "Large" -> Sizes.buttonLarge
        else -> Dimens.buttonHeight
    }
    val base = modifier.then(if (fillWidth) Modifier.fillMaxWidth() else Modifier)
    if (style == "Ghost") {
        TextButton(onClick, base.heightIn(min = height.dp), enabled) {
            if (icon != null) {
                Icon(icon, null, Modifier.size(Sizes.iconSmall.dp), color(p.accent, 0L))
                Spacer(Modifier.width(Dimens.small.dp))
            }
            Text(text, color = color(p.accent, 0L), style = Typography.button)
        }
        return
    }
    val (container, content) = when (style) {
        "Danger" -> color(p.danger, 0L) to color(p.onPrimary, 0L)
        "Neutral" -> color(p.secondary, 0L) to color(p.onSecondary, 0L)
        else -> color(p.primary, 0L) to color(p.onPrimary, 0L)
    }
    ActionButton(text, onClick, base, enabled, icon, true, height, container, content,
        if (size == "Small") Typography.buttonSmall else Typography.button)
}

/** A small pill with an upper-case label in [color] on [background] (packed; 0: a tint of the colour). */
@Composable
fun UppercaseLabel(text: String?, modifier: Modifier, color: Long, background: Long) {
    val text = text.orEmpty()
    val content = color(color, palette().textSecondary)
    Text(
        text.uppercase(),
        modifier
            .clip(RoundedCornerShape(Radii.round.dp))
            .background(if (background == 0L) content.copy(alpha = 0.12f) else color(background, 0L))
            .padding(horizontal = Dimens.small.dp, vertical = 2.dp),
        content,
        style = Typography.labelSmall,
    )
}

/** A remote logo (loaded by Coil) clipped to [shape]; a plain tile while it loads or when it is missing. */
@Composable
fun LogoImage(url: String?, shape: androidx.compose.ui.graphics.Shape?, modifier: Modifier) {
    val clipped = modifier.clip(shape ?: RoundedCornerShape(Radii.medium.dp)).background(color(palette().fieldBackground, 0L))
    if (url.isNullOrBlank()) {
        Box(clipped)
    } else {
        coil.compose.AsyncImage(url, null, clipped, contentScale = androidx.compose.ui.layout.ContentScale.Crop)
    }
}

/** A top bar's title: the title (with a subtitle under it) and a trailing slot after it. */
@Composable
fun TopBarTitle(title: String?, subtitle: String?, trailing: (@Composable () -> Unit)?) {
    val p = palette()
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Dimens.small.dp)) {
        Column(Modifier.weight(1f, fill = false)) {
            Text(title.orEmpty(), color = color(p.textPrimary, 0L), style = Typography.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (subtitle != null) Text(subtitle, color = color(p.textSecondary, 0L), style = Typography.caption, maxLines = 1)
        }
        if (trailing != null) trailing()
    }
}

/** A top bar's navigation: a back arrow that runs [onBack], nothing without it. */
@Composable
fun BackIcon(onBack: (() -> Unit)?) {
    if (onBack != null) {
        IconButton(onBack) { Icon(Icons.AutoMirrored.Outlined.ArrowBack, "Назад", tint = color(palette().textPrimary, 0L)) }
    }
}

/** A panel: a rounded card of the surface colour holding its content. */
@Composable
fun Panel(modifier: Modifier, content: @Composable () -> Unit) {
    Surface(modifier.fillMaxWidth(), RoundedCornerShape(Radii.card.dp), color(palette().surface, 0L)) {
        Box(Modifier.padding(Dimens.large.dp)) { content() }
    }
}

/** The host of a screen's snackbar messages. */
@Composable
fun MessageHost(state: androidx.compose.material3.SnackbarHostState, modifier: Modifier) {
    androidx.compose.material3.SnackbarHost(state, modifier)
}

/** A snackbar message in the given colours (packed; 0 leaves the theme's). */
@Composable
fun MessageSnackbar(
    data: androidx.compose.material3.SnackbarData,
    modifier: Modifier,
    shape: androidx.compose.ui.graphics.Shape,
    containerColor: Long,
    contentColor: Long,
    actionColor: Long,
) {
    val p = palette()
    androidx.compose.material3.Snackbar(
        data,
        modifier,
        shape = shape,
        containerColor = color(containerColor, p.textPrimary),
        contentColor = color(contentColor, p.surface),
        actionColor = color(actionColor, p.accent),
    )
}
