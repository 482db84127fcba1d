package jvm;

/** Made-up name of kotlin.jvm.internal.Ref.BooleanRef: a boolean a lambda may change. */
public final class BooleanHolder {
    public boolean value;
}
