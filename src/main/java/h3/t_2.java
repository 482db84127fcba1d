package h3;

/**
 * R8 name (O numbering) of kotlinx.serialization.internal.EnumDescriptor: a descriptor named
 * serialName with elementsCount elements, added with l.
 */
public final class t_2 extends V_2 {
    public t_2(String serialName, int elementsCount) {
        super(serialName, null, elementsCount);
    }
}
