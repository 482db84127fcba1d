/*
 * Gives the PrinterTransport serializer from the SerializerHolder Lazy, which is created on first
 * access and reused after that.
 */
package ru.bravevio.cashier.features.settings;

import P3.SerializerHolder;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

/** Companion перечисления PrinterTransport: отдаёт его сериализатор. */
public final class PrinterTransport$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) SerializerHolder.printerTransportSerializer).getValue();
    }
}
