/*
 * Turns BLE scan results into printer entries. Each result whose device yields an address and a
 * usable name becomes a DiscoveredPrinter with the label "Bluetooth LE" and transport BT, which is
 * passed to PrinterDiscovery.upsertPrinter. Scan failures are only logged with their error code.
 */
package app.printer.discovery;

import app.logging.AppLog;
import app.logging.LogCategory;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

public final class BleScanCallback extends ScanCallback {
    public final PrinterDiscovery discovery;

    public BleScanCallback(PrinterDiscovery printerDiscovery) {
        this.discovery = printerDiscovery;
    }

    @Override
    public final void onScanFailed(int errorCode) {
        AppLog.e("BLE scan failed: " + errorCode, LogCategory.PRINTER);
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult scanResult) {
        String deviceName;
        G2.l_2.e(scanResult, "result");
        BluetoothDevice device = scanResult.getDevice();
        if (device != null) {
            // Device accessors may throw (e.g. missing permission); failures are treated as null.
            Object address;
            try {
                address = device.getAddress();
            } catch (Throwable th) {
                address = s2.a_2.b(th);
            }
            // The Throwable from getAddress goes to s2.a_2.b, and a value that is an s2.l_2 counts
            // as no address; without an address the whole result is dropped.
            String deviceAddress = (String) (address instanceof s2.l_2 ? null : address);
            if (deviceAddress != null) {
                ScanRecord scanRecord = scanResult.getScanRecord();
                String recordName = null;
                if (scanRecord != null) {
                    recordName = scanRecord.getDeviceName();
                }
                // The name from the scan record takes priority; the device's own name is read only
                // when the record is missing or carries no name.
                if (recordName == null) {
                    Object name;
                    try {
                        name = device.getName();
                    } catch (Throwable th) {
                        name = s2.a_2.b(th);
                    }
                    deviceName = (String) (name instanceof s2.l_2 ? null : name);
                } else {
                    deviceName = recordName;
                }
                // Null names and names for which O2.j_2.l0 is true are skipped, so a device with
                // an address but no usable name is not listed.
                if (deviceName != null && !O2.j_2.l0(deviceName)) {
                    discovery.upsertPrinter(
                            new DiscoveredPrinter(deviceName, deviceAddress, 0, "Bluetooth LE", PrinterTransport.BT));
                }
            }
        }
    }
}
