package lambdas;

/** A mutable int a suspend lambda hands back to its caller (kotlin's Ref.IntRef under the name the lambdas use). */
public final class IntHolder {
    public int value;
}
