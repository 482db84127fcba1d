/*
 * Carries eight device settings (three booleans, a nullable list of strings and four nullable
 * nested objects) and converts it to and from kotlinx.serialization formats. Nested objects are
 * handled by their own $serializer instances. Decoding marks each element it reads in a bit mask,
 * and the bitmask constructor uses that mask so missing booleans become false and a missing list
 * or object becomes null. Encoding skips any field still at that default unless the encoder
 * requests defaults, so an omitted key decodes back to the same value. Equality, hashing and
 * toString use all eight fields.
 */
package ru.bravevio.cashier.core.network.dto;

import app.format.BuiltinSerializers;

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

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import serializers.ListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DeviceConfigDto {
	public static final Companion Companion = new Companion();
	/**
	 * Slot 3 holds the string-list serializer for permissions, and the other slots stay null.
	 * childSerializers wraps it as nullable, and both codec paths read it by index, so slot
	 * positions must line up with descriptor indexes.
	 */
	public static final KSerializer[] fieldSerializers = {null, null, null, new ListSerializer(StringSerializer.INSTANCE, 0), null, null, null, null};
	public final boolean supplierStoreEnabled;
	public final boolean hideRevenue;
	public final BillingNoticeDto billingNotice;
	/**
	 * Null when the key is absent, but an empty list when the input carries an empty array; only
	 * this null tells the two cases apart.
	 */
	public final List permissions;
	public final AcquiringConfigDto acquiring;
	public final MenuBoardConfigDto menuBoard;
	public final FiscalConfigDto fiscal;
	public final boolean kassaExpenses;

	/** Each bit of {@code seen} marks a field that was present in the input; absent fields take their defaults. */
	public DeviceConfigDto(int seen, boolean supplierStoreEnabled, boolean hideRevenue, BillingNoticeDto billingNotice, List permissions, AcquiringConfigDto acquiring, MenuBoardConfigDto menuBoard, FiscalConfigDto fiscal, boolean kassaExpenses) {
		// Bit 1 stands for element 0. Example: input holding only hideRevenue and kassaExpenses
		// gives seen = 2 | 128 = 130, so those two keep their decoded values and the other six
		// fields take false or null.
		if ((seen & 1) == 0)
			this.supplierStoreEnabled = false;
		else this.supplierStoreEnabled = supplierStoreEnabled;
		if ((seen & 2) == 0)
			this.hideRevenue = false;
		else this.hideRevenue = hideRevenue;
		if ((seen & 4) == 0)
			this.billingNotice = null;
		else this.billingNotice = billingNotice;
		if ((seen & 8) == 0)
			this.permissions = null;
		else this.permissions = permissions;
		if ((seen & 16) == 0)
			this.acquiring = null;
		else this.acquiring = acquiring;
		if ((seen & 32) == 0)
			this.menuBoard = null;
		else this.menuBoard = menuBoard;
		if ((seen & 64) == 0)
			this.fiscal = null;
		else this.fiscal = fiscal;
		if ((seen & 128) == 0)
			this.kassaExpenses = false;
		else this.kassaExpenses = kassaExpenses;
	}

	/**
	 * The booleans compare with !=, while the list and nested configs go through
	 * Intrinsics.areEqual, so equality of nested configs rests on their own equals.
	 */
	public boolean equals(Object value) {
		if (this == value) {
			return true;
		}
		if (!(value instanceof DeviceConfigDto)) {
			return false;
		}
		DeviceConfigDto deviceConfigDto = (DeviceConfigDto) value;
		if (this.supplierStoreEnabled != deviceConfigDto.supplierStoreEnabled) {
			return false;
		}
		if (this.hideRevenue != deviceConfigDto.hideRevenue) {
			return false;
		}
		if (!Intrinsics.areEqual(this.billingNotice, deviceConfigDto.billingNotice)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.permissions, deviceConfigDto.permissions)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.acquiring, deviceConfigDto.acquiring)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.menuBoard, deviceConfigDto.menuBoard)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.fiscal, deviceConfigDto.fiscal)) {
			return false;
		}
		if (this.kassaExpenses != deviceConfigDto.kassaExpenses) {
			return false;
		}
		return true;
	}

	/**
	 * Mixes the fields with multiplier 31: supplierStoreEnabled, then hideRevenue, then the five
	 * references in declaration order, each null adding 0. kassaExpenses is added after the final
	 * multiply. Every field used here is also compared in equals, so equal objects hash alike.
	 */
	public int hashCode() {
		int result = Boolean.hashCode(this.supplierStoreEnabled) * 31;
		boolean hideRevenue = this.hideRevenue;
		return Boolean.hashCode(this.kassaExpenses) + (((((((((MessageFormatter.hashBoolean(hideRevenue, result, 31) + (this.billingNotice == null ? 0: this.billingNotice.hashCode())) * 31) + (this.permissions == null ? 0: this.permissions.hashCode())) * 31) + (this.acquiring == null ? 0: this.acquiring.hashCode())) * 31) + (this.menuBoard == null ? 0: this.menuBoard.hashCode())) * 31) + (this.fiscal != null ? this.fiscal.hashCode(): 0)) * 31;
	}

	/**
	 * Prints all eight fields in declaration order; nested objects appear through their own
	 * toString, and string concatenation renders a null reference as "null".
	 */
	public String toString() {
		return "DeviceConfigDto(supplierStoreEnabled=" + this.supplierStoreEnabled + ", hideRevenue=" + this.hideRevenue + ", billingNotice=" + this.billingNotice + ", permissions=" + this.permissions + ", acquiring=" + this.acquiring + ", menuBoard=" + this.menuBoard + ", fiscal=" + this.fiscal + ", kassaExpenses=" + this.kassaExpenses + ")";
	}

	@StabilityInferred
	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE = new $serializer();
		public static final int $stable;
		private static final SerialDescriptor descriptor;

		static {
			$stable = 8;
			// Registers eight elements, each flagged optional, and here the wire names equal the
			// field names.
			PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("ru.bravevio.cashier.core.network.dto.DeviceConfigDto", INSTANCE, 8);
			elements.addElement("supplierStoreEnabled", true);
			elements.addElement("hideRevenue", true);
			elements.addElement("billingNotice", true);
			elements.addElement("permissions", true);
			elements.addElement("acquiring", true);
			elements.addElement("menuBoard", true);
			elements.addElement("fiscal", true);
			elements.addElement("kassaExpenses", true);
			descriptor = elements;
		}

		private $serializer() {}

		/**
		 * Returns serializers in descriptor index order. Every reference element is wrapped as
		 * nullable because its default is null, while the three booleans are not.
		 */
		public KSerializer[] childSerializers() {
			KSerializer[] fields = DeviceConfigDto.fieldSerializers;
			return new KSerializer[] {BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializers.nullable(BillingNoticeDto.$serializer.INSTANCE), BuiltinSerializers.nullable(fields[3]), BuiltinSerializers.nullable(AcquiringConfigDto.$serializer.INSTANCE), BuiltinSerializers.nullable(MenuBoardConfigDto.$serializer.INSTANCE), BuiltinSerializers.nullable(FiscalConfigDto.$serializer.INSTANCE), BooleanSerializer.INSTANCE, };
		}
	
		public SerialDescriptor getDescriptor() {
			return $serializer.descriptor;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (DeviceConfigDto) value);
		}
	
		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}
	
		/**
		 * Reads elements in any order until -1 and sets one bit per element read; an unknown index
		 * throws UnknownFieldException. Nested configs and the list decode with the previous value
		 * passed in, and a key read twice keeps its last value.
		 */
		public DeviceConfigDto deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder input = decoder.beginStructure(descriptor);
			KSerializer[] fields = DeviceConfigDto.fieldSerializers;
			BillingNoticeDto billingNotice = null;
			List permissions = null;
			AcquiringConfigDto acquiring = null;
			MenuBoardConfigDto menuBoard = null;
			FiscalConfigDto fiscal = null;
			int seen = 0;
			boolean supplierStoreEnabled = false;
			boolean hideRevenue = false;
			boolean kassaExpenses = false;
			boolean reading = true;
			while (reading) {
				int index = input.decodeElementIndex(descriptor);
				switch (index) {
					case -1:
						reading = false;
						break;
					case 0:
						supplierStoreEnabled = input.decodeBooleanElement(descriptor, 0);
						seen |= 1;
						break;
					case 1:
						hideRevenue = input.decodeBooleanElement(descriptor, 1);
						seen |= 2;
						break;
					case 2:
						billingNotice = (BillingNoticeDto) input.decodeNullableSerializableElement(descriptor, 2, BillingNoticeDto.$serializer.INSTANCE, billingNotice);
						seen |= 4;
						break;
					case 3:
						permissions = (List) input.decodeNullableSerializableElement(descriptor, 3, fields[3], permissions);
						seen |= 8;
						break;
					case 4:
						acquiring = (AcquiringConfigDto) input.decodeNullableSerializableElement(descriptor, 4, AcquiringConfigDto.$serializer.INSTANCE, acquiring);
						seen |= 16;
						break;
					case 5:
						menuBoard = (MenuBoardConfigDto) input.decodeNullableSerializableElement(descriptor, 5, MenuBoardConfigDto.$serializer.INSTANCE, menuBoard);
						seen |= 32;
						break;
					case 6:
						fiscal = (FiscalConfigDto) input.decodeNullableSerializableElement(descriptor, 6, FiscalConfigDto.$serializer.INSTANCE, fiscal);
						seen |= 64;
						break;
					case 7:
						kassaExpenses = input.decodeBooleanElement(descriptor, 7);
						seen |= 128;
						break;
					default:
						throw new UnknownFieldException(index);
				}
			}
			input.endStructure(descriptor);
			// Passing seen lets fields the input left out fall back to false or null through the
			// bitmask constructor, instead of relying on the loop locals.
			return new DeviceConfigDto(seen, supplierStoreEnabled, hideRevenue, billingNotice, permissions, acquiring, menuBoard, fiscal, kassaExpenses);
		}
	
		/**
		 * Emits an element when the encoder wants defaults or the value is not the default: a
		 * boolean only when true, a reference only when non-null. Example: with hideRevenue true
		 * and everything else at its default, only hideRevenue is written, and decoding that
		 * output restores an equal object.
		 */
		public void serialize(Encoder encoder, DeviceConfigDto value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			boolean kassaExpenses = value.kassaExpenses;
			FiscalConfigDto fiscal = value.fiscal;
			MenuBoardConfigDto menuBoard = value.menuBoard;
			AcquiringConfigDto acquiring = value.acquiring;
			List permissions = value.permissions;
			BillingNoticeDto billingNotice = value.billingNotice;
			boolean hideRevenue = value.hideRevenue;
			boolean supplierStoreEnabled = value.supplierStoreEnabled;
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			KSerializer[] fields = DeviceConfigDto.fieldSerializers;
			if (output.shouldEncodeElementDefault(descriptor, 0) || supplierStoreEnabled) {
				output.encodeBooleanElement(descriptor, 0, supplierStoreEnabled);
			}
			if (output.shouldEncodeElementDefault(descriptor, 1) || hideRevenue) {
				output.encodeBooleanElement(descriptor, 1, hideRevenue);
			}
			if (output.shouldEncodeElementDefault(descriptor, 2) || billingNotice != null) {
				output.encodeNullableSerializableElement(descriptor, 2, BillingNoticeDto.$serializer.INSTANCE, billingNotice);
			}
			// An empty permissions list is non-null, so it is still written, which keeps it
			// distinct from an absent list across a round trip.
			if (output.shouldEncodeElementDefault(descriptor, 3) || permissions != null) {
				output.encodeNullableSerializableElement(descriptor, 3, fields[3], permissions);
			}
			if (output.shouldEncodeElementDefault(descriptor, 4) || acquiring != null) {
				output.encodeNullableSerializableElement(descriptor, 4, AcquiringConfigDto.$serializer.INSTANCE, acquiring);
			}
			if (output.shouldEncodeElementDefault(descriptor, 5) || menuBoard != null) {
				output.encodeNullableSerializableElement(descriptor, 5, MenuBoardConfigDto.$serializer.INSTANCE, menuBoard);
			}
			if (output.shouldEncodeElementDefault(descriptor, 6) || fiscal != null) {
				output.encodeNullableSerializableElement(descriptor, 6, FiscalConfigDto.$serializer.INSTANCE, fiscal);
			}
			if (output.shouldEncodeElementDefault(descriptor, 7) || kassaExpenses) {
				output.encodeBooleanElement(descriptor, 7, kassaExpenses);
			}
			output.endStructure(descriptor);
		}
	}

	/**
	 * Gives callers the shared $serializer as a KSerializer.
	 */
	public static final class Companion {
		public KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
}
