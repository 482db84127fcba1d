package lambdas;

import androidx.compose.runtime.Composer;

/** Made-up name of a composable lambda with one receiver (a scope), the composer and the flags: a Function3 (W.a is one). */
public interface ContentLambda extends kotlin.jvm.functions.Function3<Object, Composer, Integer, Object> {
}
