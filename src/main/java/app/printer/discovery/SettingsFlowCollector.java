/*
 * A Flow that passes an upstream Flow through a PrinterSettingsMapper. Each collect wraps the
 * downstream collector in a new mapper built from the shared PrinterSettings and a kind, then
 * collects the upstream into it. Kinds 0 to 3 are passed through unchanged, and any other value
 * becomes mapper kind 4. Nothing is cached, so each collect starts a new upstream collection.
 */
package app.printer.discovery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import ru.bravevio.cashier.features.settings.PrinterSettings;

public final class SettingsFlowCollector implements Flow {
    /**
     * Selects the mapper kind; any value outside 0 to 3, negative or larger, behaves like 4.
     */
    public final int kind;
    public final Flow upstream;
    public final PrinterSettings settings;

    public SettingsFlowCollector(Flow upstream, PrinterSettings printerSettings, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.settings = printerSettings;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                PrinterSettingsMapper printerSettingsMapper = new PrinterSettingsMapper(flowCollector, this.settings, 0);
                Object collected = this.upstream.collect(printerSettingsMapper, continuation);
                // If the upstream collection suspends, the suspension marker is returned so the
                // caller suspends too. Otherwise collection has finished and Unit is returned.
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 1: {
                PrinterSettingsMapper printerSettingsMapper2 = new PrinterSettingsMapper(flowCollector, this.settings, 1);
                Object collected2 = this.upstream.collect(printerSettingsMapper2, continuation);
                return collected2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected2;
            }
            case 2: {
                PrinterSettingsMapper printerSettingsMapper3 = new PrinterSettingsMapper(flowCollector, this.settings, 2);
                Object collected3 = this.upstream.collect(printerSettingsMapper3, continuation);
                return collected3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected3;
            }
            case 3: {
                PrinterSettingsMapper printerSettingsMapper4 = new PrinterSettingsMapper(flowCollector, this.settings, 3);
                Object collected4 = this.upstream.collect(printerSettingsMapper4, continuation);
                return collected4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected4;
            }
            default: {
                PrinterSettingsMapper printerSettingsMapper5 = new PrinterSettingsMapper(flowCollector, this.settings, 4);
                Object collected5 = this.upstream.collect(printerSettingsMapper5, continuation);
                return collected5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected5;
            }
        }
    }
}
