package theme;

/** A colour value, packed as a Compose colour. */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
