/*
 * Holds an API key together with a nested device record (id, name, establishment id and
 * establishment name), and converts both to and from a kotlinx.serialization format. Each class's
 * $serializer reads elements by index into locals and sets one bit per index in a mask. It then
 * hands the mask to the constructor, which rejects the object unless every field was seen.
 * DeviceDto is decoded inside the outer object's loop through its own serializer, and writing
 * emits elements in the same index order.
 */
package ru.bravevio.cashier.core.network.dto;

import C.e_2;

import G2.l_2;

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
public final class PairResponseDto {
    public static final Companion Companion = new Companion();
    public final String apiKey;
    public final DeviceDto device;

    // seen: bit mask of the fields present in the decoded input
    public PairResponseDto(int seen, String apiKey, DeviceDto device) {
        // Bits 0 and 1 stand for apiKey and device, so both must be set: seen = 1 (device absent)
        // gives 1 & 3 = 1, which fails the test, while bits above 1 are ignored by the mask.
        if (3 != (seen & 3)) {
            // On a missing field the given mask, the required mask 3 and the descriptor go to
            // T_2.f, and the throw null after it keeps construction from completing on this path.
            T_2.f(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Reached only when both bits are set, so neither field is left unset by a missing input
        // element.
        this.apiKey = apiKey;
        this.device = device;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairResponseDto)) {
            return false;
        }
        PairResponseDto pairResponseDto = (PairResponseDto) obj;
        return l_2.a(this.apiKey, pairResponseDto.apiKey) && l_2.a(this.device, pairResponseDto.device);
    }

    public int hashCode() {
        // Combines the fields as device.hashCode() + 31 * apiKey.hashCode(), using the same two
        // fields that equals compares.
        return this.device.hashCode() + (this.apiKey.hashCode() * 31);
    }

    public String toString() {
        return "PairResponseDto(apiKey=" + this.apiKey + ", device=" + this.device + ")";
    }

    @d_2
    public static final class DeviceDto {
        public static final Companion Companion = new Companion();
        public final String establishmentId;
        public final String establishmentName;
        public final String id;
        public final String name;

        // seen: bit mask of the fields present in the decoded input
        public DeviceDto(int seen, String id, String name, String establishmentId, String establishmentName) {
            // Bits 0 to 3 stand for id, name, establishmentId and establishmentName, and 15
            // requires all four: seen = 7 (establishmentName absent) gives 7 & 15 = 7 and is
            // rejected.
            if (15 != (seen & 15)) {
                T_2.f(seen, 15, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.id = id;
            this.name = name;
            this.establishmentId = establishmentId;
            this.establishmentName = establishmentName;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeviceDto)) {
                return false;
            }
            DeviceDto deviceDto = (DeviceDto) obj;
            return l_2.a(this.id, deviceDto.id) && l_2.a(this.name, deviceDto.name) && l_2.a(this.establishmentId, deviceDto.establishmentId) && l_2.a(this.establishmentName, deviceDto.establishmentName);
        }

        public int hashCode() {
            // Uses the same four fields as equals, starting from id and adding establishmentName
            // last.
            return this.establishmentName.hashCode() + e_2.g(this.establishmentId, e_2.g(this.name, this.id.hashCode() * 31, 31), 31);
        }

        public String toString() {
            String str = this.id;
            String str2 = this.name;
            return e_2.s("DeviceDto(id=", str, ", name=", str2, ", establishmentId=").append(this.establishmentId)
                    .append(", establishmentName=").append(this.establishmentName).append(")").toString();
        }

        @c_2
        public static final class $serializer implements y_2 {
            public static final $serializer INSTANCE = new $serializer();
            public static final int $stable = 8;
            private static final SerialDescriptor descriptor;

            static {
                // The element count of 4 and the order of the names below fix the indices 0 to 3
                // that deserialize switches on and serialize writes.
                V_2 generatedDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.PairResponseDto.DeviceDto", INSTANCE, 4);
                generatedDescriptor.l("id", false);
                generatedDescriptor.l("name", false);
                generatedDescriptor.l("establishmentId", false);
                generatedDescriptor.l("establishmentName", false);
                descriptor = generatedDescriptor;
            }

