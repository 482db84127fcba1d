package c;

import java.util.UUID;
import kotlin.jvm.functions.Function0;

/** Adapter for the R8 name c.b_2 (L numbering): field {@code e} = the launcher key's rememberSaveable init, a random UUID. */
public final class b_2 {
    public static final Function0 e = () -> UUID.randomUUID().toString();

    private b_2() {
    }
}
