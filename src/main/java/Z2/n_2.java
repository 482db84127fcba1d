package Z2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * R8 name (O numbering) of kotlinx.coroutines' main dispatcher loader: a stands for the loaded main
 * dispatcher, whose field i is Dispatchers.Main.immediate.
 */
public final class n_2 {
    public static final n_2 a = new n_2();

    public final MainCoroutineDispatcher i = Dispatchers.getMain().getImmediate();

    private n_2() {
    }
}
