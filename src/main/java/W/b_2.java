package W;

import androidx.compose.runtime.Composer;

/**
 * Adapter for the R8 name W.b_2 (O numbering): androidx.compose.runtime.internal.ComposableLambdaKt.
 * b is rememberComposableLambda(key, tracked = true, block) (R8 dropped the constant tracked and
 * $changed): the same steps as the library's, keeping the W.a adapter in the slot.
 */
public final class b_2 {
    private b_2() {
    }

    public static a b(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        a lambda;
        if (remembered == Composer.Companion.getEmpty()) {
            lambda = new a(block, true, key);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (a) remembered;
        }
        lambda.impl.update(block);
        lambda.block = block;
        return lambda;
    }
}
