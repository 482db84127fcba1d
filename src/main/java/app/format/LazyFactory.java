package app.format;

/** A configured Json under the name some files use (see {@link JsonBuilders#create}). */
public final class LazyFactory extends JsonBuilders {
    private LazyFactory() {
    }
}
