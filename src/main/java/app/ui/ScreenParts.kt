package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.format.DialogButton
import app.format.InputField
import app.currency.CurrencyHolder
import theme.Dimens
import theme.Palette
import theme.Radii
import theme.Typography

/*
 * The bodies of composable lambdas that ComposeUtils hands to its dialog, its scaffold and its
 * cards (P3.s_2, O3.f, I3.l_2, L3.h_2) and the slots of X3.l_2 and X3.b_2, called by those classes with the composer they receive.
 */

private fun c(packed: Long): Color = Color(packed.toULong())

/** Runs a slot that arrives as a plain Function2 (a composable lambda of the app or of Compose). */
@Composable
@Suppress("UNCHECKED_CAST")
private fun slot(content: Any?) {
    (content as? Function2<Any?, Any?, Any?>)?.invoke(currentComposer, 0)
}

/** A dialog's confirm button; a highlighted one is drawn in the error colour (a destructive action). */
@Composable
fun ConfirmButton(text: String?, highlight: Boolean, onConfirm: () -> Unit) {
    val p = Palette.current()
    DialogButton(text, if (highlight) p.error else p.accent, onConfirm, true)
}

/**
 * The inside of the app dialog: title, subtitle, the content (scrolling when asked), then the
 * dismiss button and the caller's confirm slot.
 */
@Composable
fun DialogSheet(
    width: Float,
    title: String?,
    subtitle: String?,
    confirm: Any?,
    dismissText: String?,
    scrollContent: Boolean,
    content: Any?,
    onDismiss: () -> Unit,
) {
    val p = Palette.current()
    Surface(
        Modifier.padding(Dimens.large.dp).widthIn(max = width.dp).fillMaxWidth(),
        shape = RoundedCornerShape(Radii.Sheet.dp),
        color = c(p.surface),
    ) {
        Column(Modifier.padding(Dimens.xlarge.dp), verticalArrangement = Arrangement.spacedBy(Dimens.medium.dp)) {
            Text(title.orEmpty(), color = c(p.textPrimary), style = Typography.title)
            if (subtitle != null) Text(subtitle, color = c(p.textSecondary), style = Typography.bodySmall)
            val body = if (scrollContent) Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()) else Modifier
            Column(body, verticalArrangement = Arrangement.spacedBy(Dimens.small.dp)) { slot(content) }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                DialogButton(dismissText, p.textSecondary, onDismiss, false)
                if (confirm != null) slot(confirm)
            }
        }
    }
}

/**
 * The bottom bar of the main scaffold: one item per tab (P3.z_2). The route state holds the
 * selected tab (O3.g_2, HALL at first); a tap selects the tab of the item's route. Hidden while an
 * overlay is open.
 */
@Composable
fun TabBar(overlayOpen: Boolean, tabs: List<*>, route: MutableState<Any?>) {
    if (overlayOpen) return
    val p = Palette.current()
    NavigationBar(containerColor = c(p.surface)) {
        for (item in tabs) {
            item as P3.z_2
            val tab = O3.g_2.entries.firstOrNull { it.d == item.route }
            NavigationBarItem(
                selected = route.value == tab,
                onClick = { if (tab != null) route.value = tab },
                icon = { Icon(item.icon, contentDescription = null) },
                label = { Text(item.label, style = Typography.labelSmall) },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = c(p.accent),
                    selectedTextColor = c(p.accent),
                    indicatorColor = c(p.selectedContainer),
                    unselectedIconColor = c(p.textSecondary),
                    unselectedTextColor = c(p.textSecondary),
                ),
            )
        }
    }
}

/** The contact form card: guest name, phone and comment, each handed to its change callback. */
@Composable
@Suppress("UNCHECKED_CAST")
fun ContactFields(name: String?, onName: Any?, phone: String?, onPhone: Any?, comment: String?, onComment: Any?) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.small.dp)) {
        InputField(name.orEmpty(), onName as (String) -> Unit, Modifier, "Имя гостя", null, null, null, false, true, 1, 1, true, null, null, null)
        InputField(phone.orEmpty(), onPhone as (String) -> Unit, Modifier, "Телефон", null, null, null, false, true, 1, 1, true, null, null, null)
        InputField(comment.orEmpty(), onComment as (String) -> Unit, Modifier, "Комментарий", null, null, null, false, false, 2, 4, true, null, null, null)
    }
}

/** The text of a tinted row. */
@Composable
fun TintedText(text: String?, color: Long) {
    Text(text.orEmpty(), Modifier.padding(horizontal = Dimens.medium.dp, vertical = Dimens.small.dp), color = c(color), style = Typography.bodySmall)
}

/** The clear icon of a search field's clear button. */
@Composable
fun ClearIcon() {
    Icon(Icons.Outlined.Close, contentDescription = "Очистить", tint = c(Palette.current().textSecondary))
}

/** The currency sign after an amount field's digits. */
@Composable
fun CurrencySuffix() {
    Text(CurrencyHolder.symbol(), color = c(Palette.current().textSecondary), style = Typography.body)
}
