package app.immutable.map;

import androidx.compose.runtime.Composer;

/** Made-up name of a composable lambda taking one argument (modifier or scope), the composer and the flags. */
public interface ComposableContent extends kotlin.jvm.functions.Function3<Object, Composer, Integer, Object> {
}
