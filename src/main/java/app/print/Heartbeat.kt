package app.print

/**
 * The ways of reaching a Bluetooth printer, in the order they are tried: RFCOMM (SPP) over a secure
 * socket, over an insecure one, straight to RFCOMM channel 1 without SDP, then BLE/GATT.
 * [BluetoothPrinter] remembers per address the one that worked.
 */
enum class Heartbeat(val label: String) {
    SECURE("SPP secure"),
    INSECURE("SPP insecure"),
    CHANNEL_1("RFCOMM channel 1"),
    BLE("BLE/GATT");

    companion object {
        val all: List<Heartbeat> = entries
    }
}
