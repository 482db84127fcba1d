package ru.bravevio.cashier.features.customerdisplay

import app.cashier.ui.DisplayModeUiState
import app.kassa.KassaApi
import app.logging.LogCategory
import network.RequestExecutor
import ru.bravevio.cashier.core.network.dto.DisplaySourceDto

/** GET display/state/?source= under the name DisplayModeViewModel calls it. */
suspend fun KassaApi.displayState(source: String?) = getDisplayState(source)

/** GET display/sources/ under the name DisplayModeViewModel calls it: the tills whose customer display can be followed. */
@Suppress("UNCHECKED_CAST")
suspend fun KassaApi.displaySources(): List<DisplaySourceDto> =
    RequestExecutor.execute({ getDisplaySources() }, "display/sources", LogCategory.NETWORK).results as List<DisplaySourceDto>

/** The screen state with other sources, everything else kept (DisplayModeUiState's copy, mask 126). */
fun DisplayModeUiState.copy(sources: List<*>): DisplayModeUiState =
    DisplayModeUiState.copy(this, sources, false, null, null, null, null, false, 126)
