package u0;

import androidx.compose.ui.layout.LayoutCoordinatesKt;

/** Adapter for the R8 name u0.W_2 (L numbering): LayoutCoordinatesKt; e is boundsInWindow. */
public final class W_2 {
    private W_2() {
    }

    public static d0.g_2 e(r coordinates) {
        return new d0.g_2(LayoutCoordinatesKt.boundsInWindow(coordinates.coordinates));
    }
}
