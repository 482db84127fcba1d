/*
 * Serves a ShiftState host view with one callable whose argument type depends on kind. For key
 * events it maps a key to a direction code, asks the Compose focus owner to search first, and
 * falls back to a platform FocusFinder walk only for the Tab codes 1 and 2, skipping views nested
 * inside the host. The walk either reports the key as handled or makes a second Compose search
 * without a rect. The other kinds touch only the host's handler and its textInputService.
 */
package app.render2

import android.os.Looper
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.ui.focus.FocusOwnerImpl
import app.cashier.ui2.CashierUiUtils
import app.cashier.ui2.KeyCodes
import app.cashier.ui2.KeyEventInfo
import callbacks.FunctionRunnable
import focus.FocusDirectionInfo
import focus.FocusDirections
import graphics.FocusRectUtils
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

// kind 0 moves focus on key events, 1 runs an action on the view's handler thread,
// any other kind opens a text input session in the given scope.
class FocusLambda(
    val view: ShiftState,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Casts the argument to KeyEventInfo, Function0 or CoroutineScope by kind, so a mismatched
     * argument fails with ClassCastException; returns a Boolean, Unit or a ViewHolderBinder.
     */
    override fun invoke(this_key: Any?): Any? {
        when (kind) {
            0 -> {
                val keyEvent = (this_key as KeyEventInfo).event
                val composeKey = CashierUiUtils.toComposeKey(keyEvent)
                // Tab gives 1, or 2 with Shift; right 4, left 3, up or numpad 8 gives 5, down or
                // numpad 2 gives 6, center, Enter and numpad Enter give 7, Back and Escape give 8.
                // Any other key returns false.
                val direction =
                    when {
                        KeyCodes.matches(composeKey, KeyCodes.TAB) ->
                            FocusDirectionInfo(if (keyEvent.isShiftPressed) 2 else 1)

                        KeyCodes.matches(composeKey, KeyCodes.DPAD_RIGHT) ->
                            FocusDirectionInfo(4)

                        KeyCodes.matches(composeKey, KeyCodes.DPAD_LEFT) ->
                            FocusDirectionInfo(3)

                        KeyCodes.matches(composeKey, KeyCodes.DPAD_UP) ||
                            KeyCodes.matches(composeKey, KeyCodes.NUMPAD_8) ->
                            FocusDirectionInfo(5)

                        KeyCodes.matches(composeKey, KeyCodes.DPAD_DOWN) ||
                            KeyCodes.matches(composeKey, KeyCodes.NUMPAD_2) ->
                            FocusDirectionInfo(6)

                        KeyCodes.matches(composeKey, KeyCodes.DPAD_CENTER) ||
                            KeyCodes.matches(composeKey, KeyCodes.ENTER) ||
                            KeyCodes.matches(composeKey, KeyCodes.NUMPAD_ENTER) ->
                            FocusDirectionInfo(7)

                        KeyCodes.matches(composeKey, KeyCodes.BACK) ||
                            KeyCodes.matches(composeKey, KeyCodes.ESCAPE) ->
                            FocusDirectionInfo(8)

                        else -> null
                    } ?: return false
                val androidFocusDirection = direction.direction
                // A mapped key still returns false unless keyActionToState gives 2.
                if (CashierUiUtils.keyActionToState(keyEvent) != 2) {
                    return false
                }

                val osFocusRect = view.focusedRect()
                val focusOwner = view.focusOwner
                val consumed =
                    (focusOwner as FocusOwnerImpl).focusSearch(
                        androidFocusDirection,
                        osFocusRect,
                        FocusRequestLambda(direction, 5),
                    )
                // A null search result counts as handled, like true; only false goes on.
                if (consumed ?: true) return true
                // Arrow, Enter and Back codes stop here with false, so only the Tab codes 1 and 2
                // reach the platform search.
                if (androidFocusDirection != 1 &&
                    androidFocusDirection != 2
                ) {
                    return false
                }

                val finderDirection =
                    FocusDirections.toFocusFinderDirection(androidFocusDirection)
                        ?: error("Invalid focus direction")
                // The fallback needs a focused rect: a null osFocusRect throws
                // IllegalStateException.
                val rect =
                    (
                        if (osFocusRect != null) {
                            FocusRectUtils.toRect(osFocusRect)
                        } else {
                            null
                        }
                    ) ?: error("Invalid rect")

                // Searches past views that are children of this view.
                var nextView: View? = view
                // Example: host H holds child C, with O outside. findNextFocus from H returns C,
                // whose parent chain reaches H, so the search repeats from C; from C it returns O,
                // not under H, so the loop stops with O. A null result ends the loop on the next
                // pass, and getting back to H stops it at once.
                search@ while (true) {
                    val current = nextView ?: break
                    val finder = FocusFinder.getInstance()
                    val rootView = view.rootView
                    nextView = finder.findNextFocus(rootView as ViewGroup, current, finderDirection)
                    val nextCandidate = nextView ?: continue
                    if (nextCandidate == view) {
                        break
                    }
                    var ancestor: ViewParent? = nextCandidate.parent
                    while (ancestor != null) {
                        if (ancestor === view) {
                            continue@search
                        }
                        ancestor = ancestor.parent
                    }
                    break
                }

                // Reaching the host itself counts the same as finding nothing.
                val foundViewInNextFocusHierarchy =
                    if (nextView == view) null else nextView
                // A view outside the host that lies in the search direction from the focused rect
                // makes the key count as handled without a second Compose search.
                if (foundViewInNextFocusHierarchy != null &&
                    FocusDirections.isCandidateInDirection(
                        foundViewInNextFocusHierarchy,
                        finderDirection,
                        rect,
                    )
                ) {
                    return true
                }

                // If a(...) returns false the key is reported as handled.
                if (!(view.focusOwner as FocusOwnerImpl).a(
                        androidFocusDirection,
                        false,
                        false,
                    )
                ) {
                    return true
                }

                // This second search passes a null rect and a FocusRequestLambda of kind 4,
                // against kind 5 in the first; null again counts as handled.
                val movedFocus =
                    (view.focusOwner as FocusOwnerImpl)
                        .focusSearch(androidFocusDirection, null, FocusRequestLambda(direction, 4))
                return movedFocus ?: true
            }

            1 -> {
                val action = this_key as Function0<*>
                // Runs inline on the handler's own thread and posts otherwise; with no handler the
                // action never runs, yet Unit is still returned.
                if (view.handler?.looper == Looper.myLooper()) {
                    action.invoke()
                } else {
                    view.handler?.post(
                        FunctionRunnable(action, 1),
                    )
                }
                return Unit
            }

            else -> {
                // Each call builds a new binder from the host, its textInputService and the given
                // scope.
                val observerOwner = this_key as CoroutineScope
                val hostView = view
                return ViewHolderBinder(
                    hostView,
                    hostView.textInputService,
                    observerOwner,
                )
            }
        }
    }
}
