/*
 * Holds an order count and a list of orders, and converts them through kotlinx.serialization. The
 * nested serializer's deserialize walks element indices, records each field it reads in a bit
 * mask, and hands that mask to the mask-taking constructor, which fills in defaults for absent
 * fields. serialize does the reverse and skips a field still at its default unless the encoder
 * asks for defaults. The static serializers array supplies the element serializer for results at
 * index 1.
 */
package ru.bravevio.cashier.core.network.dto;

import G2.l_2;

import a3.d_2;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import e3.D_2;
import e3.T_2;
import e3.V_2;
import e3.c_2;
import e3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t2.v_2;

@d_2
public final class OrdersListResponseDto {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Slot 0 stays null because count is read and written with int
     * element calls, and slot 1 serves results.
     */
    public static final KSerializer[] serializers;
    public final int count;
    public final List<OrderDto> results;

    /* Used by the generated serializer: each bit of seenMask marks a field present in the input. */
    public OrdersListResponseDto(int seenMask, int count, List results) {
        // Bit 1 means count was read; without it count becomes 0, so a mask of 2 gives count 0.
        this.count = (seenMask & 1) == 0 ? 0 : count;
        // Bit 2 means results was read; without it the field takes v_2.d, the same value serialize
        // compares against to decide whether to omit results.
        if ((seenMask & 2) == 0) {
            this.results = v_2.d;
            return;
        }
        this.results = results;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OrdersListResponseDto)) {
            return false;
        } else {
            OrdersListResponseDto dto = (OrdersListResponseDto)other;
            if (this.count != dto.count) {
                return false;
            } else {
                return l_2.a(this.results, dto.results);
            }
        }
    }

    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31, so count 2 and a results
        // hash of 5 give 67.
        return this.count * 31 + this.results.hashCode();
    }

    public String toString() {
        return "OrdersListResponseDto(count=" + this.count + ", results=" + this.results + ")";
    }

    static {
        KSerializer[] fieldSerializers = new KSerializer[2];
        // Wraps OrderDto's serializer, so each entry of results is read and written by
        // OrderDto.$serializer.
        fieldSerializers[1] = new c_2(OrderDto.$serializer.INSTANCE, 0);
        serializers = fieldSerializers;
    }

   @s2.c_2
   public static final class $serializer implements y_2 {
      public static final OrdersListResponseDto.$serializer INSTANCE = new OrdersListResponseDto.$serializer();
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      static {
         $stable = 8;
         // Registers two elements under the class's qualified name. The order of the l calls fixes
         // index 0 for count and index 1 for results, which deserialize and serialize rely on.
         final V_2 pluginDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.OrdersListResponseDto", INSTANCE, 2);
         pluginDescriptor.l("count", true);
         pluginDescriptor.l("results", true);
         descriptor = pluginDescriptor;
      }

      private $serializer() {
      }

      public KSerializer[] typeParametersSerializers() {
         return T_2.b;
      }

      public final KSerializer[] childSerializers() {
         KSerializer resultsSerializer = OrdersListResponseDto.serializers[1];
         return new KSerializer[]{D_2.a, resultsSerializer};
      }

      public final OrdersListResponseDto deserialize(final Decoder decoder) {
         l_2.e(decoder, "decoder");
         final SerialDescriptor descriptor = this.getDescriptor();
         final CompositeDecoder input = decoder.beginStructure(descriptor);
         final KSerializer[] fieldSerializers = OrdersListResponseDto.serializers;
         // results is passed back as the previous value to decodeSerializableElement, so a
         // repeated results key receives the earlier list.
         List results = null;
         int seenMask = 0;
         int count = 0;
         boolean reading = true;

         while (reading) {
            // -1 is kotlinx's DECODE_DONE and ends the loop; any index other than -1, 0 or 1
            // raises UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  count = input.decodeIntElement(descriptor, 0);
                  seenMask |= 1;
                  break;
               case 1:
                  results = (List)input.decodeSerializableElement(descriptor, 1, fieldSerializers[1], results);
                  seenMask |= 2;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         return new OrdersListResponseDto(seenMask, count, results);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (OrdersListResponseDto)value);
      }

      public final void serialize(final Encoder encoder, final OrdersListResponseDto value) {
         l_2.e(encoder, "encoder");
         l_2.e(value, "value");
         List results = value.results;
         int count = value.count;
         final SerialDescriptor descriptor = this.getDescriptor();
         final CompositeEncoder output = encoder.beginStructure(descriptor);
         KSerializer[] fieldSerializers = OrdersListResponseDto.serializers;
         // count is written when the encoder emits defaults or when it is not 0. With defaults
         // off, a count of 0 is omitted and reads back as 0 through the mask constructor.
         if (output.shouldEncodeElementDefault(descriptor, 0) || count != 0) {
            output.encodeIntElement(descriptor, 0, count);
         }

         // results is left out only when defaults are off and l_2.a matches it with v_2.d.
         if (output.shouldEncodeElementDefault(descriptor, 1) || !l_2.a(results, v_2.d)) {
            output.encodeSerializableElement(descriptor, 1, fieldSerializers[1], results);
         }

         output.endStructure(descriptor);
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return OrdersListResponseDto.$serializer.INSTANCE;
      }
   }
}
