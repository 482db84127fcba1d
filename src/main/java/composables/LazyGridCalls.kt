@file:JvmName("LazyGridCalls")

package composables

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier

/**
 * LazyVerticalGrid for ComposeFunctions.lazyVerticalGrid. R8 dropped reverseLayout and the
 * constant $default mask: state, flingBehavior and userScrollEnabled arrive as the placeholders of
 * defaulted arguments, so their defaults are used.
 */
@Composable
@NonRestartableComposable
fun lazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier,
    state: LazyGridState?,
    contentPadding: PaddingValues,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean,
    content: LazyGridScope.() -> Unit,
) {
    LazyVerticalGrid(
        columns = columns,
        modifier = modifier,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        content = content,
    )
}
