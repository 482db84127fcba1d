package m3;

import okio.FileSystem;

/** R8 name (O numbering) of okio.FileSystem's companion: field a_2 is FileSystem.SYSTEM. */
public final class s_2 {
    public static final FileSystem a_2 = FileSystem.SYSTEM;

    private s_2() {
    }
}
