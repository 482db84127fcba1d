package app.coroutines;

/** Made-up name of foundation's text UndoManager, as the key handler marks that the next change starts a new undo step. */
public final class TextUndoManager {
    public boolean forceNextSnapshot;
}
