/*
 * Implements I2.c_2 as a single class in which kind, fixed at construction, picks the one-argument
 * function that invoke runs. The choices are semantics, layout and offset callbacks, a
 * serial-descriptor builder, rendering of a JSON map entry, three JSON builder setups, Russian
 * labels for tax-system and item-type codes, and Mutex creation. Each case casts arg to the type
 * it expects, so a wrong type throws ClassCastException. Most cases also reject null through
 * Intrinsics. Only cases 7, 9, 12, 13 and the default return something other than Unit.
 */
package app.format;

import app.kassa.DefaultValueSupplier;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigLambda implements I2.c_2 {
   /**
    * Values 0 to 14 have their own case; any other value, negative ones included, falls into the
    * default branch.
    */
   public final int kind;

   public ConfigLambda(final int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0: {
            // Cases 0 and 5 behave the same: the receiver must be non-null and is then handed to
            // G0.t_2.d.
            SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) arg;
            Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
            G0.t_2.d(semantics);
            return Unit.INSTANCE;
         }

         case 1: {
            // Cases 1 and 2 only validate the receiver and do nothing else with it.
            Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) arg, "$this$semantics");
            return Unit.INSTANCE;
         }

         case 2:
            Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) arg, "$this$semantics");
            return Unit.INSTANCE;
         case 3: {
            // The cast is the only effect, so a non-Offset argument fails here and null passes.
            androidx.compose.ui.geometry.Offset drawScope = (androidx.compose.ui.geometry.Offset) arg;
            return Unit.INSTANCE;
         }

         case 4:
            // Case 4 null-checks the placement scope; case 6 below only casts it, so null gets
            // through there.
            Intrinsics.checkNotNullParameter((Placeable.PlacementScope) arg, "$this$layout");
            return Unit.INSTANCE;
         case 5: {
            SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) arg;
            Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
            G0.t_2.d(semantics);
            return Unit.INSTANCE;
         }

         case 6: {
            Placeable.PlacementScope placementScope = (Placeable.PlacementScope) arg;
            return Unit.INSTANCE;
         }

        case 7:
            // Returns the argument unchanged, of any type, null included.
            return arg;
         case 8: {
            ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) arg;
            Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
            // Five calls to f3.a.a follow in a fixed order. Each one pairs a name with a
            // DefaultValueSupplier of kind 12 to 16 wrapped in i3.p_2, and the builder receives
            // them in that order.
            DefaultValueSupplier supplier = new DefaultValueSupplier(12);
            f3.a.a(builder, "JsonPrimitive", new i3.p_2(supplier));
            supplier = new DefaultValueSupplier(13);
            f3.a.a(builder, "JsonNull", new i3.p_2(supplier));
            supplier = new DefaultValueSupplier(14);
            f3.a.a(builder, "JsonLiteral", new i3.p_2(supplier));
            supplier = new DefaultValueSupplier(15);
            f3.a.a(builder, "JsonObject", new i3.p_2(supplier));
            supplier = new DefaultValueSupplier(16);
            f3.a.a(builder, "JsonArray", new i3.p_2(supplier));
            return Unit.INSTANCE;
         }
         case 9: {
            Map.Entry entry = (Map.Entry) arg;
            // The key is cast to String and the value to JsonElement, and the value's toString
            // supplies the text after the colon.
            Intrinsics.checkNotNullParameter(entry, "<destruct>");
            String key = (String) entry.getKey();
            kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) entry.getValue();

            // Renders the entry as a quoted key, a colon and the value
            StringBuilder sb = new StringBuilder();
            j3.w_2.a(sb, key);
            String s = sb.append(':').append(element).toString();
            Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
            return s;
         }
         case 10: {
            JsonBuilder jsonBuilder = (JsonBuilder) arg;
            Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
            // Case 10 accepts unknown keys and lenient input, case 11 accepts unknown keys and
            // encodes defaults, and case 14 only accepts unknown keys.
            jsonBuilder.setIgnoreUnknownKeys(true);
            jsonBuilder.setLenient(true);
            return Unit.INSTANCE;
         }

         case 11: {
            JsonBuilder jsonBuilder = (JsonBuilder) arg;
            Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
            jsonBuilder.setIgnoreUnknownKeys(true);
            jsonBuilder.setEncodeDefaults(true);
            return Unit.INSTANCE;
         }

         case 12: {
            // Human-readable tax system name; unknown values are returned as they are
            String p = (String) arg;
            Intrinsics.checkNotNullParameter(p, "it");
            // Matches on the hash first and then confirms with equals, so a different string with
            // one of these hashes comes back unchanged; for example, SIMPLIFIED2 becomes
            // упрощённый 13%.
            switch (p.hashCode()) {
               case 637834440 -> { if (p.equals("GENERAL")) p = "общий режим"; }
               case 854762457 -> { if (p.equals("SIMPLIFIED1")) p = "упрощённый 6%"; }
               case 854762458 -> { if (p.equals("SIMPLIFIED2")) p = "упрощённый 13%"; }
               case 854762459 -> { if (p.equals("SIMPLIFIED3")) p = "упрощённый 18%"; }
               case 854762460 -> { if (p.equals("SIMPLIFIED4")) p = "упрощённый 3%"; }
               case 854762461 -> { if (p.equals("SIMPLIFIED5")) p = "упрощённый 6,5%"; }
               case 854762462 -> { if (p.equals("SIMPLIFIED6")) p = "упрощённый 9%"; }
               case -1290482535 -> { if (p.equals("SPECIAL")) p = "специальный режим"; }
               default -> {
               }
            }
            return p;
         }

         case 13: {
            // Human-readable item type name; unknown values are returned as they are
            String p = (String) arg;
            Intrinsics.checkNotNullParameter(p, "it");
            // Matching is case-sensitive: JOB becomes работа, but job matches no case and is
            // returned as it is.
            switch (p) {
               case "JOB" -> p = "работа";
               case "GOODS" -> p = "товар";
               case "SERVICE" -> p = "услуга";
               case "ADVANCE" -> p = "аванс";
               default -> {
               }
            }
            return p;
         }

         case 14: {
            JsonBuilder jsonBuilder = (JsonBuilder) arg;
            Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
            jsonBuilder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
         }

         default: {
            // The argument must be a non-null String, but its value has no effect: each call
            // returns a new Mutex created unlocked.
            Intrinsics.checkNotNullParameter((String) arg, "it");
            return kotlinx.coroutines.sync.MutexKt.Mutex(false);
         }
      }
   }
}
