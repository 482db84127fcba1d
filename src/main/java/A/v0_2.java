package A;

import androidx.compose.foundation.text.KeyboardOptions;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Adapter for the R8 name A.v0_2 (O numbering): KeyboardOptions. The app builds it as new v0_2(capitalization,
 * keyboardType, imeAction, mask); that is create(...), the Kotlin default constructor (through a method handle)
 * with the parameters that R8 dropped, always null, passed as null.
 */
public final class v0_2 {
    private v0_2() {
    }

    private static final MethodHandle DEFAULTS = constructor();

    public static KeyboardOptions create(int capitalization, int keyboardType, int imeAction, int mask) {
        try {
            return (KeyboardOptions) DEFAULTS.invokeWithArguments(capitalization, null, keyboardType, imeAction, null, null, null, mask, null);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private static MethodHandle constructor() {
        try {
            return MethodHandles.publicLookup().findConstructor(KeyboardOptions.class, MethodType.methodType(void.class,
                    int.class, Boolean.class, int.class, int.class, androidx.compose.ui.text.input.PlatformImeOptions.class,
                    Boolean.class, androidx.compose.ui.text.intl.LocaleList.class, int.class,
                    kotlin.jvm.internal.DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
