package T;

import androidx.compose.runtime.Composer;

/**
 * Adapter for the R8 name T.b_2 (L numbering): androidx.compose.runtime.internal.ComposableLambdaKt.
 * b is rememberComposableLambda(key, tracked = true, block) (R8 dropped the constant tracked and
 * $changed): the same steps as the library's, keeping the T.a_2 adapter in the slot.
 */
public final class b_2 {
    private b_2() {
    }

    public static a_2 b(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        a_2 lambda;
        if (remembered == Composer.Companion.getEmpty()) {
            lambda = new a_2(key, block, true);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (a_2) remembered;
        }
        lambda.impl.update(block);
        return lambda;
    }
}
