package n0;

import androidx.compose.ui.graphics.vector.PathNode;

/** Adapter for the R8 name n0.j_2 (O numbering): PathNode.Close; c is its INSTANCE. */
public final class j_2 {
    private j_2() {
    }

    public static final PathNode c = PathNode.Close.INSTANCE;
}
