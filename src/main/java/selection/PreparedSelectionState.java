package selection;

/** Made-up name of foundation's TextPreparedSelectionState: the x position kept while the cursor moves up and down. */
public final class PreparedSelectionState {
    public Float cachedX;
}
