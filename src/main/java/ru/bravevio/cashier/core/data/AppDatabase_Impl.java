/*
 * Implements the abstract database for Room: it builds the invalidation tracker over the four
 * tables, the open helper for the schema, empty type-converter and auto-migration registrations,
 * and four lazily created DAOs. Each DAO getter uses double-checked locking on the database object
 * with a volatile field, so concurrent callers share one instance. clearAllTables empties every
 * table in one transaction and then checkpoints and vacuums the file.
 */
package ru.bravevio.cashier.core.data;

import app.holder.DatabaseHolder;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.schema.SchemaDelegate;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.payments.PendingCartDao;
import outbox.OutboxDao;
import app.payments.FiscalIntentDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public volatile DatabaseHolder snapshotDao;

  public volatile PendingCartDao pendingCartDao;

  public volatile OutboxDao outboxDao;

  public volatile FiscalIntentDao fiscalIntentDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Lists the four tables Room watches for changes; the empty maps mean no shadow tables and no
    // views.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "snapshots","pending_carts","outbox_ops","fiscal_intents");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The two strings are handed to RoomOpenHelper as the schema hashes it checks when the file is
    // opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new SchemaDelegate(this), "383773a4f1c669db19b855d54aff0beb", "34f55c2ad819ebb6d9b6514c19ead759");
    final Context _context = config.context;
    final String _name = config.name;
    final SupportSQLiteOpenHelper.Configuration _helperConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    return config.sqliteOpenHelperFactory.create(_helperConfig);
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap();
    final List _emptyList = Collections.EMPTY_LIST;
    // Each DAO is registered with an empty list, meaning none requires a type converter.
    _typeConvertersMap.put(FiscalIntentDao.class, _emptyList);
    _typeConvertersMap.put(OutboxDao.class, _emptyList);
    _typeConvertersMap.put(PendingCartDao.class, _emptyList);
    _typeConvertersMap.put(DatabaseHolder.class, _emptyList);
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // With no auto-migrations or specs, schema changes rely on the Migration objects declared in
    // AppDatabase.
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public final DatabaseHolder snapshotDao() {
    // Double-checked creation: the volatile read returns quickly once set, and the check inside
    // synchronized(this) stops two threads from making two DAOs; the other three getters follow
    // the same pattern.
    if (snapshotDao != null) {
      return snapshotDao;
    } else {
      synchronized(this) {
        if(snapshotDao == null) {
          snapshotDao = new DatabaseHolder(this);
        }
        return snapshotDao;
      }
    }
  }

  @Override
  public final PendingCartDao pendingCartDao() {
    if (pendingCartDao != null) {
      return pendingCartDao;
    } else {
      synchronized(this) {
        if(pendingCartDao == null) {
          pendingCartDao = new PendingCartDao(this);
        }
        return pendingCartDao;
      }
    }
  }

  @Override
  public final OutboxDao outboxDao() {
    if (outboxDao != null) {
      return outboxDao;
    } else {
      synchronized(this) {
        if(outboxDao == null) {
          outboxDao = new OutboxDao(this);
        }
        return outboxDao;
      }
    }
  }

  @Override
  public final FiscalIntentDao fiscalIntentDao() {
    if (fiscalIntentDao != null) {
      return fiscalIntentDao;
    } else {
      synchronized(this) {
        if(fiscalIntentDao == null) {
          fiscalIntentDao = new FiscalIntentDao(this);
        }
        return fiscalIntentDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since clearing works synchronously on the writable
    // database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes rows rather than dropping tables, so the schema stays; all four deletes commit
      // together or not at all.
      for (String table : new String[] {"snapshots", "pending_carts", "outbox_ops", "fiscal_intents"}) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failed delete and rolls back unless
      // setTransactionSuccessful was reached.
      super.endTransaction();
      // The full checkpoint moves write-ahead log content into the main file before VACUUM
      // rebuilds it; VACUUM is skipped while a transaction is still open because SQLite does not
      // allow it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /** Called by the schema delegate when the file is open: what Room's generated onOpen does. */
  public void onDatabaseOpened(SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }
}
