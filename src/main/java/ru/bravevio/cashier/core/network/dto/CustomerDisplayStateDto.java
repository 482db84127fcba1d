/*
 * Carries a nine-field value (a stage string, a list of DisplayLineDto lines, three long amounts
 * and four nullable strings) and converts it to and from kotlinx.serialization formats. The nested
 * $serializer reads elements in whatever order the decoder yields them and records each one in a
 * bit mask. It then passes that mask to the bitmask constructor, which gives every absent field
 * its default: stage "idle", an empty list, zero amounts and null strings. On output the same
 * defaults let serialize skip any field still at its default unless the encoder asks for defaults,
 * so an omitted key means the same thing in both directions.
 */
package ru.bravevio.cashier.core.network.dto;

import app.format.BuiltinSerializers;

import kotlin.collections.EmptyList;

import compose.StabilityInferred;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import helpers.MessageFormatter;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import runtime.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import serializers.ListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CustomerDisplayStateDto {
	public static final Companion Companion = new Companion();
	/**
	 * Only slot 1 is filled, with the DisplayLineDto list serializer; the other eight elements use
	 * serializers chosen directly in childSerializers, deserialize and serialize, so their slots
	 * stay null. Slot positions must match the descriptor's element indexes.
	 */
	public static final KSerializer[] fieldSerializers = {null, new ListSerializer(DisplayLineDto.$serializer.INSTANCE, 0), null, null, null, null, null, null, null};
	public final String stage;
	public final List lines;
	/**
	 * The three amounts are plain longs with no unit applied here; an absent amount decodes as 0,
	 * and equals compares them exactly.
	 */
	public final long subtotal;
	public final long discount;
	public final long total;
	/**
	 * The four trailing strings are nullable, default to null and travel as nullable elements, so
	 * an explicit JSON-style null and a missing key both end up as null.
	 */
	public final String tableName;
	public final String paymentMethod;
	public final String qrPayload;
	public final String message;

	/** Each bit of {@code seen} marks a field that was present in the input; absent fields take their defaults. */
	public CustomerDisplayStateDto(int seen, String stage, List lines, long subtotal, long discount, long total, String tableName, String paymentMethod, String qrPayload, String message) {
		// Bit 1 stands for element 0, and an absent stage becomes "idle", the same value the
		// no-arg constructor uses and serialize treats as default. Example: input holding only
		// total gives seen = 16, so stage is "idle", lines is empty, subtotal and discount are 0
		// and total keeps the decoded value.
		this.stage = (seen & 1) == 0 ? "idle": stage;
		if ((seen & 2) == 0)
			this.lines = EmptyList.INSTANCE;
		else this.lines = lines;
		if ((seen & 4) == 0)
			this.subtotal = 0;
		else this.subtotal = subtotal;
		if ((seen & 8) == 0)
			this.discount = 0;
		else this.discount = discount;
		if ((seen & 16) == 0)
			this.total = 0;
		else this.total = total;
		if ((seen & 32) == 0)
			this.tableName = null;
		else this.tableName = tableName;
		if ((seen & 64) == 0)
			this.paymentMethod = null;
		else this.paymentMethod = paymentMethod;
		if ((seen & 128) == 0)
			this.qrPayload = null;
		else this.qrPayload = qrPayload;
		if ((seen & 256) == 0)
			this.message = null;
		else this.message = message;
	}

	/**
	 * Compares all nine fields in declaration order and returns false at the first difference; the
	 * list and strings go through Intrinsics.areEqual, while the amounts use !=.
	 */
	public boolean equals(Object value) {
		if (this == value) {
			return true;
		}
		if (!(value instanceof CustomerDisplayStateDto)) {
			return false;
		}
		CustomerDisplayStateDto customerDisplayStateDto = (CustomerDisplayStateDto) value;
		if (!Intrinsics.areEqual(this.stage, customerDisplayStateDto.stage)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.lines, customerDisplayStateDto.lines)) {
			return false;
		}
		if (this.subtotal != customerDisplayStateDto.subtotal) {
			return false;
		}
		if (this.discount != customerDisplayStateDto.discount) {
			return false;
		}
		if (this.total != customerDisplayStateDto.total) {
			return false;
		}
		if (!Intrinsics.areEqual(this.tableName, customerDisplayStateDto.tableName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.paymentMethod, customerDisplayStateDto.paymentMethod)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.qrPayload, customerDisplayStateDto.qrPayload)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.message, customerDisplayStateDto.message)) {
			return false;
		}
		return true;
	}

	/**
	 * Folds the fields with multiplier 31 in the same order equals checks them, so equal objects
	 * get equal hashes. stage is dereferenced directly, so it must be non-null, while each null
	 * optional string adds 0.
	 */
	public int hashCode() {
		int result = MessageFormatter.hashLong(MessageFormatter.hashLong(MessageFormatter.hashLong(MessageFormatter.hashList(
				this.stage.hashCode() * 31, 31, this.lines), 31, this.subtotal), 31, this.discount), 31, this.total);
		String tableName = this.tableName;
		return ((((((result + (tableName == null ? 0: tableName.hashCode())) * 31) + (this.paymentMethod == null ? 0: this.paymentMethod.hashCode())) * 31) + (this.qrPayload == null ? 0: this.qrPayload.hashCode())) * 31) + (this.message == null ? 0: this.message.hashCode());
	}

	/**
	 * Prints each field as name=value in declaration order; the paymentMethod and qrPayload pair
	 * is appended by one helper call between tableName and message.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("CustomerDisplayStateDto(stage=");
		sb.append(this.stage);
		sb.append(", lines=");
		sb.append(this.lines);
		sb.append(", subtotal=");
		sb.append(this.subtotal);
		sb.append(", discount=");
		sb.append(this.discount);
		sb.append(", total=");
		sb.append(this.total);
		sb.append(", tableName=");
		sb.append(this.tableName);
		MessageFormatter.appendFields(sb, ", paymentMethod=", this.paymentMethod, ", qrPayload=", this.qrPayload);
		sb.append(", message=");
		sb.append(this.message);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Yields the all-default value, the same object a decode of an empty structure produces and
	 * one that serialize writes with no elements unless defaults are requested.
	 */
	public CustomerDisplayStateDto() {
		this("idle", EmptyList.INSTANCE, 0, 0, 0, null, null, null, null);
	}

	/**
	 * Assigns every argument as given with no default substitution, so the caller picks each
	 * value, including nulls.
	 */
	public CustomerDisplayStateDto(String _stage, List _lines, long _subtotal, long _discount, long _total, String _tableName, String _paymentMethod, String _qrPayload, String _message) {
		this.stage = _stage;
		this.lines = _lines;
		this.subtotal = _subtotal;
		this.discount = _discount;
		this.total = _total;
		this.tableName = _tableName;
		this.paymentMethod = _paymentMethod;
		this.qrPayload = _qrPayload;
		this.message = _message;
	}

	@StabilityInferred
	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE = new $serializer();
		public static final int $stable;
		private static final SerialDescriptor descriptor;

		static {
			$stable = 8;
			// Registers nine elements, each with the optional flag set to true, so input may omit
			// any of them. These names are the wire keys, and the four nullable strings use
			// snake_case keys while their fields are camelCase.
			PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.CustomerDisplayStateDto", INSTANCE, 9);
			elements.addElement("stage", true);
			elements.addElement("lines", true);
			elements.addElement("subtotal", true);
			elements.addElement("discount", true);
			elements.addElement("total", true);
			elements.addElement("table_name", true);
			elements.addElement("payment_method", true);
			elements.addElement("qr_payload", true);
			elements.addElement("message", true);
			descriptor = elements;
		}

		private $serializer() {}

		/**
		 * Returns serializers in descriptor index order 0 to 8. The list reuses
		 * fieldSerializers[1], and the four trailing strings are wrapped as nullable.
		 */
		public KSerializer[] childSerializers() {
			KSerializer[] fields = CustomerDisplayStateDto.fieldSerializers;
			StringSerializer string = StringSerializer.INSTANCE;
			return new KSerializer[] {string, fields[1], LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializers.nullable(string), BuiltinSerializers.nullable(string), BuiltinSerializers.nullable(string), BuiltinSerializers.nullable(string), };
		}
	
		public SerialDescriptor getDescriptor() {
			return $serializer.descriptor;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (CustomerDisplayStateDto) value);
		}
	
		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}
	
		/**
		 * Loops on decodeElementIndex until it returns -1, so elements may arrive in any order;
		 * each case stores its value and sets its bit in seen. An index outside 0 to 8 throws
		 * UnknownFieldException. A key seen twice overwrites the earlier value, which is passed
		 * back in as the previous value for the list and the nullable strings.
		 */
		public CustomerDisplayStateDto deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder input = decoder.beginStructure(descriptor);
			KSerializer[] fields = CustomerDisplayStateDto.fieldSerializers;
			String qrPayload = null;
			String paymentMethod = null;
			String stage = null;
			List lines = null;
			long subtotal = 0L;
			long discount = 0L;
			long total = 0L;
			int seen = 0;
			boolean reading = true;
			String message = null;
			String tableName = null;
			while (reading) {
				int index = input.decodeElementIndex(descriptor);
				switch (index) {
					case -1:
						reading = false;
						break;
					case 0:
						stage = input.decodeStringElement(descriptor, 0);
						seen |= 1;
						break;
					case 1:
						lines = (List) input.decodeSerializableElement(descriptor, 1, fields[1], lines);
						seen |= 2;
						break;
					case 2:
						subtotal = input.decodeLongElement(descriptor, 2);
						seen |= 4;
						break;
					case 3:
						discount = input.decodeLongElement(descriptor, 3);
						seen |= 8;
						break;
					case 4:
						total = input.decodeLongElement(descriptor, 4);
						seen |= 16;
						break;
					case 5:
						tableName = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, tableName);
						seen |= 32;
						break;
					case 6:
						paymentMethod = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, paymentMethod);
						seen |= 64;
						break;
					case 7:
						qrPayload = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, qrPayload);
						seen |= 128;
						break;
					case 8:
						message = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, message);
						seen |= 256;
						break;
					default:
						throw new UnknownFieldException(index);
				}
			}
			input.endStructure(descriptor);
			// Going through the bitmask constructor instead of the plain one is what turns unseen
			// fields into defaults; for example, the local stage is still null when the key was
			// missing.
			return new CustomerDisplayStateDto(seen, stage, lines, subtotal, discount, total, tableName, paymentMethod, qrPayload, message);
		}
	
		/**
		 * Writes an element only when the encoder wants defaults or the value differs from the
		 * default the bitmask constructor would restore. Example: total = 500 with everything else
		 * at its default emits only the total element, and decoding that output gives back an
		 * equal object.
		 */
		public void serialize(Encoder encoder, CustomerDisplayStateDto value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			String message = value.message;
			String qrPayload = value.qrPayload;
			String paymentMethod = value.paymentMethod;
			String tableName = value.tableName;
			long total = value.total;
			long discount = value.discount;
			long subtotal = value.subtotal;
			List lines = value.lines;
			String stage = value.stage;
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			KSerializer[] fields = CustomerDisplayStateDto.fieldSerializers;
			if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(stage, "idle")) {
				output.encodeStringElement(descriptor, 0, stage);
			}
			// Because lines is a non-null field, its default check compares against the empty list
			// instead of testing for null.
			if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(lines, EmptyList.INSTANCE)) {
				output.encodeSerializableElement(descriptor, 1, fields[1], lines);
			}
			if (output.shouldEncodeElementDefault(descriptor, 2) || subtotal != 0) {
				output.encodeLongElement(descriptor, 2, subtotal);
			}
			if (output.shouldEncodeElementDefault(descriptor, 3) || discount != 0) {
				output.encodeLongElement(descriptor, 3, discount);
			}
			if (output.shouldEncodeElementDefault(descriptor, 4) || total != 0) {
				output.encodeLongElement(descriptor, 4, total);
			}
			if (output.shouldEncodeElementDefault(descriptor, 5) || tableName != null) {
				output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, tableName);
			}
			if (output.shouldEncodeElementDefault(descriptor, 6) || paymentMethod != null) {
				output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, paymentMethod);
			}
			if (output.shouldEncodeElementDefault(descriptor, 7) || qrPayload != null) {
				output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, qrPayload);
			}
			if (output.shouldEncodeElementDefault(descriptor, 8) || message != null) {
				output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, message);
			}
			output.endStructure(descriptor);
		}
	}

	/**
	 * Gives callers the shared $serializer as a KSerializer; both nested types in this class are
	 * stateless apart from the static descriptor.
	 */
	public static final class Companion {
		public KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
}
