/*
 * Runnable posted on the handler by BlePrinterCallback to run one pump step later. Step 2 starts
 * the pump with the default MTU of 23; every other step value writes the next chunk.
 */
package app.printer;

import android.bluetooth.BluetoothGatt;

public final class PumpStep implements Runnable {
    /**
     * Tells which site posted the task: 0 after an acknowledged write, 1 from startPump, 2 the MTU
     * timeout, 3 the no-response timer, and 4 a retry.
     */
    public final int step;
    public final BlePrinterCallback owner;
    public final BluetoothGatt gatt;

    public PumpStep(BlePrinterCallback blePrinterCallback, BluetoothGatt bluetoothGatt, int i) {
        this.step = i;
        this.owner = blePrinterCallback;
        this.gatt = bluetoothGatt;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.step) {
            case 0:
                this.owner.writeChunk(this.gatt);
                return;
            case 1:
                this.owner.writeChunk(this.gatt);
                return;
            case 2:
                this.owner.startPump(this.gatt, 23);
                return;
            case 3:
                this.owner.writeChunk(this.gatt);
                return;
            default:
                this.owner.writeChunk(this.gatt);
                return;
        }
    }
}
