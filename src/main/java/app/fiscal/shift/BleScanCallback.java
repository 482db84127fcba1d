/*
 * Receives Bluetooth LE scan callbacks and turns each usable advertisement into a printer entry on
 * the shared PrinterDiscovery. A result is reported only when the device has a readable address
 * and a non-blank name. The name comes first from the advertised scan record and otherwise from
 * the device itself. Scan failures are only logged under the printer category.
 */
package app.fiscal.shift;

import app.coroutines.LogFormatter;
import app.logging.AppLogger;
import app.logging.LogCategory;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BleScanCallback extends ScanCallback {
    /**
     * Collector of found printers; every accepted scan result is passed to its upsertPrinter.
     */
    public final PrinterDiscovery discovery;

    public BleScanCallback(PrinterDiscovery printerDiscovery) {
        this.discovery = printerDiscovery;
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanFailed(int i) {
        ReentrantLock reentrantLock = AppLogger.lock;
        // Only logs the error code; no discovery state changes, so a failed scan simply yields no
        // printers.
        AppLogger.log(LogFormatter.format(i, "BLE scan failed: "), LogCategory.PRINTER);
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanResult(int i, ScanResult scanResult) {
        Object address;
        BluetoothDevice device;
        Intrinsics.checkNotNullParameter(scanResult, "result");
        device = scanResult.getDevice();
        if (device != null) {
            Object obj = null;
            String string;
            String name;
            // reading device data may throw without Bluetooth permission; failures count as missing values
            try {
                address = device.getAddress();
            } catch (Throwable th) {
                address = v2.a.b(th);
            }
            // A Result.Failure from the address read is mapped to null below, so the device is
            // skipped.
            boolean z2 = address instanceof Result.Failure;
            string = (String) (z2 ? null : address);
            if (string != null) {
                ScanRecord scanRecord = scanResult.getScanRecord();
                // The advertised name is preferred; the device's own name is read only when the
                // scan record or its name is missing.
                if (scanRecord == null || (name = scanRecord.getDeviceName()) == null) {
                    Object deviceName;
                    try {
                        deviceName = device.getName();
                    } catch (Throwable th2) {
                        deviceName = v2.a.b(th2);
                    }
                    name = (String) (!(deviceName instanceof Result.Failure) ? deviceName : obj);
                }
                // Blank names are rejected, so a device seen with an address but no name adds
                // nothing.
                if (name != null && !StringsKt.isBlank(name)) {
                    // LE devices are recorded with 0 in the numeric slot, the label "Bluetooth LE"
                    // and the BT transport.
                    DiscoveredPrinter discoveredPrinter = new DiscoveredPrinter(name, string, 0, "Bluetooth LE", PrinterTransport.BT);
                    // Repeated advertisements from the same device all reach this call; any
                    // merging is left to upsertPrinter.
                    this.discovery.upsertPrinter(discoveredPrinter);
                }
            }
        }
    }
}
