@file:JvmName("SelectComposables")

package format

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.format.DropdownField
import app.format.LabeledField

/**
 * A select field as the write-off lines' item picker (app.cashier.ops.PositionsListContent) calls it: [options] are
 * (key, label) pairs, [onSelect] gets the picked key; [text] is the picked option's label, [placeholder] shows while
 * none is picked, [emptyText] under the field when there is nothing to pick.
 */
@Composable
fun renderSelect(
    text: String?, options: List<*>, onSelect: I2.c_2<Any?, Any?>, modifier: Modifier, label: String?, placeholder: String?,
    selectedKey: String?, isError: Boolean, emptyText: String? = null,
) {
    LabeledField(label, modifier, if (options.isEmpty()) emptyText else null, null) {
        DropdownField(text?.takeIf { it.isNotEmpty() } ?: placeholder, options, { onSelect.invoke(it) }, Modifier, null, selectedKey, options.isNotEmpty())
    }
}
