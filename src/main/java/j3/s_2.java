package j3;

import okio.FileSystem;

/** R8 name (L numbering) of okio.FileSystem's companion: field a is FileSystem.SYSTEM. */
public final class s_2 {
    public static final FileSystem a = FileSystem.SYSTEM;

    private s_2() {
    }
}
