package F1;

/** Adapter for the R8 name F1.d_2 (L numbering): FrameworkSQLiteOpenHelper's DBRefHolder; a is the held wrapper. */
public final class d_2 {
    public c_2 a;

    public d_2(c_2 a) {
        this.a = a;
    }
}
