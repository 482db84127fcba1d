@file:JvmName("h_2")

package A1

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.withTransaction

// R8 name (L numbering) of Room merged with room-ktx's RoomDatabase extensions.

/** Room.databaseBuilder(context, klass, name). */
@Suppress("UNCHECKED_CAST")
fun a(context: Context, klass: Class<*>, name: String?): RoomDatabase.Builder<RoomDatabase> =
    Room.databaseBuilder(context, klass as Class<RoomDatabase>, name)

/** RoomDatabase.withTransaction(block). */
suspend fun <R> b(database: RoomDatabase, block: suspend () -> R): R = database.withTransaction(block)
