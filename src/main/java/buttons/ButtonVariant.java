package buttons;

/** The look of a button beside the primary (absent) one: ghost (text only) or danger. */
public enum ButtonVariant {
    Ghost,
    Danger
}
