/*
 * Suspended state of BluetoothPrinter.sendWithFallback, keeping a spilled printer and a device
 * name. o records the result, sets the sign bit of label, and calls the static sendWithFallback
 * with this printer, two nulls and itself.
 */
package app.print;

public final class SendWithFallbackContinuation extends B2.c_2 {
    public BluetoothPrinter spilledPrinter;
    public String deviceName;
    public Object result;
    public int label;
    public final BluetoothPrinter printer;

    public SendWithFallbackContinuation(BluetoothPrinter printer, B2.c_2 completion) {
        super(completion);
        this.printer = printer;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return BluetoothPrinter.sendWithFallback(this.printer, null, null, this);
    }
}
