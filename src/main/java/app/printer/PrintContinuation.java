/*
 * Resumption frame for GattClient.connectAndWrite: invokeSuspend stores the resume value, sets the
 * sign bit of label, and calls connectAndWrite again with null arguments and this frame, returning
 * its result unchanged.
 */
package app.printer;

import android.bluetooth.BluetoothGatt;
import android.os.Handler;

import app.coroutines.ContinuationBase;
import app.store.CartEmptyException;

public final class PrintContinuation extends ContinuationBase {
    public GattClient receiver;
    public Handler handler;
    public BluetoothGatt gatt;
    public Object pending;
    public Object value;
    public int label;
    public final GattClient block;

    public PrintContinuation(GattClient gattClient, ContinuationBase continuation) {
        super(continuation);
        this.block = gattClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws CartEmptyException {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.block.connectAndWrite(null, null, this);
    }
}
