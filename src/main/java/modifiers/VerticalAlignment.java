package modifiers;

/** Made-up type modifiers.VerticalAlignment: a Compose Alignment.Vertical. */
public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
