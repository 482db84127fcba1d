package t

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Adapter for the R8 name t.Z_2 (L numbering): PaddingValuesImpl, which the app builds from four Dp values. */
class Z_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
