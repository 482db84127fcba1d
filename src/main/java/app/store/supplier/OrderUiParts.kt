@file:JvmName("OrderUiParts")

package app.store.supplier

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppTheme
import theme.Dimens

// Contents of OrderUiKt's OrderCard, ConfirmDialog and CloseableDialog (their lambdas OrderCardContent and
// ConfirmDialogContent, which no file holds, and CloseableDialogContent), written from what OrderUiKt hands them.

/**
 * OrderCard: the primary and the secondary slot side by side at the widths of OrderUiKt.measureColumns, the
 * secondary one scrolling on its own where the height is bounded (in a scrolling parent it scrolls with that); too
 * narrow for both, one column with the primary slot and, with showDetail, the secondary one under it. Both slots
 * get a ColumnScope.
 */
@Composable
fun OrderCardPanes(scope: BoxWithConstraintsScope, primary: W.a, secondary: W.a, showDetail: Boolean, padding: Float) {
    val columns = OrderUiKt.measureColumns(scope.maxWidth.value - 2 * padding)
    if (columns != null) {
        Row(Modifier.fillMaxSize().padding(horizontal = padding.dp), horizontalArrangement = Arrangement.spacedBy(Dimens.gap.dp)) {
            Column(Modifier.width((columns.first as U0.e_2).d.dp).fillMaxHeight()) {
                primary.f(this, currentComposer, 0)
            }
            Column(Modifier.width((columns.second as U0.e_2).d.dp).fillMaxHeight()
                .then(if (scope.constraints.hasBoundedHeight) Modifier.verticalScroll(rememberScrollState()) else Modifier)) {
                secondary.f(this, currentComposer, 0)
            }
        }
    } else {
        Column(Modifier.fillMaxSize().padding(horizontal = padding.dp)) {
            primary.f(this, currentComposer, 0)
            if (showDetail) secondary.f(this, currentComposer, 0)
        }
    }
}

/**
 * ConfirmDialog's card: the optional header, title and subtitle, the content, then a row of the secondary action,
 * the dismiss button (dismissLabel, enabled by dismissEnabled) and the primary action.
 */
@Composable
fun ConfirmDialogCard(
    width: Float, content: W.a, header: I2.e_2<Any?, Any?, Any?>?, title: String, subtitle: String?,
    primaryAction: I2.f<Any?, Any?, Any?, Any?>?, dismissLabel: String, onDismiss: I2.a<*>, dismissEnabled: Boolean,
    secondaryAction: I2.f<Any?, Any?, Any?, Any?>?,
) {
    val colors = AppTheme.colors()
    Surface(Modifier.width(width.dp), shape = RoundedCornerShape(Dimens.maxPadding.dp),
        color = Color(colors.surface.toULong()), contentColor = Color(colors.text.toULong())) {
        Column(Modifier.padding(Dimens.maxPadding.dp), verticalArrangement = Arrangement.spacedBy(Dimens.gap.dp)) {
            header?.g(currentComposer, 0)
            Text(title)
            if (subtitle != null) Text(subtitle, color = Color(colors.secondaryText.toULong()))
            content.f(this, currentComposer, 0)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Dimens.gap.dp, Alignment.End)) {
                secondaryAction?.f(this, currentComposer, 0)
                TextButton(onClick = { onDismiss.invoke() }, enabled = dismissEnabled) { Text(dismissLabel) }
                primaryAction?.f(this, currentComposer, 0)
            }
        }
    }
}

/**
 * CloseableDialog's sheet, as SurfaceContent -> ConstrainedBoxContent -> app.cashier.ui2.PrinterSettingsScreen
 * (mode 2) draw it: a surface at most maxWidth wide and 0.9 of the window high; a top bar with the title, the
 * subtitle and a close button (onBack); the content in a scrolling column; the bottom bar, after a divider, when
 * there is one; the message host at the bottom when hostState is given.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CloseableDialogSheet(
    maxWidth: Float, hostState: SnackbarHostState?, content: W.a, bottomBar: I2.f<Any?, Any?, Any?, Any?>?, title: String,
    subtitle: String?, onBack: I2.a<*>,
) {
    val colors = AppTheme.colors()
    BoxWithConstraints(contentAlignment = Alignment.Center) {
        Surface(
            Modifier.padding(Dimens.maxPadding.dp).widthIn(max = maxWidth.dp).fillMaxWidth().heightIn(max = this.maxHeight * 0.9f),
            shape = RoundedCornerShape(Dimens.maxPadding.dp),
            color = Color(colors.surface.toULong()), contentColor = Color(colors.text.toULong()),
        ) {
            Box {
                Column {
                    TopAppBar(
                        title = {
                            Column {
                                Text(title)
                                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                            }
                        },
                        navigationIcon = {
                            IconButton(onClick = { onBack.invoke() }) { Icon(Icons.Outlined.Close, contentDescription = "Закрыть") }
                        },
                        windowInsets = WindowInsets(0, 0, 0, 0),
                    )
                    Column(
                        Modifier.weight(1f, false).fillMaxWidth().verticalScroll(rememberScrollState())
                            .padding(Dimens.defaultPadding.dp, Dimens.gap.dp, Dimens.defaultPadding.dp, Dimens.defaultPadding.dp),
                        verticalArrangement = Arrangement.spacedBy(Dimens.gap.dp),
                    ) {
                        content.f(this, currentComposer, 6)
                    }
                    if (bottomBar != null) {
                        HorizontalDivider()
                        Row(
                            Modifier.fillMaxWidth().padding(horizontal = Dimens.defaultPadding.dp, vertical = Dimens.gap.dp),
                            horizontalArrangement = Arrangement.spacedBy(Dimens.gap.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            bottomBar.f(this, currentComposer, 6)
                        }
                    }
                }
                if (hostState != null) SnackbarHost(hostState, Modifier.align(Alignment.BottomCenter))
            }
        }
    }
}
