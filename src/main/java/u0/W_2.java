package u0;

import androidx.compose.ui.layout.LayoutCoordinatesKt;

/** Adapter for the R8 name u0.W_2 (L numbering): LayoutCoordinatesKt; e is boundsInWindow. */
public final class W_2 {
    private W_2() {
    }

    public static androidx.compose.ui.geometry.Rect e(r coordinates) {
        return LayoutCoordinatesKt.boundsInWindow(coordinates.coordinates);
    }
}
