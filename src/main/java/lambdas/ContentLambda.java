package lambdas;

import androidx.compose.runtime.Composer;

/** Made-up name of a composable lambda, with or without a receiver (a scope): Function3 and Function2 (W.a is one). */
public interface ContentLambda extends kotlin.jvm.functions.Function3<Object, Composer, Integer, Object>,
        kotlin.jvm.functions.Function2<Composer, Integer, Object> {
}
