package app.format;

/** A configured Json under the name some files use (see {@link JsonBuilders#create}). */
public final class LazyKt extends JsonBuilders {
    private LazyKt() {
    }
}
