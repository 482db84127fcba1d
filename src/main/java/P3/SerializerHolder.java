package P3;

/** Holder of the PrinterTransport enum's lazy serializer, read by PrinterTransport$Companion.serializer(). */
public final class SerializerHolder {
    public static final Object printerTransportSerializer = app.fiscal.shift.PrinterTransport.lazyValue;
}
