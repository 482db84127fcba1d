/*
 * A ShiftStatus variant carrying only a message; its equality and hash depend on that message
 * alone.
 */
package app.shift;

public final class Problem implements ShiftStatus {
    public final String message;

    public Problem(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Problem)) {
            return false;
        }
        if (!J2.l_2.a(this.message, ((Problem) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Needs a non-null message: a null one makes this throw NullPointerException, while equals
        // would still run.
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return k.r.g("Problem(message=", this.message, ")");
    }
}
