/*
 * Result type for a failed fiscal operation, holding a message and an optional rc, with equality
 * and hashing over both fields.
 */
package app.fiscal;

import J2.l_2;

public final class Failed implements FiscalResult {
    public final String message;
    public final String rc;

    public Failed(String message, String rc) {
        // Only message goes through l_2.e; rc is stored without that call and may be null.
        l_2.e(message, "message");
        this.message = message;
        this.rc = rc;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed)) {
            return false;
        }
        Failed that = (Failed) other;
        if (!l_2.a(this.message, that.message)) {
            return false;
        }
        return l_2.a(this.rc, that.rc);
    }

    @Override
    public final int hashCode() {
        // The message hash is multiplied by 31, then the rc hash is added, or 0 when rc is null;
        // for example, message "a" with a null rc gives 97 * 31 = 3007.
        int result = this.message.hashCode() * 31;
        String code = this.rc;
        return result + (code == null ? 0 : code.hashCode());
    }

    @Override
    public final String toString() {
        return "Failed(message=" + this.message + ", rc=" + this.rc + ")";
    }
}
