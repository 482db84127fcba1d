package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.cashier.ops.ExpenseDraft
import app.cashier.ops.ExpenseFormDialog
import app.cashier.ops.ExpenseScreens
import app.cashier.ops.ExpenseShortage
import app.shift.ShiftScreenContent
import app.store.supplier.OrderUiKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.bravevio.cashier.core.network.dto.CreateKassaExpenseRequest
import ru.bravevio.cashier.core.network.dto.ExpenseCategoryDto
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The «Расход» dialog (CashierScreens.AddExpenseDialog), written from what its parts take: the categories are
 * loaded when it opens; the name, the sum and the category (ShiftScreenContent's expense form), the «в минус» flag,
 * the saving flag, the error and the pending shortage; the draft they make and its «Внести расход» button
 * (ExpenseFormDialog, which sends it through [submit], the view model's createExpense, and closes the dialog).
 * When the drawer holds too little cash, the form shows the shortage and the «Вывести кассу в минус» switch
 * (ExpenseScreens); the button then sends the expense with the switch's answer.
 */
@Composable
fun ExpenseDialog(
    categories: List<*>, categoriesLoading: Boolean, shiftOpen: Boolean, loadCategories: I2.a<*>, onDismiss: I2.a<*>,
    submit: I2.f<*, *, *, *>,
) {
    LaunchedEffect(Unit) { loadCategories.invoke() }
    val name = remember { mutableStateOf("") }
    val amount = remember { mutableStateOf("") }
    val category = remember { mutableStateOf<String?>(null) }
    val force = remember { mutableStateOf(false) }
    val saving = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val shortage = remember { mutableStateOf<ExpenseShortage?>(null) }
    val scope = rememberCoroutineScope()
    val draft = ExpenseDraft(name.value, amount.value, category.value)
    val selected = categories.firstOrNull { (it as ExpenseCategoryDto).id == category.value } as ExpenseCategoryDto?
    val form = ShiftScreenContent(shiftOpen, name, amount, selected, categories, !categoriesLoading, category)
    val dismiss = object : app.functions.ActionCallback<Any?> {
        override fun invoke(): Any? = onDismiss.invoke()
    }
    val button = ExpenseFormDialog(dismiss, submit as app.functions.ComposableAction<*, *, *, *>, force, error, saving, shortage, draft, scope,
        "Расход внесён")
    // The sheet's column: the form and its button.
    val content = object : I2.f<Any?, Any?, Any?, Any?> {
        override fun f(scope: Any?, composer: Any?, changed: Any?): Any? {
            form.invoke(scope, composer, 0)
            button.invoke(scope, composer, 0)
            return Unit
        }
    }
    val composer = currentComposer
    OrderUiKt.CloseableDialog("Расход", onDismiss, error.value, false, 0f, null, null, null,
        W.b_2.b(-1420383725, content, composer), composer, 0, 248)
    // The back office reported too little cash: the question (ExpenseScreens) with the button again, which now sends
    // the «в минус» answer; «Отмена» goes back to the form.
    val pending = shortage.value
    if (pending != null) {
        val cash = pending.shortage
        val shift = cash.shiftNumber?.let { "Смена №$it." } ?: ""
        val question = ExpenseScreens(app.trigger.formatSignedLong(cash.available), shift, cash, force)
        val confirm = object : I2.f<Any?, Any?, Any?, Any?> {
            override fun f(scope: Any?, composer: Any?, changed: Any?): Any? {
                question.invoke(composer, 0)
                button.invoke(scope, composer, 0)
                return Unit
            }
        }
        val back = object : I2.a<Any?> {
            override fun invoke(): Any? {
                shortage.value = null
                return Unit
            }
        }
        OrderUiKt.ConfirmDialog("Расход", back, Modifier, null, null, 0f, true, "Отмена", true, null, null,
            W.b_2.b(-1930413245, confirm, composer), composer, 0, 0, 0x1fc)
    }
}

/**
 * SaveAction's submit: sends [request] through [post] (a (request, staff id) suspend reference; no staff id on this
 * till) with [saving] set; closes the dialog on success; a cash shortage the back office reports becomes the pending
 * [shortage] (with the request and [successText]), any other failure the error.
 */
@Suppress("UNCHECKED_CAST")
fun sendExpense(
    scope: CoroutineScope, saving: MutableState<Any?>, error: MutableState<Any?>, post: I2.f<*, *, *, *>, onDone: I2.a<*>,
    shortage: MutableState<Any?>, request: CreateKassaExpenseRequest, successText: String,
) {
    scope.launch {
        saving.value = true
        error.value = null
        val send = post as Function3<Any?, Any?, Continuation<Any?>, Any?>
        val call: suspend () -> Any? = { (send as suspend (Any?, Any?) -> Any?).invoke(request, null) }
        val result = call() as Result<*>
        saving.value = false
        result.onSuccess { onDone.invoke() }.onFailure { failure ->
            // Too little cash in the drawer: the form asks whether the till may go below zero, then sends again.
            val cash = app.trigger.cashShortage(failure)
            if (cash != null && request.force != true) {
                shortage.value = ExpenseShortage(cash, request, successText)
            } else {
                error.value = failure.message ?: "Не удалось внести расход"
            }
        }
    }
}
