/*
 * Renders the cashier login screen: a bordered card holding a header, six PIN cells, a status
 * line, a numeric keypad and a hint. LoginScreen reads the view model's state and passes it, with
 * the view model's appendDigit and deleteDigit, to the stateless LoginContent. While the state is
 * submitting, the keypad is disabled and no PIN cell is highlighted. The functions at the end
 * render the same composables under other names. Four of them take a composer and change flags and
 * invoke a stored content lambda directly.
 */
package app.cashier

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cashier.theme.Accent
import app.cashier.theme.BorderColor
import app.cashier.theme.BorderPressed
import app.cashier.theme.ErrorColor
import app.cashier.theme.IconSizeSmall
import app.cashier.theme.PageBackground
import app.cashier.theme.PinFilled
import app.cashier.theme.RadiusLarge
import app.cashier.theme.RadiusMedium
import app.cashier.theme.RadiusSmall
import app.cashier.theme.SpacingLg
import app.cashier.theme.SpacingMd
import app.cashier.theme.SpacingSm
import app.cashier.theme.SpacingXl
import app.cashier.theme.SpacingXs
import app.cashier.theme.SuccessColor
import app.cashier.theme.SurfaceColor
import app.cashier.theme.SurfacePressed
import app.cashier.theme.TextMuted
import app.cashier.theme.TextPrimary
import app.cashier.theme.TextSecondary
import ru.bravevio.cashier.R
import ru.bravevio.cashier.features.login.LoginViewModel

/**
 * Upper bound for the card, applied through widthIn, so the card can shrink below this on narrow
 * screens but never grow past it.
 */
val LoginCardWidth = 380.dp
/**
 * Default key width, also used for the blank slot in the bottom row so that every keypad row has
 * the same total width.
 */
val KeyWidth = 100.dp
val KeyHeight = 56.dp

/** Logo, title and subtitle shown at the top of the login card. */
@Composable
fun LoginHeader() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The logo is decorative: with a null content description, accessibility services skip it.
        Image(
            painter = painterResource(R.drawable.logo),
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(RadiusMedium)),
        )
        Spacer(Modifier.height(SpacingLg))
        Text(
            "Vendora Касса",
            color = TextPrimary,
            style = MaterialTheme.typography.titleLarge,
        )
        Spacer(Modifier.height(SpacingXs))
        Text(
            "Введите 6-значный код привязки из админки",
            color = TextSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Draws one fixed-size PIN cell, so empty and filled cells take the same space. The filled colour
 * and the digit appear only when isFilled is set, and the accent border only when isActive is set.
 */
@Composable
fun PinCell(
    digit: String,
    isActive: Boolean,
    isFilled: Boolean,
) {
    Surface(
        modifier = Modifier
            .width(44.dp)
            .height(52.dp),
        shape = RoundedCornerShape(RadiusSmall),
        color = if (isFilled) PinFilled else SurfaceColor,
        border = BorderStroke(1.dp, if (isActive) Accent else BorderColor),
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Callers pass an empty digit for unfilled positions, so skipping the Text here leaves
            // an empty box of the same size.
            if (isFilled) {
                Text(
                    digit,
                    color = TextPrimary,
                    style = MaterialTheme.typography.headlineSmall,
                )
            }
        }
    }
}

@Composable
fun PinCells(
    pin: String,
    submitting: Boolean,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(SpacingMd),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Six cells; the one right after the last entered digit is highlighted while input is possible.
        for (index in 0 until 6) {
            // getOrNull yields null past the end of the PIN, giving an empty string. For pin
            // "123", index 2 shows "3" and index 3 shows nothing. Characters beyond the sixth are
            // never shown.
            val digit = pin.getOrNull(index)?.toString() ?: ""
            // With pin "123" only index 3 is active. With a full six-digit PIN no index equals 6,
            // so no cell is highlighted.
            PinCell(
                digit = digit,
                isActive = !submitting && pin.length == index,
                isFilled = digit.isNotEmpty(),
            )
        }
    }
}

