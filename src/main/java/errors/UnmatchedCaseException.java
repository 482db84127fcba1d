package errors;

import kotlin.NoWhenBranchMatchedException;

/** Made-up name errors.UnmatchedCaseException: the exception a `when` without a matching branch throws. */
public final class UnmatchedCaseException extends NoWhenBranchMatchedException {
}
