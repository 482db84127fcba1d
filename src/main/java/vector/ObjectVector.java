package vector;

import java.util.ArrayList;

/** Made-up name of Compose's MutableVector: a growable list. */
public final class ObjectVector<T> extends ArrayList<T> {
}
