@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE")

package D

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.HandleHeight
import androidx.compose.foundation.text.selection.HandlePositionProvider
import androidx.compose.foundation.text.selection.HandleWidth
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleIcon
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.drawSelectionHandle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp

/*
 * R8 names (L numbering) of foundation's selection-handle code that app.ui.screens.CashierScreens holds a copy of
 * (selectionHandle, selectionHandleIcon, handlePopup): each forwards to the library's own.
 */

/** OffsetProvider: where a handle points. */
typealias n_2 = OffsetProvider

/** HandlePositionProvider(alignment, offsetProvider): places the handle's popup. */
typealias m_2 = HandlePositionProvider

/** SelectionHandlesKt: the handle's size. */
object A_2 {
    val a: Dp get() = HandleWidth
    val b: Dp get() = HandleHeight
}

/** The handle's semantics: which handle, where it points, its side, and whether it shows. */
fun f(offsetProvider: n_2, isStartHandle: Boolean, isLeft: Boolean): SemanticsPropertyReceiver.() -> Unit = {
    val position = offsetProvider.provide()
    this[SelectionHandleInfoKey] = SelectionHandleInfo(
        if (isStartHandle) Handle.SelectionStart else Handle.SelectionEnd,
        position,
        if (isLeft) SelectionHandleAnchor.Left else SelectionHandleAnchor.Right,
        position.isSpecified,
    )
}

/** The popup's content: the handle's icon under the given view configuration, shown while its position is known. */
@Composable
fun d_2(viewConfiguration: ViewConfiguration, minTouchTargetSize: Long, isLeft: Boolean, modifier: Modifier, offsetProvider: n_2) {
    CompositionLocalProvider(LocalViewConfiguration provides viewConfiguration) {
        SelectionHandleIcon(modifier, { offsetProvider.provide().isSpecified }, isLeft)
    }
}

/** The composed modifier (kind 0) that draws the handle while [iconVisible]. */
class j_2(private val kind: Int, private val iconVisible: () -> Boolean, private val isLeft: Boolean) :
    Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.drawSelectionHandle(iconVisible, isLeft)
}

/** TextFieldSelectionManager: the text field's selection and its handles. */
typealias S_2 = TextFieldSelectionManager

/** The drag observer of a text field's selection handle. */
fun P_2(manager: S_2, isStartHandle: Boolean): HandleDragObserver = HandleDragObserver(manager.handleDragObserver(isStartHandle))

/** The library's handle drag observer under a type its callers can hold (remember) outside foundation. */
class HandleDragObserver(private val observer: TextDragObserver) : TextDragObserver by observer

/** Where a text field's selection handle points. */
fun T_2(manager: S_2, isStartHandle: Boolean): n_2 = OffsetProvider { manager.getHandlePosition(isStartHandle) }
