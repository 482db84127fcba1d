package app.fiscal;

/** The cash check's "nothing to do" result (NothingToDo) under the name the fiscal notices compare with. */
public final class Ok {
    public static final NothingToDo INSTANCE = NothingToDo.INSTANCE;

    private Ok() {
    }
}
