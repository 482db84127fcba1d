@file:JvmName("ReceiptWidgets")

package app.cashier.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.print.JobFilter
import coil.compose.AsyncImage
import theme.DisplayTypography
import theme.Palette

/*
 * Small widgets of the customer display's receipt that ReceiptComposables reaches through the merged holder X3.m0_2
 * (p: the dotted leader of a receipt row) and the idle screen's splash.
 */

/** The dotted line between a receipt row's title and its amount: dots that JobFilter (kind 1) draws. */
@Composable
fun DottedLeader(modifier: Modifier?) {
    @Suppress("UNCHECKED_CAST")
    Canvas((modifier ?: Modifier).fillMaxWidth().height(2.dp), JobFilter(1, Palette.current().border) as DrawScope.() -> Unit)
}

/** The idle screen's centre: the owner's logo while [visible], and the owner's name under it. */
@Composable
fun IdleSplash(visible: Boolean, logoUrl: String?, title: String?) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        if (visible && logoUrl != null) {
            AsyncImage(logoUrl, null, Modifier.size(ReceiptComposables.tileWidth.dp))
        }
        if (title != null) {
            Text(title, style = DisplayTypography.headline, color = Color(Palette.current().textPrimary.toULong()),
                textAlign = TextAlign.Center)
        }
    }
}