            private $serializer() {
            }

            public KSerializer[] childSerializers() {
                g0_2 stringSerializer = g0_2.a;
                // One entry per element in index order; all four elements are strings, so the same
                // instance fills every slot.
                return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
            }

            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public void serialize(Encoder encoder, Object obj) {
                // Bridge for callers holding an untyped value; anything other than a DeviceDto
                // fails the cast with ClassCastException.
                serialize(encoder, (DeviceDto) obj);
            }

            public KSerializer[] typeParametersSerializers() {
                return T_2.b;
            }

            public final DeviceDto deserialize(Decoder decoder) {
                l_2.e(decoder, "decoder");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                boolean reading = true;
                String id = null;
                int mask = 0;
                String name = null;
                String establishmentId = null;
                String establishmentName = null;
                while (reading) {
                    // decodeElementIndex yields -1 once the structure is exhausted, otherwise the
                    // index of the next element present, in whatever order the input holds them.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = input.decodeStringElement(serialDescriptor, 0);
                        // Each index i sets bit 1 << i; a repeated element overwrites the local
                        // and leaves the bit as it was.
                        mask |= 1;
                    } else if (index == 1) {
                        name = input.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        establishmentId = input.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                    } else if (index == 3) {
                        establishmentName = input.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                    } else {
                        // Any index beyond 3 has no matching element and aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                // The structure is closed first; missing fields are detected only afterwards, when
                // the constructor checks the accumulated mask.
                input.endStructure(serialDescriptor);
                return new DeviceDto(mask, id, name, establishmentId, establishmentName);
            }

            public final void serialize(Encoder encoder, DeviceDto deviceDto) {
                l_2.e(encoder, "encoder");
                l_2.e(deviceDto, "value");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                // Writes all four fields in descriptor order with no presence check, since every
                // field is required on read.
                output.encodeStringElement(serialDescriptor, 0, deviceDto.id);
                output.encodeStringElement(serialDescriptor, 1, deviceDto.name);
                output.encodeStringElement(serialDescriptor, 2, deviceDto.establishmentId);
                output.encodeStringElement(serialDescriptor, 3, deviceDto.establishmentName);
                output.endStructure(serialDescriptor);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                // Returns the shared singleton, so every lookup sees the same descriptor.
                return $serializer.INSTANCE;
            }
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Two elements: apiKey at index 0 and the nested device at index 1.
            V_2 generatedDescriptor = new V_2("ru.bravevio.cashier.core.network.dto.PairResponseDto", INSTANCE, 2);
            generatedDescriptor.l("apiKey", false);
            generatedDescriptor.l("device", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            // Index 1 uses DeviceDto's own serializer, so the device nests as a structure rather
            // than a string.
            return new KSerializer[]{g0_2.a, DeviceDto.$serializer.INSTANCE};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PairResponseDto) obj);
        }

        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        public final PairResponseDto deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String apiKey = null;
            boolean reading = true;
            int mask = 0;
            DeviceDto device = null;
            while (reading) {
                // Same loop shape as DeviceDto's deserializer: bit 1 marks apiKey, bit 2 marks
                // device, and the constructor demands both.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    apiKey = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // The device decoded so far is passed as the previous value, so a repeated
                    // device element is decoded with the earlier one available to the decoder.
                    device = (DeviceDto) input.decodeSerializableElement(serialDescriptor, 1, DeviceDto.$serializer.INSTANCE, device);
                    mask |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new PairResponseDto(mask, apiKey, device);
        }

        public final void serialize(Encoder encoder, PairResponseDto pairResponseDto) {
            l_2.e(encoder, "encoder");
            l_2.e(pairResponseDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, pairResponseDto.apiKey);
            // The nested device is written through DeviceDto's serializer, mirroring how
            // deserialize reads index 1.
            output.encodeSerializableElement(serialDescriptor, 1, DeviceDto.$serializer.INSTANCE, pairResponseDto.device);
            output.endStructure(serialDescriptor);
        }
    }
}
