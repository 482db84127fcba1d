package forms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private fun c(packed: Long): Color = Color(packed.toULong())

/** The widths the forms keep to on a wide screen. */
object FormLayout {
    val contentMaxWidth: Dp get() = theme.Dimens.readableWidth.dp
    val buttonMaxWidth: Dp = 420.dp
}

/** The text inside a form field's frame: the input, its [placeholder] while empty, and the [trailing] content. */
@Composable
fun FormFieldContent(
    singleLine: Boolean,
    trailing: (@Composable () -> Unit)?,
    keyboardType: KeyboardType,
    enabled: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
    maxLines: Int,
    minLines: Int,
    interactionSource: MutableInteractionSource,
    placeholder: String?,
) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = theme.Dimens.medium.dp, vertical = theme.Dimens.small.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.weight(1f)) {
            if (value.isEmpty() && placeholder != null) {
                Text(placeholder, color = c(theme.Colors.textHint), style = theme.Typography.body)
            }
            BasicTextField(
                value,
                onValueChange,
                Modifier.fillMaxWidth(),
                enabled = enabled,
                textStyle = theme.Typography.body,
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                singleLine = singleLine,
                maxLines = if (singleLine) 1 else maxLines,
                minLines = minLines,
                interactionSource = interactionSource,
            )
        }
        if (trailing != null) trailing()
    }
}

/**
 * The choices of a dropdown: each option is a key and its label (a Pair) or a plain text (key and label);
 * the [selectedKey] is marked; picking one hands its key to [onSelect] and closes the list. An empty list
 * shows the [hint].
 */
@Composable
fun OptionListContent(
    options: List<*>,
    selectedKey: String?,
    hint: String?,
    onSelect: (String) -> Unit,
    expanded: MutableState<Boolean>,
) {
    Column {
        if (options.isEmpty() && hint != null) {
            Text(hint, color = c(theme.Colors.textHint), style = theme.Typography.body)
        }
        for (option in options) {
            val key = if (option is Pair<*, *>) option.first.toString() else option.toString()
            val label = if (option is Pair<*, *>) option.second.toString() else option.toString()
            val selected = key == selectedKey
            Text(
                label,
                Modifier.fillMaxWidth().clickable {
                    onSelect(key)
                    expanded.value = false
                }.padding(vertical = theme.Dimens.medium.dp),
                color = c(if (selected) theme.Colors.accent else theme.Colors.text),
                style = theme.Typography.body,
            )
        }
    }
}
