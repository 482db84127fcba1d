package ru.bravevio.cashier.features.store

import app.kassa.KassaApi
import ru.bravevio.cashier.core.network.dto.DeviceConfigDto

/* KassaApi's calls and the device config's fields under the names this package's stores call them by. */

internal suspend fun KassaApi.deviceConfig() = getDeviceConfig()

internal suspend fun KassaApi.catalog(supplierId: String) = getStoreSupplier(supplierId)

internal val DeviceConfigDto.disableKassaSales get() = hideRevenue

internal val DeviceConfigDto.hqPetMode get() = kassaExpenses
