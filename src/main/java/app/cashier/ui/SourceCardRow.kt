@file:JvmName("SourceCardRowKt")

package app.cashier.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import theme.Dimens

/**
 * The row a till's card in the display-mode list lays its content out in (the card content, CashierScreenLambda2
 * kind 1, is a row: the icon, then the texts weighted). CashierComposables.ClickableCard draws its content
 * without a scope, so the screen hands it this row.
 */
@Composable
fun SourceCardRow(content: @Composable RowScope.() -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Dimens.baseSpacing.dp)) {
        content()
    }
}
