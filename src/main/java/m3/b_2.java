package m3;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/** R8 holder (O numbering) of okio.Okio functions: c is buffer(source). */
public final class b_2 {
    private b_2() {
    }

    public static BufferedSource c(Source source) {
        return Okio.buffer(source);
    }
}