@Composable
fun LoginHint() {
    Text(
        "Код: админка → Устройства → Сгенерировать",
        color = TextMuted,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall,
    )
}

/**
 * Draws one keypad key. It tracks presses through its own interaction source and sets indication
 * to null, so press feedback comes only from the surface and border colours below.
 */
@Composable
fun KeypadKey(
    enabled: Boolean,
    onClick: () -> Unit,
    width: Dp = KeyWidth,
    content: @Composable () -> Unit,
) {
    val haptic = LocalHapticFeedback.current
    // remember keeps one interaction source across recompositions; a new source on each pass would
    // lose the pressed state mid-press.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // The haptic tick fires before the caller's onClick. When the key is disabled, clickable
    // ignores taps and the pressed colours are also suppressed, because both checks require
    // enabled.
    Surface(
        modifier = Modifier
            .width(width)
            .height(KeyHeight)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    onClick()
                },
            ),
        shape = RoundedCornerShape(RadiusMedium),
        color = if (pressed && enabled) SurfacePressed else SurfaceColor,
        border = BorderStroke(1.dp, if (pressed && enabled) BorderPressed else BorderColor),
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}

@Composable
fun KeyLabel(text: String) {
    Text(
        text,
        color = TextPrimary,
        style = MaterialTheme.typography.headlineSmall,
    )
}

/**
 * Lays out digits 1–9 in three rows, then a bottom row. Each digit key's click lambda captures its
 * own character and passes it to onDigit.
 */
@Composable
fun Keypad(
    enabled: Boolean,
    onDigit: (Char) -> Unit,
    onDelete: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingMd),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        listOf(
            listOf('1', '2', '3'),
            listOf('4', '5', '6'),
            listOf('7', '8', '9'),
        ).forEach { row ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(SpacingMd),
            ) {
                row.forEach { digit ->
                    KeypadKey(
                        enabled = enabled,
                        onClick = { onDigit(digit) },
                        content = { KeyLabel(digit.toString()) },
                    )
                }
            }
        }
        // Bottom row: empty slot, zero and delete.
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpacingMd),
        ) {
            // A blank of exactly one key's size, so 0 sits under 8 and delete sits under 9.
            Spacer(
                Modifier
                    .width(KeyWidth)
                    .height(KeyHeight),
            )
            KeypadKey(
                enabled = enabled,
                onClick = { onDigit('0') },
                content = { KeyLabel("0") },
            )
            // The keypad does no check of its own for an empty PIN; it simply calls onDelete.
            KeypadKey(
                enabled = enabled,
                onClick = onDelete,
                content = { KeyLabel("⌫") },
            )
        }
    }
}

/**
 * viewModel() supplies the view model instance for the current owner unless the caller passes one.
 * The two callbacks are method references to that instance.
 */
@Composable
fun LoginScreen(
    modifier: Modifier = Modifier,
    viewModel: LoginViewModel = viewModel(),
) {
    // collectAsState turns the state flow into Compose state, so each new LoginUiState recomposes
    // the content below.
    val state by viewModel.state.collectAsState()
    LoginContent(
        modifier = modifier,
        state = state,
        onDigit = viewModel::appendDigit,
        onDelete = viewModel::deleteDigit,
    )
}

/**
 * Takes all data as parameters and holds no state of its own, so it can be shown with any
 * LoginUiState and any callbacks.
 */
@Composable
fun LoginContent(
    modifier: Modifier = Modifier,
    state: LoginUiState,
    onDigit: (Char) -> Unit,
    onDelete: () -> Unit,
) {
    // The page scrolls vertically, so on screens shorter than the card the keypad stays reachable.
    // The padding is applied after the scroll, so it scrolls along with the card.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(PageBackground)
            .verticalScroll(rememberScrollState())
            .padding(SpacingXl),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Surface(
            modifier = Modifier.widthIn(max = LoginCardWidth),
            shape = RoundedCornerShape(RadiusLarge),
            color = SurfaceColor,
            border = BorderStroke(1.dp, BorderColor),
        ) {
            Column(
                modifier = Modifier.padding(SpacingXl),
                verticalArrangement = Arrangement.spacedBy(SpacingLg),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                LoginHeader()
                PinCells(
                    pin = state.pinInput,
                    submitting = state.submitting,
                )
                LoginStatus(state)
                // Disabling the keypad while submitting, together with PinCells dropping the
                // active highlight, stops further input until the check finishes.
                Keypad(
                    enabled = !state.submitting,
                    onDigit = onDigit,
                    onDelete = onDelete,
                )
                LoginHint()
            }
        }
    }
}

