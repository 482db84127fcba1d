package P3;

/** The size of a button: small (in rows and toolbars) or large (a screen's main action); absent is the regular one. */
public enum ButtonSize {
    Small,
    Large
}
