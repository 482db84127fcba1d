/*
 * Draws the menu board settings from the view model's two flows: the UI state and a one-shot
 * message shown as a toast. Until the state is available only a spinner shows; after that,
 * SettingsSection renders the draft board. Edits go back to the view model through handlers
 * remembered per view model, or through its own methods, and each new state recomposes the screen.
 * Whether a control is enabled comes from canEdit, isSaving and isDirty.
 */
@file:JvmName("MenuBoardScreenKt")

package app.cashier.ui2

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.fiscal.shift.MenuBoardCategory
import app.fiscal.shift.MenuBoardUiState
import app.coroutines.ScreenEventHandler
import app.tables.HallActions
import coil.compose.AsyncImage
import ru.bravevio.cashier.features.settings.MenuBoardViewModel

/*
 * Settings → «Меню на экране»: the menu board of the hall screen (MenuBoardViewModel). Edits change a draft of the
 * board; «Сохранить» sends it with PUT menu-board/, «Отменить» drops it. Without the right settings.edit every
 * control is read-only.
 */

/** The side of the board's QR code, in dp. */
@JvmField
val QrCodeSize: Float = 160f

@Composable
fun MenuBoardScreen(viewModel: MenuBoardViewModel) {
    // Each recomposition reads the latest values of both flows, and the casts assume the flows
    // carry MenuBoardUiState and String?.
    val state = viewModel.state.collectAsState().value as MenuBoardUiState
    val message = viewModel.message.collectAsState().value as String?
    val context = LocalContext.current
    // A message is shown once and then cleared in the view model.
    LaunchedEffect(message) {
        // The effect is keyed on the message text. After clearMessage sets it back to null, the
        // same text arriving later changes the key from null to that text, so it shows again.
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            viewModel.clearMessage()
        }
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Меню на экране", style = MaterialTheme.typography.titleLarge)
        // While state.available is false, a spinner stands in place of the whole draft, so nothing
        // below reads board fields before the state has loaded.
        if (state.available) SettingsSection(state, viewModel) else LoadingIndicator()
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SettingsSection(state: MenuBoardUiState, viewModel: MenuBoardViewModel) {
    val board = state.draft
    // For example, with canEdit true and isSaving true, editable is false, so every switch, the
    // field, the chips and Save stay disabled until the save finishes.
    val editable = state.canEdit && !state.isSaving
    // The first commit's references to the board's handlers: ScreenEventHandler kinds 20-23, HallActions kind 3.
    val model = MenuBoardViewModel::class.java
    // Because of remember(viewModel), the handler objects outlive recompositions and are built
    // again only when a different view model instance is passed.
    val onEnabled = remember(viewModel) { ScreenEventHandler(1, viewModel, model, "setEnabled", "setEnabled(Z)V", 0, 0, 20) }
    val onTitle = remember(viewModel) { ScreenEventHandler(1, viewModel, model, "setTitle", "setTitle(Ljava/lang/String;)V", 0, 0, 21) }
    val onPhotos = remember(viewModel) { ScreenEventHandler(1, viewModel, model, "setShowPhotos", "setShowPhotos(Z)V", 0, 0, 22) }
    val onPrices = remember(viewModel) { ScreenEventHandler(1, viewModel, model, "setShowPrices", "setShowPrices(Z)V", 0, 0, 23) }
    val onSave = remember(viewModel) { HallActions(0, viewModel, model, "save", "save()V", 0, 3) }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Without the right, the notice is added above the controls, and the controls still show
        // the draft but stay disabled through editable.
        if (!state.canEdit) ShowMessage("Нет права менять настройки меню на экране")
        SwitchRow("Показывать меню на экране", board.enabled, editable) { onEnabled.invoke(it) }
        OutlinedTextField(
            board.title, { onTitle.invoke(it) }, Modifier.fillMaxWidth(), enabled = editable, singleLine = true,
            label = { Text("Заголовок") },
        )
        Text("Смена экрана, с")
        // The first commit's rotation row: a slider and a ±5 stepper (ComposeScreenContent kind 0).
        val rotation = ComposeScreenContent(0, board, viewModel, editable)
        // The rotation row is composed in place inside this Column with the current composer and a
        // changed value of 0.
        rotation.g(currentComposer, 0)
        SwitchRow("Фото блюд", board.showPhotos, editable) { onPhotos.invoke(it) }
        SwitchRow("Цены", board.showPrices, editable) { onPrices.invoke(it) }
        Text("Категории", style = MaterialTheme.typography.titleMedium)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // «Все» is selected while the board lists no category; its click clears the list.
            FilterChip(board.categoryIds.isEmpty(), { viewModel.clearCategories() }, { Text("Все") }, enabled = editable)
            for (category in state.categories) {
                category as MenuBoardCategory
                // Each chip shows as selected when its id is in the draft's categoryIds. While
                // that list is empty, only «Все» is selected.
                FilterChip(category.id in board.categoryIds, { viewModel.toggleCategory(category.id) }, { Text(category.name) },
                    enabled = editable)
            }
        }
        // The URL text and the QR image are each left out when their value is null.
        state.url?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        state.qrUrl?.let { AsyncImage(it, "QR", Modifier.size(QrCodeSize.dp)) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Save needs the draft to be dirty as well as editable. With no edits, isDirty is
            // false and the button stays disabled even for a user with the right.
            Button({ onSave.invoke() }, enabled = editable && state.isDirty) {
                Text(if (state.isSaving) "Сохранение…" else "Сохранить")
            }
            // Discard checks only isDirty and isSaving, not canEdit.
            TextButton({ viewModel.discard() }, enabled = state.isDirty && !state.isSaving) { Text("Отменить") }
        }
    }
}

@Composable
fun ShowMessage(text: String) {
    // ShowMessage uses the theme's error colour, so the missing-right notice stands out from the
    // labels.
    Text(text, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
}

@Composable
fun LoadingIndicator() {
    CircularProgressIndicator(Modifier.padding(24.dp))
}

/** [LoadingIndicator] in the (changed, composer) order its Java caller passes (app.cashier.ui.DispatchFunction). */
fun LoadingIndicator(changed: Int, composer: androidx.compose.runtime.Composer) = MenuBoardScreenCalls.loadingIndicator(composer, changed)

@Composable
private fun SwitchRow(label: String, checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // With weight(1f), the label fills the free width and pushes the switch to the row's end.
        Text(label, Modifier.weight(1f))
        Switch(checked, onChange, enabled = enabled)
    }
}