/** Shows the check progress, the error or the establishment the device was linked to. */
@Composable
fun LoginStatus(state: LoginUiState) {
    // The fixed height keeps the keypad in place whether the line shows progress, an error,
    // success or nothing.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(28.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The value is copied to a local, so the null check below lets it be used as non-null
        // inside the string template.
        val linkedTo = state.successEstablishment
        // Only one message shows, in this priority order: submitting, then error, then linked
        // establishment. When none applies, the box stays empty.
        if (state.submitting) {
            Text(
                "Проверяем код…",
                color = TextSecondary,
                style = MaterialTheme.typography.bodyMedium,
            )
        } else if (state.error != null) {
            Text(
                state.error,
                color = ErrorColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        } else if (linkedTo != null) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(SpacingSm),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    Icons.Filled.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier.size(IconSizeSmall),
                    tint = SuccessColor,
                )
                Text(
                    "Привязано к: $linkedTo",
                    color = SuccessColor,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

// The names the login screen's Java restart lambdas (app.cashier.MultiActionLambda, MixedStateLambda,
// CashierScreenLambda, ValueActionLambda, TextRenderLambda, TextToggleLambda, CharLabelContent) call these
// composables by. The four that R8 left with (changed, composer) run the composable through its lambda.

@Composable
fun drawStatusLine(state: LoginUiState) = LoginStatus(state)

/**
 * Renders exactly what drawStatusLine does; both delegate to LoginStatus.
 */
@Composable
fun StatusText(state: LoginUiState) = LoginStatus(state)

/**
 * Draws the given text in the keypad label style. It does not draw the login header.
 */
@Composable
fun drawHeaderText(text: String) = KeyLabel(text)

/**
 * Renders exactly what CodeField does; both forward their arguments to PinCells in the same order.
 */
@Composable
fun drawPinDigits(pin: String, submitting: Boolean) = PinCells(pin, submitting)

@Composable
fun CodeField(pin: String, submitting: Boolean) = PinCells(pin, submitting)

/**
 * Forwards all three arguments unchanged, so enabled still controls every key and the callbacks
 * reach the keys as given.
 */
@Composable
fun drawKeypad(enabled: Boolean, onDigit: (Char) -> Unit, onDelete: () -> Unit) = Keypad(enabled, onDigit, onDelete)

/**
 * Stored once at file level, so every call of the four functions below reuses the same lambda
 * instance.
 */
private val headerContent: @Composable () -> Unit = { LoginHeader() }
private val hintContent: @Composable () -> Unit = { LoginHint() }

/**
 * Invokes the content lambda as a function of a composer and an Int, passing the caller's composer
 * first and its change flags second.
 */
@Suppress("UNCHECKED_CAST")
private fun run(content: @Composable () -> Unit, changed: Int, composer: androidx.compose.runtime.Composer) {
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
}

/**
 * Despite its name, draws the whole header through LoginHeader (logo, title and subtitle), exactly
 * as Header does.
 */
fun drawLogo(changed: Int, composer: androidx.compose.runtime.Composer) = run(headerContent, changed, composer)

fun Header(changed: Int, composer: androidx.compose.runtime.Composer) = run(headerContent, changed, composer)

/**
 * Renders the same hint text as Footer; both invoke the stored lambda that calls LoginHint.
 */
fun drawGenerateHint(changed: Int, composer: androidx.compose.runtime.Composer) = run(hintContent, changed, composer)

fun Footer(changed: Int, composer: androidx.compose.runtime.Composer) = run(hintContent, changed, composer)
