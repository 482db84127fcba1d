package modifiers;

/** Made-up type modifiers.HorizontalAlignment: a Compose Alignment.Horizontal. */
public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}
