/*
 * Flow wrapper around an upstream flow. Each collect builds a new SettingsCollector from the
 * downstream collector, the printer settings and a stage number, then collects upstream into it.
 * The branches differ only in that stage number: kinds 0 through 6 pass through, and any other
 * value becomes 7. The same settings object goes to every collector built by this flow.
 */
package app.fiscal.shift;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import ru.bravevio.cashier.features.settings.PrinterSettings;

public final class SettingsStageFlow implements Flow {

   // picks the stage handled by the SettingsCollector
   public final int kind;

   /**
    * Collected once per collect call, each time into a freshly built SettingsCollector.
    */
   public final Flow upstream;

   public final PrinterSettings settings;

   /**
    * Parameter order is flow, settings, then kind, which differs from the field order.
    */
   public SettingsStageFlow(Flow flow, PrinterSettings printerSettings, int kind) {
      this.kind = kind;
      this.upstream = flow;
      this.settings = printerSettings;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object obj;
      // For example, kind 3 builds SettingsCollector(collector, settings, 3), while kind 9 or -1
      // falls to default and uses 7.
      switch (this.kind) {
         case 0:
            SettingsCollector settingsCollector = new SettingsCollector(collector, this.settings, 0);
            obj = this.upstream.collect(settingsCollector, continuation);
            // COROUTINE_SUSPENDED is passed back so the caller suspends. Any finished result is
            // replaced by Unit, since collect returns no value.
            if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
               obj = Unit.INSTANCE;
            }
            break;
         case 1:
            SettingsCollector settingsCollector2 = new SettingsCollector(collector, this.settings, 1);
            obj = this.upstream.collect(settingsCollector2, continuation);
            if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
               obj = Unit.INSTANCE;
            }
            break;
         case 2:
            SettingsCollector settingsCollector3 = new SettingsCollector(collector, this.settings, 2);
            obj = this.upstream.collect(settingsCollector3, continuation);
            if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
               obj = Unit.INSTANCE;
            }
            break;
         case 3:
            SettingsCollector settingsCollector4 = new SettingsCollector(collector, this.settings, 3);
            obj = this.upstream.collect(settingsCollector4, continuation);
            if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
               obj = Unit.INSTANCE;
            }
            break;
         case 4:
            SettingsCollector settingsCollector5 = new SettingsCollector(collector, this.settings, 4);
            obj = this.upstream.collect(settingsCollector5, continuation);
            if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
               obj = Unit.INSTANCE;
            }
            break;
         case 5:
            SettingsCollector settingsCollector6 = new SettingsCollector(collector, this.settings, 5);
            obj = this.upstream.collect(settingsCollector6, continuation);
            if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
               obj = Unit.INSTANCE;
            }
            break;
         case 6:
            SettingsCollector settingsCollector7 = new SettingsCollector(collector, this.settings, 6);
            obj = this.upstream.collect(settingsCollector7, continuation);
            if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
               obj = Unit.INSTANCE;
            }
            break;
         default:
            SettingsCollector settingsCollector8 = new SettingsCollector(collector, this.settings, 7);
            obj = this.upstream.collect(settingsCollector8, continuation);
            if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
               obj = Unit.INSTANCE;
            }
            break;
      }
      return obj;
   }
}
