@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package M1

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.work.Clock
import androidx.work.Logger
import androidx.work.impl.CleanupCallback
import androidx.work.impl.Migration_11_12
import androidx.work.impl.Migration_12_13
import androidx.work.impl.Migration_15_16
import androidx.work.impl.Migration_16_17
import androidx.work.impl.Migration_1_2
import androidx.work.impl.Migration_3_4
import androidx.work.impl.Migration_4_5
import androidx.work.impl.Migration_6_7
import androidx.work.impl.Migration_7_8
import androidx.work.impl.Migration_8_9
import androidx.work.impl.RescheduleMigration
import androidx.work.impl.WorkMigration9To10

/*
 * R8 names (L numbering, the androidx.work.impl slot) of WorkManager's database set-up that CommonUtils'
 * createWorkManagerImpl holds a copy of: each is the library's own.
 */

/** The open helper factory of the work database: no backup directory, data loss allowed on recovery. */
fun p_2(context: Context): SupportSQLiteOpenHelper.Factory = SupportSQLiteOpenHelper.Factory { configuration ->
    val builder = SupportSQLiteOpenHelper.Configuration.builder(context)
    builder.name(configuration.name).callback(configuration.callback).noBackupDirectory(true).allowDataLossOnRecovery(true)
    FrameworkSQLiteOpenHelperFactory().create(builder.build())
}

/** The callback that prunes finished work when the database opens. */
fun a_2(clock: Clock) = CleanupCallback(clock)

/** The work database's migrations, by the letters R8 gave them. */
object c_2 {
    val h: Migration = Migration_1_2
    val i: Migration = Migration_3_4
    val j: Migration = Migration_4_5
    val k: Migration = Migration_6_7
    val l: Migration = Migration_7_8
    val m: Migration = Migration_8_9
    val d: Migration = Migration_11_12
    val e: Migration = Migration_12_13
    val f: Migration = Migration_15_16
    val g: Migration = Migration_16_17
}

/** The migrations that reschedule work (between the given versions) and that move the preferences (9 to 10). */
fun f(context: Context, startVersion: Int, endVersion: Int): Migration = RescheduleMigration(context, startVersion, endVersion)

fun f(context: Context): Migration = WorkMigration9To10(context)

/** The schedulers' log tag. */
object j_2 {
    val a: String = Logger.tagWithPrefix("Schedulers")
}
