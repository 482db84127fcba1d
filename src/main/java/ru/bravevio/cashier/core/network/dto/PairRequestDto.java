/*
 * Carries a pairing request made of a required code and an optional deviceName, with a
 * kotlinx.serialization serializer for it. Callers build instances through the two-argument
 * constructor. The nested serializer decodes element by element, tracks the fields it sees in a
 * bit mask, and hands that mask to the three-argument constructor, which refuses input lacking
 * code and leaves deviceName null when absent. When encoding, code is always written, while
 * deviceName is written only if it is non-null or the encoder asks for defaults.
 */
package ru.bravevio.cashier.core.network.dto;

import G2.l_2;

import M1.v_2;

import a3.d_2;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import e3.T_2;
import e3.V_2;
import e3.g0_2;
import e3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import s2.c_2;

@d_2
public final class PairRequestDto {
    public static final Companion Companion = new Companion();
    public final String code;
    public final String deviceName;

    /* Used by the generated serializer: each bit of seenMask marks a field present in the input. */
    public PairRequestDto(String code, int seenMask, String deviceName) {
        // Bit 1 marks code. When that bit is clear, T_2.f receives the mask, the required bits and
        // the descriptor, and the next statement throws, so no instance is built without code.
        if (1 != (seenMask & 1)) {
            T_2.f(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        // Bit 2 marks deviceName; if it is absent the field is null, the same value serialize
        // treats as its default.
        if ((seenMask & 2) == 0) {
            this.deviceName = null;
            return;
        }
        this.deviceName = deviceName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PairRequestDto)) {
            return false;
        } else {
            PairRequestDto dto = (PairRequestDto)other;
            if (!l_2.a(this.code, dto.code)) {
                return false;
            } else {
                return l_2.a(this.deviceName, dto.deviceName);
            }
        }
    }

    public int hashCode() {
        // code is dereferenced directly, while a null deviceName contributes 0, so a code hash of
        // 10 with no deviceName gives 310.
        int codeHash = this.code.hashCode();
        int deviceNameHash;
        if (this.deviceName == null) {
            deviceNameHash = 0;
        } else {
            deviceNameHash = this.deviceName.hashCode();
        }

        return codeHash * 31 + deviceNameHash;
    }

    public String toString() {
        return "PairRequestDto(code=" + this.code + ", deviceName=" + this.deviceName + ")";
    }

    /**
     * Stores both values as given; deviceName may be null.
     */
    public PairRequestDto(String code, String deviceName) {
        super();
        this.code = code;
        this.deviceName = deviceName;
    }

   @c_2
   public static final class $serializer implements y_2 {
      public static final PairRequestDto.$serializer INSTANCE = new PairRequestDto.$serializer();
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      static {
         $stable = 8;
         final V_2 pluginDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.PairRequestDto", INSTANCE, 2);
         // code is registered with false, matching the mask constructor that gives it no default;
         // deviceName is registered with true at index 1.
         pluginDescriptor.l("code", false);
         pluginDescriptor.l("deviceName", true);
         descriptor = pluginDescriptor;
      }

      private $serializer() {
      }

      public KSerializer[] typeParametersSerializers() {
         return T_2.b;
      }

      public final KSerializer[] childSerializers() {
         g0_2 stringSerializer = g0_2.a;
         // The order matches the descriptor indices: g0_2.a for code, and v_2.R applied to it for
         // deviceName, which deserialize reads with decodeNullableSerializableElement.
         return new KSerializer[]{stringSerializer, v_2.R(stringSerializer)};
      }

      public final PairRequestDto deserialize(final Decoder decoder) {
         l_2.e(decoder, "decoder");
         final SerialDescriptor descriptor = this.getDescriptor();
         final CompositeDecoder input = decoder.beginStructure(descriptor);
         String deviceName = null;
         int seenMask = 0;
         // code stays null until index 0 is read; if it never is, bit 1 stays clear and the
         // constructor stops construction.
         String code = null;
         boolean reading = true;

         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  code = input.decodeStringElement(descriptor, 0);
                  seenMask |= 1;
                  break;
               case 1:
                  // The previous value is passed in, so a repeated key sees the earlier string,
                  // and an explicit null still sets bit 2.
                  deviceName = (String)input.decodeNullableSerializableElement(descriptor, 1, g0_2.a, deviceName);
                  seenMask |= 2;
                  break;
               default:
                  // Any index other than -1, 0 or 1 is rejected, since the descriptor registers
                  // only two elements.
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         return new PairRequestDto(code, seenMask, deviceName);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (PairRequestDto)value);
      }

      public final void serialize(final Encoder encoder, final PairRequestDto value) {
         l_2.e(encoder, "encoder");
         l_2.e(value, "value");
         final SerialDescriptor descriptor = this.getDescriptor();
         final CompositeEncoder output = encoder.beginStructure(descriptor);
         String code = value.code;
         String deviceName = value.deviceName;
         // code has no omission check because decoding gives it no default to fall back to.
         output.encodeStringElement(descriptor, 0, code);
         // With defaults off, a null deviceName leaves the element out entirely, and decoding then
         // yields null through the cleared bit 2.
         if (output.shouldEncodeElementDefault(descriptor, 1) || deviceName != null) {
            output.encodeNullableSerializableElement(descriptor, 1, g0_2.a, deviceName);
         }

         output.endStructure(descriptor);
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }
   }

   public static final class Companion {
      /**
       * Returns the single shared serializer instance instead of creating one per call.
       */
      public final KSerializer serializer() {
         return PairRequestDto.$serializer.INSTANCE;
      }
   }
}
