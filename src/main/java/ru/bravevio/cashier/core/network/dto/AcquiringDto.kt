package ru.bravevio.cashier.core.network.dto

/** The device config's acquiring block under the name DeviceConfigStore gives it. */
typealias AcquiringDto = AcquiringConfigDto
