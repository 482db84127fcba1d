/*
 * Two composable overloads share this name. The first renders menu category selection for a draft
 * through ScreenSectionLambda and counts draft category ids that are absent from the loaded menu.
 * The second renders a scrollable list of fiscal tasks: an explanatory note, then one row per task
 * with its title, a payment-and-cause line, the amount and an optional action button. In that
 * list, membership of the task id in state.unknownIds changes both a warning line and the button
 * label.
 */
package app.cashier.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.time.Instant
import java.time.ZoneId
import ru.bravevio.cashier.core.network.dto.FiscalTaskDto
import ru.bravevio.cashier.features.settings.MenuBoardViewModel
import ru.bravevio.cashier.navigation.FiscalReceiptTasksViewModel
import app.fiscal.receipt.ReceiptTasksUiState
import app.fiscal.receipt.TaskActionCallback
import app.fiscal.shift.MenuBoardDraft
import app.fiscal.shift.MenuBoardUiState
import app.shift.ReceiptFormatter
import app.cashier.ui.ScreenSectionLambda
import theme.AppColors
import theme.AppTypography
import theme.Sizes
import theme.Spacing
import uikit.ActionButton
import uikit.Separator
import uikit.listScroll
import uikit.rememberListScrollState

/** Выбор категорий меню и предупреждение о выбранных категориях, которых больше нет в меню. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FiscalTaskListContent(
    draft: MenuBoardDraft,
    state: MenuBoardUiState,
    viewModel: MenuBoardViewModel,
    openCategory: Boolean,
) {
    when {
        // When no categories are loaded, only this message is shown, and draft ids are not checked
        // for staleness.
        state.categories.isEmpty() -> ShowMessage("Категории появятся, когда загрузится меню.")
        else -> {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(Spacing.gap),
                verticalArrangement = Arrangement.spacedBy(Spacing.rowGap),
            ) {
                ScreenSectionLambda(draft, state, viewModel, openCategory)
            }
            // The count is a linear search per draft id. For draft ids [1, 2, 5] and menu
            // categories 1 and 2, unknownIds ends at 1. Duplicate draft ids are counted once per
            // occurrence.
            val draftIds = draft.categoryIds
            var unknownIds = 0
            for (id in draftIds) {
                if (state.categories.none { it.id == id }) unknownIds++
            }
            // The warning appears only when at least one selected id is missing, and the number is
            // interpolated into the text.
            if (unknownIds > 0) {
                ShowMessage(
                    "Ещё $unknownIds выбранных категорий больше нет в меню — " +
                            "они пропадут при сохранении."
                )
            }
        }
    }
}

/** Список оплат, по которым нет чека на регистраторе. */
@Composable
fun FiscalTaskListContent(
    state: ReceiptTasksUiState,
    onLongClick: Boolean,
    onCheckTask: (FiscalTaskDto) -> Unit,
    timeZone: ZoneId,
) {
    // The scroll state is remembered, so the list keeps its position across recompositions.
    val verticalScroll = rememberListScrollState()
    Column(Modifier.listScroll(verticalScroll)) {

        Text(
            text = "Эти оплаты записаны, а чека на регистраторе по ним нет. " +
                    "Касса пробьёт обычный чек продажи — тот же, что был бы при оплате. " +
                    "Деньги уже в кассе: ящик не откроется.",
            color = AppColors.current().secondaryText,
            style = AppTypography.hint,
        )
        Spacer(Modifier.padding(top = Spacing.gap))
        state.tasks.forEachIndexed { index, t ->
            if (index > 0) {
                // A separator goes before every row except the first, so n tasks give n − 1
                // separators.
                Separator()
            }

            // This one flag drives both the warning text below the title and the button label
            // "Проверить" versus "Пробить".
            val unknown = t.taskId in state.unknownIds
            Row(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = Sizes.rowMinHeight)
                    .padding(vertical = Spacing.gap),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column all remaining width, which keeps the amount and
                // the button at the right edge.
                Column(Modifier.weight(1f)) {
                    Text(
                        text = FiscalReceiptTasksViewModel.taskTitle(t),
                        color = AppColors.current().primaryText,
                        style = AppTypography.title,
                    )
                    // paidLine stays null when origin or paidAt is null, or when parsing or
                    // formatting throws, because runCatching turns the failure into null.
                    // listOfNotNull then drops it.
                    val paidLine = t.origin
                        ?.paidAt
                        ?.let {
                            runCatching {
                                FiscalReceiptTasksViewModel.STAMP.format(
                                    Instant.parse(it).atZone(timeZone)
                                )
                            }.getOrNull()
                        }
                        ?.let { "Оплата $it" }
                    // Branches are tried in order: no origin, then a non-blank acceptedBy, then
                    // status "missing", then the reason's text up to its first period, then the
                    // fallback. For example, the reason "Нет связи. Повтор" yields "Нет связи",
                    // and a blank reason yields the fallback.
                    val cause = when {
                        t.origin == null -> "без чека"
                        !t.origin.acceptedBy.isNullOrBlank() ->
                            "оплату принял официант ${t.origin.acceptedBy}"

                        t.origin.status == "missing" -> "оплата с кассы без ФР"
                        else -> t.origin.reason
                            ?.takeIf { r -> r.isNotBlank() }
                            ?.substringBefore('.') ?: "кассир провёл оплату без чека"
                    }
                    // The parts are joined with " · " and the first character is upper-cased.
                    // Without a paid time and with no origin, the line reads "Без чека".
                    val msg =
                        listOfNotNull(paidLine, cause)
                            .joinToString(" · ")
                            .let {
                                it.replaceFirstChar { c -> c.uppercase() }
                            }

                    Text(
                        text = msg,
                        color = AppColors.current().secondaryText,
                        style = AppTypography.hint,
                    )

                    if (unknown) {
                        Text(
                            text = "Неизвестно, пробит ли чек",
                            color = AppColors.current().warning,
                            style = AppTypography.hint,
                        )
                    }
                }

                Text(
                    text = ReceiptFormatter.formatMoney(t.amount),
                    color = AppColors.current().primaryText,
                    style = AppTypography.amount,
                )

                // This Boolean only controls whether the spacer and the action button are shown.
                // It attaches no gesture handling.
                if (onLongClick) {
                    Spacer(Modifier.width(Spacing.gap))
                    val label = when {
                        unknown -> "Проверить"
                        else -> "Пробить"
                    }
                    // Keying on onCheckTask and t reuses the same callback object across
                    // recompositions until either the handler or the task changes.
                    val checkClick = remember(onCheckTask, t) {
                        TaskActionCallback(onCheckTask, t, 1)
                    }
                    ActionButton(onClick = checkClick, text = label)
                }
            }
        }
    }
}
