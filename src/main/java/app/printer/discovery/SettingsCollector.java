/*
 * Continuation that carries PrinterSettings.migrateLegacyPrinters across suspension points. It
 * holds the label, the last result and a migrated-count Ref.IntRef. On resumption it stores the
 * result and calls migrateLegacyPrinters again with itself as the continuation.
 */
package app.printer.discovery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import ru.bravevio.cashier.features.settings.PrinterSettings;

public final class SettingsCollector extends ContinuationImpl {
    public Ref.IntRef migratedCount;
    public Object result;
    public int label;
    public final PrinterSettings settings;

    public SettingsCollector(PrinterSettings printerSettings, ContinuationImpl continuation) {
        super(continuation);
        this.settings = printerSettings;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.settings.migrateLegacyPrinters(this);
    }
}
