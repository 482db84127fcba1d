package F1;

import android.database.sqlite.SQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** Adapter for the R8 name F1.c_2 (L numbering): FrameworkSQLiteDatabase; d is the wrapped SQLiteDatabase. */
public final class c_2 {
    public final SQLiteDatabase d;
    public final FrameworkSQLiteDatabase database;

    public c_2(SQLiteDatabase d) {
        this.d = d;
        this.database = new FrameworkSQLiteDatabase(d);
    }
}
