package v2;

/**
 * R8 name (O numbering) of kotlin.Result. a(value) is Result.exceptionOrNull-impl, which Java cannot
 * name: a failed result's value is a kotlin.Result.Failure holding the exception.
 */
public final class m_2 {
    private m_2() {
    }

    public static Throwable a(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }

    /** Result.box-impl (Java cannot name it): wraps a raw result value (a Result.Failure for a failure) as kotlin.Result. */
    public static Object box(Object value) {
        try {
            return kotlin.Result.class.getMethod("box-impl", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
