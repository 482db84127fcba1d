/*
 * Describes a fiscal failure by its kind, a required message, an optional device return code, and
 * whether retrying or skipping is allowed.
 */
package app.fiscal;

import MessageFormatterPackage.MessageFormatter;
import app.coroutines.LogFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class FiscalProblem {
    public final FiscalErrorKind kind;
    public final String message;
    public final String returnCode;
    public final boolean canRetry;
    public final boolean canSkip;
    /** canSkip under the name the fiscal problem sheet (app.pairing.LoginScreenLambda) reads. */
    public final boolean canProceedWithoutReceipt;

    public FiscalProblem(FiscalErrorKind fiscalErrorKind, String str, String str2, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(str, "message");
        this.kind = fiscalErrorKind;
        this.message = str;
        this.returnCode = str2;
        this.canRetry = z;
        this.canSkip = z2;
        this.canProceedWithoutReceipt = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FiscalProblem)) {
                return false;
            }
            // All five constructor values must match. canProceedWithoutReceipt is not compared
            // because the constructor copies it from the same argument as canSkip.
            if (this.kind != ((FiscalProblem) obj).kind || !Intrinsics.areEqual(this.message, ((FiscalProblem) obj).message) || !Intrinsics.areEqual(this.returnCode, ((FiscalProblem) obj).returnCode) || this.canRetry != ((FiscalProblem) obj).canRetry || this.canSkip != ((FiscalProblem) obj).canSkip) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.kind.hashCode();
        int messageHash = (LogFormatter.mixString(this.message, (hashCode * 31), 31));
        String str = this.returnCode;
        // Hashes kind, message, returnCode (0 when null), canRetry and canSkip in that order with
        // factor 31, the same fields equals compares.
        int retryHash = MessageFormatter.mixBoolean(this.canRetry, ((messageHash + ((str == null) ? 0 : str.hashCode())) * 31), 31);
        return Boolean.hashCode(this.canSkip) + retryHash;
    }

    @Override
    public final String toString() {
        // The return code prints under the short label rc.
        return "FiscalProblem(kind=" + this.kind + ", message=" + this.message + ", rc=" + this.returnCode + ", canRetry=" + this.canRetry + ", canSkip=" + this.canSkip + ')';
    }
}
