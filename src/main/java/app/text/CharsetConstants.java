package app.text;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** Made-up name of kotlin.text.Charsets: FALLBACK is UTF_8. */
public final class CharsetConstants {
    public static final Charset FALLBACK = Charsets.UTF_8;

    private CharsetConstants() {
    }
}
