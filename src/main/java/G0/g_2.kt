package G0

import androidx.compose.ui.semantics.Role

/**
 * Adapter for the R8 name G0.g_2 (O numbering): the boxed Role, which the app builds as new g_2(value).
 * The adapters that hand it to Compose take the real Role from role().
 */
class g_2(@JvmField val a: Int) {
    fun role(): Role = roleOf(a)
}

/** Role by its value (Role.Button is 0 ... Role.DropdownList 6). */
internal fun roleOf(value: Int): Role = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    else -> Role.DropdownList
}
