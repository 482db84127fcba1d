/*
 * Models one kassa WebSocket message and carries its own kotlinx serializer. deserialize reads
 * elements by index and records each one it sees in a bit mask: 1 for type, 2 for establishmentId,
 * 4 for payload and 8 for now. It then hands that mask to the mask constructor, which requires
 * type and sets every absent field to null. serialize always writes type, and writes each optional
 * field only when it is non-null or the encoder asks for defaults. equals, hashCode and toString
 * cover all four fields.
 */
package ru.bravevio.cashier.core.realtime;

import J2.l_2;

import X3.x_2;

import d3.d_2;
import kotlinx.serialization.UnknownFieldException;

import h3.T_2;
import h3.V_2;
import h3.g0_2;
import h3.y_2;

import i3.o_2;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.json.JsonElement;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import v2.c_2;

/**
 * Сообщение, полученное по WebSocket кассы.
 *
 * {"type":"…","establishmentId":"…","payload":{…},"now":"…"}
 */
@d_2
public final class KassaFrame {
	public static final Companion Companion = new Companion();

	public final String type;

	public final String establishmentId;

	public final JsonElement payload;

	public final String now;

	/**
	 * Each bit of seen marks one field as present. For example, seen = 5 (1 | 4) keeps type and
	 * payload and leaves establishmentId and now null, while seen = 4 has no type bit and the
	 * constructor does not complete.
	 */
	public KassaFrame(int seen, String type, String establishmentId, JsonElement payload, String now) {
		// Обязательно только поле "type", остальные по умолчанию null.
		if (1 != (seen & 1)) {
			// T_2.f gets the mask, the required-bit mask 1 and the descriptor; the throw after it
			// means this path never reaches the assignments.
			T_2.f(seen, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.type = type;
		if ((seen & 2) == 0) {
			this.establishmentId = null;
		} else {
			this.establishmentId = establishmentId;
		}
		if ((seen & 4) == 0) {
			this.payload = null;
		} else {
			this.payload = payload;
		}
		if ((seen & 8) == 0) {
			this.now = null;
			return;
		}
		this.now = now;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof KassaFrame)) {
			return false;
		}
		KassaFrame frame = (KassaFrame) other;
		// Returns false at the first of the four fields, in declaration order, where l_2.a reports
		// a difference.
		if (!l_2.a(this.type, frame.type)) {
			return false;
		}
		if (!l_2.a(this.establishmentId, frame.establishmentId)) {
			return false;
		}
		if (!l_2.a(this.payload, frame.payload)) {
			return false;
		}
		if (!l_2.a(this.now, frame.now)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// type is dereferenced without a null check, while each null optional field adds 0; the
		// result is ((type·31 + establishmentId)·31 + payload)·31 + now, with int overflow
		// wrapping.
		int result = this.type.hashCode() * 31;
		String establishmentId = this.establishmentId;
		result = (result + (establishmentId == null ? 0 : establishmentId.hashCode())) * 31;
		JsonElement payload = this.payload;
		result = (result + (payload == null ? 0 : payload.hashCode())) * 31;
		String now = this.now;
		return result + (now != null ? now.hashCode() : 0);
	}

	@Override
	public final String toString () {
		return "KassaFrame(type=" + this.type + ", establishmentId=" + this.establishmentId + ", payload=" + this.payload + ", now=" + this.now + ")";
	}

	public static final class Companion {
		/**
		 * Returns the shared $serializer instance, the one KassaSocket.handleMessage passes to the
		 * JSON decoder.
		 */
		public final KSerializer<KassaFrame> serializer() {
			return $serializer.INSTANCE;
		}
	}

	@c_2
	public static final class $serializer implements y_2 {
		public static final $serializer INSTANCE = new $serializer();
		public static final int $stable;
		private static final SerialDescriptor descriptor;

		static {
			$stable = 8;
			// The order of these calls fixes element indexes 0 to 3. They must match the
			// constructor mask bits, childSerializers and both the decode switch and the encode
			// steps; type is the only element registered with false.
			V_2 serialDesc = new V_2("ru.bravevio.cashier.core.realtime.KassaFrame", INSTANCE, 4);
			serialDesc.l("type", false);
			serialDesc.l("establishmentId", true);
			serialDesc.l("payload", true);
			serialDesc.l("now", true);
			descriptor = serialDesc;
		}

		private $serializer() {
		}

		@Override
		public final KSerializer<?>[] childSerializers() {
			g0_2 stringSerializer = g0_2.a;
			// Holds one serializer per element index, with the three optional ones wrapped by
			// x_2.r; entry 2 must stay the same serializer that deserialize and serialize use for
			// payload.
			return new KSerializer<?>[]{stringSerializer, x_2.r(stringSerializer), x_2.r(o_2.a), x_2.r(stringSerializer)};
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			// Bridge for the untyped interface method; a value that is not a KassaFrame fails the
			// cast with ClassCastException.
			serialize(encoder, (KassaFrame) value);
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			return T_2.b;
		}

		@Override
		public final KassaFrame deserialize(Decoder decoder) {
			l_2.e(decoder, "decoder");
			CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
			int i = 0;
			String str = null;
			String str2 = null;
			JsonElement payload = null;
			String str3 = null;
			boolean decodeSequentially = true;
			// Reads elements in whatever order the decoder reports them until it returns -1; any
			// index outside 0 to 3 raises UnknownFieldException.
			while (decodeSequentially) {
				int index = beginStructure.decodeElementIndex(descriptor);
				switch (index) {
					case -1:
						decodeSequentially = false;
						break;
					case 0:
						str = beginStructure.decodeStringElement(descriptor, 0);
						i |= 1;
						break;
					case 1:
						str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, g0_2.a, str2);
						i |= 2;
						break;
					case 2:
						payload = (JsonElement) beginStructure.decodeNullableSerializableElement(descriptor, 2, o_2.a, payload);
						i |= 4;
						break;
					case 3:
						str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, g0_2.a, str3);
						i |= 8;
						break;
					default:
						throw new UnknownFieldException(index);
				}
			}
			beginStructure.endStructure(descriptor);
			// A text such as {"type":"pong"} leaves i = 1 and yields a frame with three null
			// fields; a text without type leaves bit 1 clear, and the constructor rejects it.
			return new KassaFrame(i, str, str2, payload, str3);
		}

		public final void serialize(Encoder encoder, KassaFrame value) {
			l_2.e(encoder, "encoder");
			l_2.e(value, "value");
			CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
			KassaFrame frame = value;
			// type is written unconditionally because it is the one required element.
			beginStructure.encodeStringElement(descriptor, 0, frame.type);
			// A null optional field is left out unless shouldEncodeElementDefault is true for it.
			if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || frame.establishmentId != null) {
				beginStructure.encodeNullableSerializableElement(descriptor, 1, g0_2.a, frame.establishmentId);
			}
			if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || frame.payload != null) {
				beginStructure.encodeNullableSerializableElement(descriptor, 2, o_2.a, frame.payload);
			}
			if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || frame.now != null) {
				beginStructure.encodeNullableSerializableElement(descriptor, 3, g0_2.a, frame.now);
			}
			beginStructure.endStructure(descriptor);
		}
	}
}
