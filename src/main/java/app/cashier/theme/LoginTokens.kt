package app.cashier.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The colours and sizes the login screen (app/cashier/LoginScreen.kt) is drawn with: the app's light palette
// (the same values as the shared theme), with the pressed and filled states of the keypad and the PIN cells
// set apart from the plain surface.
val PageBackground = Color(0xFFF4F5F7)
val SurfaceColor = Color(0xFFFFFFFF)
val SurfacePressed = Color(0xFFE6EEFD)
val PinFilled = Color(0xFFF0F1F4)
val BorderColor = Color(0xFFDDE0E5)
val BorderPressed = Color(0xFF2F6FED)
val Accent = Color(0xFF2F6FED)
val TextPrimary = Color(0xFF1C1D21)
val TextSecondary = Color(0xFF5E636E)
val TextMuted = Color(0xFF8C919B)
val ErrorColor = Color(0xFFD32F2F)
val SuccessColor = Color(0xFF2E7D32)

val SpacingXs = 4.dp
val SpacingSm = 8.dp
val SpacingMd = 12.dp
val SpacingLg = 16.dp
val SpacingXl = 24.dp

val RadiusSmall = 8.dp
val RadiusMedium = 12.dp
val RadiusLarge = 16.dp

val IconSizeSmall = 18.dp
