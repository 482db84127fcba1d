package e3;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * R8 name e3.t_2: kotlinx.serialization's EnumDescriptor (final in the library, so rebuilt on V_2): kind ENUM, one
 * element per constant name (added by AppActionCallback kind 14), element descriptors built once by
 * app.printer.ui.SelectionSetter kind 1 from the names in e.
 */
public class t_2 extends V_2 {
    private final kotlin.Lazy elementDescriptors;

    public t_2(String serialName, int elementsCount) {
        super(serialName, null, elementsCount);
        elementDescriptors = kotlin.LazyKt.lazy(new app.printer.ui.SelectionSetter(elementsCount, 1, serialName, this));
    }

    @Override
    public SerialKind getKind() {
        return SerialKind.ENUM.INSTANCE;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        if (e == null) {
            String[] names = new String[getElementsCount()];
            for (int i = 0; i < names.length; i++) {
                names[i] = getElementName(i);
            }
            e = names;
        }
        return ((SerialDescriptor[]) elementDescriptors.getValue())[index];
    }
}
