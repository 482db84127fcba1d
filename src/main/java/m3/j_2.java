package m3;

import java.io.FilterInputStream;
import okio.BufferedSource;

/**
 * R8 name (O numbering) of okio's input-stream views, merged into one class chosen by an id. The
 * tree uses id 1, a buffered source's stream: the one that BufferedSource.inputStream() gives.
 */
public final class j_2 extends FilterInputStream {
    public j_2(BufferedSource source, int id) {
        super(source.inputStream());
    }
}
