package ru.bravevio.cashier.core.network.dto;

import helpers.StringBuilderHelper;

import runtime.Intrinsics;

import M1.CommonUtils;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import serializers.PluginDescriptor;
import serializers.SerializerSupport;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import hashing.HashHelper;

import annotations.Generated;

@Serializable
public final class TableDto {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String number;
    public final String zone;
    public final String status;
    public final double positionX;
    public final double positionY;
    public final int capacity;
    public final boolean isActive;
    public final boolean hasOrder;
    public final CurrentOrderSummaryDto currentOrder;
    /** The table's name as the customer display and the semantics read it («Стол » + name): its number. */
    public final String name;
    // The names the screen holder app.ui.ComposeUtils reads: a id, b number.
    public final String a;
    public final String b;
    // The names the table screen (app.cart.OrderScreens) reads: hall and type the zone, active, the open order's id;
    // the back office's table list carries no lock.
    public final String hall;
    public final String type;
    public final boolean active;
    public final boolean locked = false;
    public final String orderId;

    // seen: bit mask of the properties read by the deserializer
    public TableDto(int seen, String id, String number, String zone, String status, double positionX, double positionY, int capacity, boolean isActive, boolean hasOrder, CurrentOrderSummaryDto currentOrder) {
        if (511 != (seen & 511)) {
            SerializerSupport.throwMissingFields(seen, 511, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.id = id;
        this.number = number;
        this.name = number;
        this.a = id;
        this.b = number;
        this.zone = zone;
        this.status = status;
        this.positionX = positionX;
        this.positionY = positionY;
        this.capacity = capacity;
        this.isActive = isActive;
        this.hasOrder = hasOrder;

        if ((seen & 512) == 0) {
            this.currentOrder = null;
        } else {
            this.currentOrder = currentOrder;
        }
        this.hall = zone;
        this.type = zone;
        this.active = isActive;
        this.orderId = this.currentOrder != null ? this.currentOrder.id : null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TableDto)) {
            return false;
        }

        TableDto other = (TableDto) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(number, other.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(zone, other.zone)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        if (Double.compare(positionX, other.positionX) != 0) {
            return false;
        }
        if (Double.compare(positionY, other.positionY) != 0) {
            return false;
        }
        if (capacity != other.capacity) {
            return false;
        }
        if (isActive != other.isActive) {
            return false;
        }
        if (hasOrder != other.hasOrder) {
            return false;
        }
        if (!Intrinsics.areEqual(currentOrder, other.currentOrder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int idHash = id.hashCode() * 31;
        int numberHash = StringBuilderHelper.hashString(number, idHash, 31);
        int zoneHash = StringBuilderHelper.hashString(zone, numberHash, 31);
        int statusHash = StringBuilderHelper.hashString(status, zoneHash, 31);
        int xHash = (Double.hashCode(positionX) + statusHash) * 31;
        int yHash = (Double.hashCode(positionY) + xHash) * 31;
        int capacityHash = HashHelper.hashInt(capacity, yHash, 31);
        int activeHash = StringBuilderHelper.hashBoolean(isActive, capacityHash, 31);
        int orderHash = StringBuilderHelper.hashBoolean(hasOrder, activeHash, 31);
        return orderHash + (currentOrder == null ? 0 : currentOrder.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderHelper.startBuilder("TableDto(id=", id, ", number=", number, ", zone=");
        StringBuilderHelper.appendPair(sb, zone, ", status=", status, ", positionX=");
        return sb.append(positionX).append(", positionY=").append(positionY).append(", capacity=").append(capacity)
                .append(", isActive=").append(isActive).append(", hasOrder=").append(hasOrder).append(", currentOrder=").append(currentOrder)
                .append(")").toString();
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer obj = new $serializer();
            INSTANCE = obj;
            PluginDescriptor pluginDescriptor = new PluginDescriptor("ru.bravevio.cashier.core.network.dto.TableDto", obj, 10);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("number", false);
            pluginDescriptor.addElement("zone", false);
            pluginDescriptor.addElement("status", false);
            pluginDescriptor.addElement("position_x", false);
            pluginDescriptor.addElement("position_y", false);
            pluginDescriptor.addElement("capacity", false);
            pluginDescriptor.addElement("is_active", false);
            pluginDescriptor.addElement("has_order", false);
            pluginDescriptor.addElement("current_order", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final kotlinx.serialization.KSerializer[] childSerializers() {
            kotlinx.serialization.KSerializer nullable = CommonUtils.nullable(CurrentOrderSummaryDto.$serializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, nullable};
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object o) {
            serialize(encoder, (TableDto)o);
        }

        @Override
        public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
            return SerializerSupport.EMPTY_SERIALIZERS;
        }

        @Override
        public final TableDto deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            kotlinx.serialization.descriptors.SerialDescriptor ser = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(ser);

            double positionX = 0.0;
            double positionY = 0.0;
            boolean running = true;
            boolean isActive = false;
            boolean hasOrder = false;
            int capacity = 0;
            int seen = 0;
            String number = null;
            String zone = null;
            String status = null;
            String id = null;
            CurrentOrderSummaryDto currentOrderSummaryDto = null;

            while (running) {
                int index = input.decodeElementIndex(ser);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(ser, 0);
                        seen |= 1;
                        break;
                    case 1:
                        number = input.decodeStringElement(ser, 1);
                        seen |= 2;
                        break;
                    case 2:
                        zone = input.decodeStringElement(ser, 2);
                        seen |= 4;
                        break;
                    case 3:
                        status = input.decodeStringElement(ser, 3);
                        seen |= 8;
                        break;
                    case 4:
                        positionX = input.decodeDoubleElement(ser, 4);
                        seen |= 16;
                        break;
                    case 5:
                        positionY = input.decodeDoubleElement(ser, 5);
                        seen |= 32;
                        break;
                    case 6:
                        capacity = input.decodeIntElement(ser, 6);
                        seen |= 64;
                        break;
                    case 7:
                        isActive = input.decodeBooleanElement(ser, 7);
                        seen |= 128;
                        break;
                    case 8:
                        hasOrder = input.decodeBooleanElement(ser, 8);
                        seen |= 256;
                        break;
                    case 9:
                        currentOrderSummaryDto = (CurrentOrderSummaryDto) input.decodeNullableSerializableElement(ser, 9, CurrentOrderSummaryDto.$serializer.INSTANCE, currentOrderSummaryDto);
                        seen |= 512;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(ser);
            return new TableDto(seen, id, number, zone, status, positionX, positionY, capacity, isActive, hasOrder, currentOrderSummaryDto);
        }

        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, TableDto value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            kotlinx.serialization.descriptors.SerialDescriptor ser = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(ser);

            CurrentOrderSummaryDto currentOrder = value.currentOrder;
            output.encodeStringElement(ser, 0, value.id);
            output.encodeStringElement(ser, 1, value.number);
            output.encodeStringElement(ser, 2, value.zone);
            output.encodeStringElement(ser, 3, value.status);
            output.encodeDoubleElement(ser, 4, value.positionX);
            output.encodeDoubleElement(ser, 5, value.positionY);
            output.encodeIntElement(ser, 6, value.capacity);
            output.encodeBooleanElement(ser, 7, value.isActive);
            output.encodeBooleanElement(ser, 8, value.hasOrder);
            if (output.shouldEncodeElementDefault(ser, 9) || currentOrder != null) {
                output.encodeNullableSerializableElement(ser, 9, CurrentOrderSummaryDto.$serializer.INSTANCE, currentOrder);
            }

            output.endStructure(ser);
        }
    }

    /** The data-class copy the hall's state mapper calls: status, hasOrder and currentOrder replaced. */
    public static TableDto copy(TableDto table, String status, boolean hasOrder, CurrentOrderSummaryDto currentOrder) {
        return new TableDto(1023, table.id, table.number, table.zone, status, table.positionX, table.positionY, table.capacity, table.isActive, hasOrder, currentOrder);
    }

    /** The serializer as Kotlin callers name it, TableDto.serializer(). */
    public static kotlinx.serialization.KSerializer<TableDto> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /** The id, by the getter the fiscal notices read. */
    public final String getId() {
        return id;
    }

    /** The name (its number), by the getter the fiscal notices read. */
    public final String getName() {
        return name;
    }
}
