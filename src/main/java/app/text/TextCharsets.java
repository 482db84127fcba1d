package app.text;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** Made-up name of kotlin.text.Charsets: DEFAULT is UTF_8. */
public final class TextCharsets {
    public static final Charset DEFAULT = Charsets.UTF_8;

    private TextCharsets() {
    }
}
