@file:JvmName("BottomActionBars")

package app.format

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.Dimens
import theme.Palette

/**
 * The bar at the bottom of a narrow screen (GuestScreenLayoutsKt.panel): a surface-coloured strip with a row
 * that hands its RowScope to the content ("$this$BottomActionBar" in the contents that fill it).
 */
@Composable
fun BottomActionBar(modifier: Modifier, content: @Composable RowScope.() -> Unit) {
    Surface(modifier.fillMaxWidth(), color = Color(Palette.current().surface.toULong())) {
        Row(
            Modifier.fillMaxWidth().padding(Dimens.large.dp),
            horizontalArrangement = Arrangement.spacedBy(Dimens.medium.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}
