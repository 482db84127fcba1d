package app.cashier.tasks;

// Library code under an app name, kept out of the build: the kotlinx.serialization / coroutines lambdas R8 merged
// into ItemMapper's group (24 a context element filter, 26 a cast, 27 JsonElement's descriptor builder, 28 a
// JsonObject entry's text). The libraries run their own copies; nothing of the app builds these kinds.

import java.util.Map;
import app.printer.discovery.DescriptorFactory;

final class ItemMapperLibraryKinds implements F2.c_2 {
    public final int kind;

    ItemMapperLibraryKinds(int kind) {
        this.kind = kind;
    }

    public final Object invoke(Object value) {
        switch (kind) {
            case 24:
                {
                    w2.g_2 element = (w2.g_2) value;
                    // Returns the element only when it is an R2.v_2. Any other value, including
                    // null, gives null.
                    return element instanceof R2.v_2 ? (R2.v_2) element : null;
                }
            case 26:
                return (Z1.f) value;
            case 27:
                {
                    c3.a_2 builder = (c3.a_2) value;
                    G2.l_2.e(builder, "$this$buildSerialDescriptor");
                    // Five elements are registered in this order, each name paired with
                    // DescriptorFactory kinds 8 to 12. Changing a name or a kind without the other
                    // breaks the pairing.
                    DescriptorFactory primitive = new DescriptorFactory(8);
                    c3.a_2.a(builder, "JsonPrimitive", new f3.o_2(primitive));
                    DescriptorFactory jsonNull = new DescriptorFactory(9);
                    c3.a_2.a(builder, "JsonNull", new f3.o_2(jsonNull));
                    DescriptorFactory literal = new DescriptorFactory(10);
                    c3.a_2.a(builder, "JsonLiteral", new f3.o_2(literal));
                    DescriptorFactory object = new DescriptorFactory(11);
                    c3.a_2.a(builder, "JsonObject", new f3.o_2(object));
                    DescriptorFactory array = new DescriptorFactory(12);
                    c3.a_2.a(builder, "JsonArray", new f3.o_2(array));
                    return s2.z_2.a;
                }
            case 28:
                {
                    Map.Entry entry = (Map.Entry) value;
                    G2.l_2.e(entry, "<destruct>");
                    String key = (String) entry.getKey();
                    f3.l_2 element = (f3.l_2) entry.getValue();
                    StringBuilder builder = new StringBuilder();
                    g3.v_2.a(builder, key);
                    // The result is the key as written by g3.v_2.a, then ':' and the element's
                    // string form.
                    String text = builder.append(':').append(element).toString();
                    G2.l_2.d(text, "toString(...)");
                    return text;
                }
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
