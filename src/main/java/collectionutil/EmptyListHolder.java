package collectionutil;

import java.util.List;
import kotlin.collections.EmptyList;

/** Made-up holder of kotlin.collections.EmptyList: LIST is EmptyList.INSTANCE. */
public final class EmptyListHolder {
    public static final List LIST = EmptyList.INSTANCE;

    private EmptyListHolder() {
    }
}
