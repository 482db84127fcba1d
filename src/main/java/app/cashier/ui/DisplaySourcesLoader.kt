/*
 * Runs one of five display-mode jobs on the view model, chosen by sub. Cases 0 and 1 suspend while
 * collecting: stored prefs are turned into a followed source stream, or socket state is relayed,
 * and each value goes to a ProcessQueueContinuation tagged with the same index. Cases 2 and 3
 * write to the settings prefs store. Any other value loads the source list, first setting a
 * loading flag in the UI state, then storing either the results or an error message.
 */
package app.cashier.ui

import app.coroutines.SettingsUpdateLambda
import app.display.DisplayMode
import app.fiscal.shift.RemovePrinterProfile
import app.kassa.ApiException
import app.log.LogCategory
import app.network.RequestExecutor
import app.prefs.DisplayPrefsRepository
import app.print.ServiceCallLambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import ru.bravevio.cashier.core.network.dto.DisplaySourcesResponse
import ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel

class DisplaySourcesLoader(
    private val sub: Int,
    private val vm: DisplayModeViewModel,
) {

    suspend fun invoke(scope: CoroutineScope) {
        when (this.sub) {
            // transformLatest cancels the running OrderStateCollector flow whenever new prefs
            // arrive, so only the latest stored prefs drive what is emitted.
            0 -> vm.storedPrefs
                .transformLatest<Any?, Any?> { value -> OrderStateCollector(0, vm).invoke(this, value) }
                .collect(ProcessQueueContinuation(vm, 0))
            1 -> {
                vm.socket.state.collect(ProcessQueueContinuation(vm, 1))
            }
            2 -> DisplayPrefsRepository.store(vm.settings.prefsStore, RemovePrinterProfile(null, vm.settings, null))
            // The mode is switched to LOCAL first, and then RemovePrinterProfile runs as a second,
            // separate store call.
            3 -> {
                DisplayPrefsRepository.store(
                    vm.settings.prefsStore,
                    SettingsUpdateLambda(vm.settings, DisplayMode.LOCAL, null, 3),
                )
                DisplayPrefsRepository.store(vm.settings.prefsStore, RemovePrinterProfile(null, vm.settings, null))
            }
            else -> {
                // Sets the loading flag before the request starts; each of the later updates sets
                // it back to false.
                vm._ui.update { DisplayModeUiState.copy(it, null, true, null, null, null, null, false, 121) }
                try {
                    val response = RequestExecutor.execute(
                        operation = ServiceCallLambda(vm, null, 4),
                        tag = "display/sources",
                        category = LogCategory.NETWORK,
                    ) as DisplaySourcesResponse
                    vm._ui.update {
                        DisplayModeUiState.copy(
                            it, response.results, false,
                            null, null, null, null, false, 124,
                        )
                    }
                } catch (e: ApiException) {
                    // API failures show the server's errorMessage when one is present, and the
                    // fixed fallback text otherwise.
                    vm._ui.update {
                        DisplayModeUiState.copy(
                            it, null, false, e.errorMessage ?: "Не удалось получить список касс",
                            null, null, null, false, 121,
                        )
                    }
                } catch (e: CancellationException) {
                    // Rethrowing keeps coroutine cancellation propagating instead of letting the
                    // generic catch below turn it into an error message.
                    throw e
                } catch (e: Exception) {
                    // Any other failure gets only the fixed fallback text and clears the result
                    // list.
                    vm._ui.update {
                        DisplayModeUiState.copy(
                            it, null, false, "Не удалось получить список касс",
                            null, null, null, false, 121,
                        )
                    }
                }
            }
        }
    }
}
