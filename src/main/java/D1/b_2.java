package D1;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/** R8 name (O numbering) of Room: b is databaseBuilder. */
public final class b_2 {
    private b_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static RoomDatabase.Builder b(Context context, Class klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }
}
