/*
 * Runnable that BlePrinterCallback posts to its Handler to run one step of the print job later on
 * the handler's thread. Action 2 starts the pump with the default MTU of 23. Every other code,
 * including 0, 1, 3 and 4 as the callback posts them, sends the next chunk.
 */
package app.print;

import android.bluetooth.BluetoothGatt;

public final class GattAction implements Runnable {
    public final int action;
    public final BlePrinterCallback callback;
    public final BluetoothGatt gatt;

    public GattAction(BlePrinterCallback callback, BluetoothGatt gatt, int action) {
        this.action = action;
        this.callback = callback;
        this.gatt = gatt;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                callback.sendNextChunk(gatt);
                return;
            case 1:
                callback.sendNextChunk(gatt);
                return;
            case 2:
                // MTU request timed out: start with the default MTU
                callback.startPump(gatt, 23);
                return;
            case 3:
                callback.sendNextChunk(gatt);
                return;
            default:
                callback.sendNextChunk(gatt);
                return;
        }
    }
}
