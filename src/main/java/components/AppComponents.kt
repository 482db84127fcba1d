package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.format.ChoiceChip
import app.format.PaddedCard
import app.format.StyledButton
import forms.ButtonSize

/*
 * The readable components the Kotlin screen holders (app.ui.screens.CashierScreens) call, on the shared
 * composables of app.format.
 */

/** The app's button: [size] (none: regular), disabled unless [enabled], across the width when [fullWidth]. */
@Composable
fun AppButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ButtonSize? = null,
    enabled: Boolean = true,
    fullWidth: Boolean = false,
) {
    StyledButton(text, onClick, modifier, null, null, size?.name, enabled, fullWidth)
}

/** A card with [contentPadding] inside; it answers a tap when [onClick] is given. */
@Composable
fun AppCard(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(theme.Dimens.medium.dp),
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    PaddedCard(modifier, contentPadding, false, onClick) { Column { content() } }
}

/** A chip that shows whether it is chosen, with an optional [icon]; a [dimmed] chip can't be tapped. */
@Composable
fun AppChip(title: String, selected: Boolean, onClick: () -> Unit, icon: ImageVector?, dimmed: Boolean) {
    ChoiceChip(title, selected, onClick, Modifier, icon, !dimmed)
}

/** The cart icon of the store's cart bar. */
fun cartIcon(): ImageVector = Icons.Outlined.ShoppingCart
