package O2;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** R8 name (L numbering) of kotlin.text.Charsets: field b is UTF_8. */
public final class a_2 {
    public static final Charset b = Charsets.UTF_8;

    private a_2() {
    }
}
