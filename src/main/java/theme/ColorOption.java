package theme;

/** A colour offered for choice, packed as a Compose colour. */
public final class ColorOption {
    public final long color;

    public ColorOption(long color) {
        this.color = color;
    }
}
