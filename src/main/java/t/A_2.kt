package t

import androidx.compose.foundation.layout.WindowInsets

/** Adapter for the R8 name t.A_2 (O numbering): FixedIntInsets, new A_2() being WindowInsets(0, 0, 0, 0). */
class A_2 : WindowInsets by WindowInsets(0, 0, 0, 0)
