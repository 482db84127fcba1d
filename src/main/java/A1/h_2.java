package A1;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/** R8 name (L numbering) of Room (with merged Room helpers): a is databaseBuilder. */
public final class h_2 {
    private h_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static RoomDatabase.Builder a(Context context, Class klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }
}
