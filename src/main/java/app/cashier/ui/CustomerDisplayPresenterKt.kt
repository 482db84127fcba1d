package app.cashier.ui

import app.display.DisplayMode
import kotlinx.coroutines.flow.Flow

/**
 * CustomerDisplayPresenter's job while its owner is started (CoroutineLambda kind 7): it follows the stored
 * customer-display mode and keeps the presentation on the second screen while this till uses its own display
 * (LOCAL); in the other modes (DISPLAY: this tablet shows another till, BROADCAST: sent to a device elsewhere)
 * the presentation is dismissed. Runs on the owner's lifecycleScope (the main thread), as showOnDisplay needs.
 */
@Suppress("UNCHECKED_CAST")
suspend fun followDisplayMode(presenter: CustomerDisplayPresenter) {
    (presenter.settings.settingFlow3 as Flow<DisplayMode>).collect { mode ->
        presenter.pendingPresentation = mode == DisplayMode.LOCAL
        CustomerDisplayPresenter.showOnDisplay(presenter)
    }
}
