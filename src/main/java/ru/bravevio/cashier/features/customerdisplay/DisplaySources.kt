package ru.bravevio.cashier.features.customerdisplay

import app.kassa.KassaApi

/** GET display/state/?source= under the name DisplayModeViewModel calls it. */
suspend fun KassaApi.displayState(source: String?) = getDisplayState(source)
