package ru.bravevio.cashier.features.store

/** The device config store under the name the table screen (TableDetailViewModel) imports it by. */
typealias DeviceConfig = DeviceConfigStore
