/*
 * Runs the gesture loop inside a child coroutine scope, so run returns only after every coroutine
 * the loop launches has finished or failed.
 */
package app.printer2

import app.ui.pointer.PointerScope
import app.ui.selection.SelectionState
import kotlinx.coroutines.coroutineScope

class GestureScopeRunner(
    private val gestureState: GestureState,
    private val selectionState: SelectionState,
) {
    suspend fun run(pointerScope: PointerScope) {
        coroutineScope {
            GestureLoop(pointerScope, gestureState, selectionState).run(this)
        }
    }
}
