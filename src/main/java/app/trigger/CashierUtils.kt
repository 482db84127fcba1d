@file:JvmName("CashierUtils")

package app.trigger

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.format.TopBars
import theme.Palette
import theme.Typography

/*
 * Shared pieces the screens call under app.trigger.CashierUtils (an R8 holder of the app's helpers):
 * the hint text under a form, the screen's top bar, two icons, the state and offset helpers.
 */

/** A hint paragraph (muted body text), e.g. where a printer's address is found. */
@Composable
fun ScreenTitle(text: String) {
    Text(text, color = Color(Palette.current().textSecondary.toULong()), style = Typography.bodySmall)
}

/** The top bar of a screen: [title], a back arrow when [onBack] is given, [subtitle] and the [actions] row. */
@Composable
fun ScreenTopBar(
    title: String,
    onBack: (() -> Unit)?,
    modifier: Modifier = Modifier,
    subtitle: String?,
    actions: Function3<*, *, *, *>? = null,
) {
    TopBars.topBar(title, modifier, subtitle, onBack, false, null, actions, currentComposer, 0, 0)
}

/** Card payment. */
val creditCardIcon: ImageVector get() = Icons.Outlined.CreditCard

/** An operation that went through. */
val checkCircleIcon: ImageVector get() = Icons.Outlined.CheckCircle

/** The current value of a Boolean state. */
fun getBooleanValue(state: MutableState<*>): Boolean = state.value as Boolean

/** An IntOffset in its packed form: x in the high 32 bits, y in the low ones. */
fun packOffset(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
