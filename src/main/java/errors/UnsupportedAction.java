package errors;

/** A `when` over a sealed type that met no branch (kotlin.NoWhenBranchMatchedException). */
public final class UnsupportedAction extends kotlin.NoWhenBranchMatchedException {
}
