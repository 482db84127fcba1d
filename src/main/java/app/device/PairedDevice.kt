package app.device

/** The paired device under the name the pairing code builds it by. */
typealias PairedDevice = app.pairing.DevicePairingSession
