package P3;

/** The look of a button beside the primary (absent) one: neutral, ghost (text only) or danger. */
public enum ButtonStyle {
    Neutral,
    Ghost,
    Danger
}
