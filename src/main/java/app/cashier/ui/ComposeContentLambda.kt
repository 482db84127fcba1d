/*
 * Renders one of eleven pieces of cashier UI, picked by switchId, when Compose calls it with a
 * Composer and an integer of change flags. valueA and valueB hold the values that piece needs, and
 * each branch casts them to its own types. A wrong type throws ClassCastException. Every branch
 * first checks whether it may skip. The layout branches then build their Column and Row nodes by
 * hand in a fixed order: start the node, create or reuse it, set the measure policy, locals, key
 * hash and modifier, emit the children, then end the node. Click callbacks are cached in the
 * composer's slots, so a new lambda is built only when its inputs change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.cashier.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.layout.ColumnPolicies.columnMeasurePolicy
import app.layout.RowPolicies.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import theme.Palette as CashierColors
import theme.AppTheme as CashierTheme
import theme.Typography as CashierTypography
import theme.Sizes
import app.theme.Spacing
import app.format.CashierComposables
import app.format.Dividers
import app.format.ActionLinks
import app.format.Buttons
import androidx.compose.ui.unit.dp
import app.display.CustomerDisplayState
import app.display.DisplayBrand
import app.notices.NoticeShown as PendingCheck
import app.fiscal.receipt.RefundUiState
import app.fiscal.receipt.TaskActionCallback as TaskAction
import app.fiscal.receipt.TaskOutcome
import app.print.ActionDispatcher
import app.shift.PendingReceiptsDialog as PendingPayments
import app.shift.ReceiptFormatter
import app.shift.OrderStatus as ShiftReceipt
import material.ContentColors
import material.IconComponents
import material.TextComponents
import ru.bravevio.cashier.core.network.dto.FiscalTaskDto
import ru.bravevio.cashier.navigation.FiscalRefundViewModel

// Содержимое нескольких @Composable-лямбд; нужная ветка выбирается по switchId.
class ComposeContentLambda(
    val valueA: Any?,
    val switchId: Int,
    val valueB: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * first must be the Composer and second a Number of change flags. The result is always Unit,
     * so callers use this only for the UI it emits.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // switchId values 0 to 9 each have their own branch. Any other value, such as 10 or -1,
        // falls to the else branch.
        when (switchId) {
            // Shows the customer-display receipt. valueA is the display state and valueB is a
            // State holding the brand.
            0 -> {
                val composer = first as Composer
                // Пропуск, если параметры не изменились.
                if ((((second as Number).toInt() and 3) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val drawable = valueA as CustomerDisplayState
                    // The brand is read from the State during composition, so this branch always
                    // renders the brand value current at that moment.
                    val tab = (valueB as State<*>).value as DisplayBrand
                    ReceiptComposables.Receipt(drawable, tab, null, null, true, composer, 8, 4)
                }
            }
            // A column with a warning about payments that have no receipt, followed by a button to
            // close the shift anyway.
            1 -> {
                val composer = first as Composer
                if ((((second as Number).toInt() and 3) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val arrangement = Arrangement.spacedBy(Spacing.sectionGap.dp)
                    val payments = valueA as PendingPayments
                    val onCloseAnyway = valueB as () -> Unit
                    // The column's children are spaced by Spacing.sectionGap and aligned to the
                    // start edge.
                    val measurePolicy = columnMeasurePolicy(arrangement, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(Modifier)
                    val factory = ComposeUiNode.Constructor
                    // This call opens the node that endNode closes below. Every Text and Button
                    // emitted in between becomes a child of this column.
                    composer.startReusableNode()
                    // On first composition a new layout node is created. On later compositions the
                    // existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when the node is new or the stored hash
                    // differs. This saves an apply on recompositions where nothing changed.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    // The modifier is set after the policy, locals and key hash, matching the
                    // node-building order used in every layout branch.
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val count = payments.count
                    val amount = payments.amount
                    // For example, a count of 3 gives "Остались оплаты без чека: 3 на " followed
                    // by the amount as ReceiptFormatter.formatMoney renders it, and then the fixed
                    // question.
                    val message = "Остались оплаты без чека: " + count + " на " + ReceiptFormatter.formatMoney(amount) +
                        ". Пробить чеки сейчас? Если закрыть смену без них, оплаты подождут следующей смены."
                    val style = CashierTypography.body
                    TextComponents.Text(message, null, CashierTheme.colors().text, 0L, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530)
                    // The button calls onCloseAnyway directly, with no remembered wrapper.
                    Buttons.SecondaryButton("Закрыть смену без них", onCloseAnyway, null, false, null, false, 0.0f, composer, 6, 124)
                    // Closes the column node opened by startReusableNode above.
                    composer.endNode()
                }
            }
            // A column of receipts that were paid but not recorded in the shift. Each receipt gets
            // a row with its description and a link to mark it unpaid.
            2 -> {
                val composer = first as Composer
                if ((((second as Number).toInt() and 3) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The column width is derived from BUY_BUTTON_WIDTH applied to the current
                    // ScreenWidth.
                    val modifier = CashierComposables.BUY_BUTTON_WIDTH(
                        Modifier,
                        CashierComposables.ScreenWidth(composer),
                    )
                    val arrangement = Arrangement.spacedBy(Spacing.itemGap.dp)
                    val receipts = valueA as List<ShiftReceipt>
                    // The callback takes one argument. It reaches the click only through the
                    // ActionDispatcher built for each row.
                    val onMarkUnpaid = valueB as (Any?) -> Unit
                    val measurePolicy = columnMeasurePolicy(arrangement, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val style = CashierTypography.body
                    TextComponents.Text(
                        "Смена не закрыта: в её итоги эти деньги не попали. Откройте стол и нажмите «Записать оплату» — второго чека не будет. Если гость ушёл и заказа уже нет, отметьте чек как неоплаченный: владелец увидит его и оформит возврат.",
                        null, CashierTheme.colors().text, 0L, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 65530,
                    )
                    // The loop runs inside its own replaceable group, so the number of rows can
                    // differ between compositions.
                    composer.startReplaceableGroup(920855274)
                    // Each receipt emits exactly one row node. An empty list leaves only the
                    // explanatory text in the column.
                    for (receipt in receipts) {
                        val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocalMap = composer.currentCompositionLocalMap
                        val rowMaterialized = composer.materialize(Modifier)
                        val rowFactory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val rowSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            composer.updateRememberedValue(rowKeyHash)
                            composer.apply(rowKeyHash, rowSetKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(rowMaterialized, ComposeUiNode.SetModifier)
                        // Подпись чека: стол, номер и сумма через запятую, с заглавной буквы.
                        val table = receipt.tableName
                        // The table label is never null, so the joined description is never empty.
                        val tableLabel = table?.let { "стол № $it" } ?: "стол неизвестен"
                        val number = receipt.number
                        val numberLabel = if (number != null) "чек № $number" else null
                        val receiptAmount = receipt.amount
                        // listOfNotNull drops any missing parts, so no empty pieces or extra
                        // commas appear. For example, table "5", number 12 and no amount give
                        // "стол № 5, чек № 12". With no table, number or amount the result is just
                        // "стол неизвестен".
                        var description = listOfNotNull(
                            tableLabel,
                            numberLabel,
                            if (receiptAmount != null) ReceiptFormatter.formatMoney(receiptAmount) else null,
                        ).joinToString(", ")
                        // Only the first character is uppercased. "стол № 5, чек № 12" becomes
                        // "Стол № 5, чек № 12".
                        description = description.replaceFirstChar { it.uppercase() }
                        val rowStyle = CashierTypography.body
                        val rowColor = CashierTheme.colors().text
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                        }
                        // A weight of 1 with fill gives the text all the width left over in the
                        // row, so the link sits at the row's end.
                        TextComponents.Text(description, LayoutWeightElement(1.0f, true), rowColor, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                            rowStyle, composer, 0, 0, 65528)
                        // The group keeps the remembered click action in a fixed slot for each
                        // row.
                        composer.startReplaceableGroup(1796599231)
                        // changed compares by equality, so a new receipt object equal to the old
                        // one keeps the cached action.
                        val invalid = composer.changed(onMarkUnpaid) or composer.changed(receipt)
                        var action = composer.rememberedValue()
                        // The action is rebuilt when the callback or receipt changed, or when the
                        // slot is still empty on first composition. Otherwise the same instance is
                        // passed to LinkButton again.
                        if (invalid || action === Composer.Empty) {
                            action = ActionDispatcher(onMarkUnpaid, 13, receipt)
                            composer.updateRememberedValue(action)
                        }
                        val onClick = action as () -> Unit
                        composer.endReplaceableGroup()
                        ActionLinks.LinkButton(6, CashierTheme.colors().danger, onClick, composer,
                            "Чек не оплачен", false)
                        // Closes this receipt's row node.
                        composer.endNode()
                    }
                    // Ends the loop's group, then the column node.
                    composer.endReplaceableGroup()
                    composer.endNode()
                }
            }
            // A single "Провести" primary button. valueA is its click handler.
            3 -> {
                val composer = first as Composer
                if ((((second as Number).toInt() and 3) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The Boolean read from valueB's State is passed as the fourth argument.
                    // Because it is read during composition, a change to that state recomposes
                    // this button.
                    Buttons.PrimaryButton("Провести", valueA as () -> Unit, null,
                        (valueB as State<*>).value as Boolean, null, false, 0.0f, composer, 6, 116)
                }
            }
            // A column with two buttons: keep the added items, or reset them.
            4 -> {
                val composer = first as Composer
                if ((((second as Number).toInt() and 3) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val arrangement = Arrangement.spacedBy(Spacing.itemGap.dp)
                    val onKeep = valueA as () -> Unit
                    val onReset = valueB as () -> Unit
                    val measurePolicy = columnMeasurePolicy(arrangement, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(Modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Both buttons receive this same modifier value.
                    val fillWidth: Modifier = androidx.compose.foundation.layout.d_2.a
                    Buttons.PrimaryButton("Оставить добавленным",
                        onKeep, fillWidth, false, null, false, 0.0f, composer, 390, 120)
                    // The reset button is drawn with the danger colour and the height from
                    // Sizes.buttonHeight.
                    Buttons.SecondaryButton("Сбросить", onReset, fillWidth, CashierTheme.colors().danger, false,
                        Sizes.buttonHeight, composer, 390, 112)
                    composer.endNode()
                }
            }
            // A primary button that retries the check held in valueB.
            5 -> {
                val composer = first as Composer
                val changedFlags = (second as Number).toInt()
                // Both casts run before the skip test, so a wrong type throws even on a skipped
                // pass.
                val check = valueB as PendingCheck
                val onRetry = valueA as (Any?) -> Unit
                if ((changedFlags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1593176525)
                    // changedInstance compares by identity. A new check object, even if equal to
                    // the old one, rebuilds the action.
                    val invalid = composer.changed(onRetry) or composer.changedInstance(check)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        // The cached action is built from onRetry and this check.
                        action = ActionDispatcher(onRetry, 22, check)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.endReplaceableGroup()
                    Buttons.PrimaryButton("Проверить ещё раз",
                        onClick, null, false, null, false, 0.0f, composer, 6, 124)
                }
            }
            // A column listing the refund's fiscal tasks as tappable rows. A task whose id is in
            // unknownIds gets a warning caption.
            6 -> {
                val composer = first as Composer
                val changedFlags = (second as Number).toInt()
                // The same start alignment is used for both the outer column and each row's inner
                // column.
                val start = Alignment.Start
                if ((changedFlags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = CashierComposables.BUY_BUTTON_WIDTH(
                        Modifier,
                        CashierComposables.ScreenWidth(composer),
                    )
                    val state = valueA as RefundUiState
                    val onTaskClick = valueB as (Any?) -> Unit
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The loop runs in a replaceable group, so the task count can change between
                    // compositions.
                    composer.startReplaceableGroup(1626671039)
                    (state.tasks as List<FiscalTaskDto>).forEachIndexed { index, dto: FiscalTaskDto ->
                        composer.startReplaceableGroup(1626671721)
                        // Разделитель между строками списка.
                        if (index > 0) {
                            Dividers.Divider(null, 0L, composer, 0, 3)
                        }
                        composer.endReplaceableGroup()
                        // The row's base modifier is built from Sizes.rowMinHeight.
                        val rowModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.a,
                            Sizes.rowMinHeight, 0.0f, 2)
                        composer.startReplaceableGroup(1229808068)
                        // The click action is rebuilt when the callback changes by equality or the
                        // task object changes by identity.
                        val invalid = composer.changed(onTaskClick) or composer.changedInstance(dto)
                        var action = composer.rememberedValue()
                        if (invalid || action === Composer.Empty) {
                            // TaskAction captures the callback and this task. The cached instance
                            // is reused while neither changes.
                            action = TaskAction(onTaskClick, dto, 3)
                            composer.updateRememberedValue(action)
                        }
                        val onClick = action as () -> Unit
                        composer.endReplaceableGroup()
                        // rowModifier, onClick and Spacing.itemGap are all passed into the row's
                        // modifier here. This is the only place the row receives onClick.
                        val clickableRow = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.a.d(rowModifier,
                            false, null, null, onClick, 7), 0.0f, Spacing.itemGap, 1)
                        val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocalMap = composer.currentCompositionLocalMap
                        val rowMaterialized = composer.materialize(clickableRow)
                        val rowFactory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        // The setters are kept in locals because the inner column below reuses
                        // them.
                        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                        Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocals)
                        val rowSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            composer.updateRememberedValue(rowKeyHash)
                            composer.apply(rowKeyHash, rowSetKeyHash)
                        }
                        val setModifier = ComposeUiNode.SetModifier
                        Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                        }
                        // The weight element, with fill, is the inner column's modifier. The title
                        // column takes the row's spare width and the amount follows it.
                        val element = LayoutWeightElement(1.0f, true)
                        // The inner column is built with the same constructor and the same steps
                        // as the row. It stays open until its endNode below.
                        val innerPolicy = columnMeasurePolicy(Arrangement.Top, start, composer, 0)
                        val innerKeyHash = composer.compoundKeyHash
                        val innerLocalMap = composer.currentCompositionLocalMap
                        val innerMaterialized = composer.materialize(element)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(innerLocalMap, setLocals)
                        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                            composer.updateRememberedValue(innerKeyHash)
                            // The inner node uses the same key-hash setter as the row, but is
                            // compared against its own hash.
                            composer.apply(innerKeyHash, rowSetKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(innerMaterialized, setModifier)
                        val title = FiscalRefundViewModel.taskTitle(dto)
                        val titleStyle = CashierTypography.body
                        TextComponents.Text(title, null, CashierTheme.colors().text, 0L, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530)
                        // The caption has its own group, so it can appear or disappear without
                        // shifting the slots after it.
                        composer.startReplaceableGroup(-63589891)
                        // The caption is shown only when this task's id is among the state's
                        // unknownIds.
                        if (state.unknownIds.contains(dto.taskId)) {
                            val captionStyle = CashierTypography.caption
                            TextComponents.Text("Неизвестно, пробит ли чек",
                                null, CashierTheme.colors().danger, 0L, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 65530)
                        }
                        composer.endReplaceableGroup()
                        // Closes the inner column. The amount text emitted next becomes the row's
                        // second child.
                        composer.endNode()
                        val amountText = ReceiptFormatter.formatMoney(dto.amount)
                        val amountStyle = CashierTypography.amount
                        TextComponents.Text(amountText, null, CashierTheme.colors().text, 0L, 0L, null, null, 0L, 0, false, 0, 0, amountStyle, composer, 0, 0, 65530)
                        // Closes the row node. The next task starts a new row.
                        composer.endNode()
                    }
                    // Ends the loop's group, then the outer column node.
                    composer.endReplaceableGroup()
                    composer.endNode()
                }
            }
            // The same retry button as branch 5, built for a TaskOutcome instead of a pending
            // check.
            7 -> {
                val composer = first as Composer
                val changedFlags = (second as Number).toInt()
                val outcome = valueB as TaskOutcome
                val onRetry = valueA as (Any?) -> Unit
                if ((changedFlags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1576810574)
                    // The outcome is compared by identity, so a new outcome instance rebuilds the
                    // cached action.
                    val invalid = composer.changed(onRetry) or composer.changedInstance(outcome)
                    var slot = composer.rememberedValue()
                    if (invalid || slot === Composer.Empty) {
                        // The cached action is built from onRetry and this outcome.
                        slot = ActionDispatcher(onRetry, 23, outcome)
                        composer.updateRememberedValue(slot)
                    }
                    val onClick = slot as () -> Unit
                    composer.endReplaceableGroup()
                    Buttons.PrimaryButton("Проверить ещё раз",
                        onClick, null, false, null, false, 0.0f, composer, 6, 124)
                }
            }
            // A primary button whose label includes the amount from valueA, formatted by
            // ReceiptFormatter.formatMoney.
            8 -> {
                val composer = first as Composer
                if ((((second as Number).toInt() and 3) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // valueA must be a boxed Long. Any other numeric type fails this cast.
                    val amount = valueA as Long
                    Buttons.PrimaryButton(
                        "Внести на ФР " + ReceiptFormatter.formatMoney(amount),
                        valueB as () -> Unit,
                        null,
                        false,
                        null,
                        false,
                        0.0f,
                        composer,
                        0,
                        124,
                    )
                }
            }
            // An icon built from the ImageVector in valueA. valueB is passed along as a nullable
            // String.
            9 -> {
                val composer = first as Composer
                if ((((second as Number).toInt() and 3) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = valueA as ImageVector
                    IconComponents.Icon(0, 12, 0L, composer, null, valueB as String?, icon)
                }
            }
            else -> {
                // Same skip test with the operands swapped. For example, flags 6 gives 3 and 6
                // equals 2, so the branch may skip.
                val composer = first as Composer
                if (((3 and (second as Number).toInt()) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // LocalContentColor is set to the palette's text colour. valueB, a
                    // ComposableLambda, is then composed with that value in scope.
                    val local = ContentColors.LocalContentColor
                    val color = (valueA as CashierColors).text
                    app.compose.runtime.ComposeHelpersKt.CompositionLocalProvider(
                        local.provides(color),
                        valueB as ComposableLambda,
                        composer,
                        8,
                    )
                }
            }
        }
        // Every branch, including the skipping ones, ends here with the same Unit result.
        return Unit
    }
}
