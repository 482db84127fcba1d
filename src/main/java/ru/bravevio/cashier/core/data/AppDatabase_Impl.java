package ru.bravevio.cashier.core.data;

import app.holder.DatabaseHolder;

import app.tasks.DatabaseConfig;
import app.tasks.OpenHelperFactory;
import app.tasks.TableCache;

import app.sqlite.OpenHelper;
import app.sqlite.OpenHelperConfig;

import app.schema.SchemaDelegate;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.payments.FiscalRepository;
import app.payments.PendingCartDao;
import app.payments.OutboxDao;
import app.payments.FiscalIntentDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public volatile DatabaseHolder snapshotDao;

  public volatile PendingCartDao pendingCartDao;

  public volatile OutboxDao outboxDao;

  public volatile FiscalIntentDao fiscalIntentDao;

  @Override
  public final TableCache createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Changes are tracked only for the tables named here, so a new table must be added to this
    // list. Both maps are empty because there are no shadow tables or views.
    return new TableCache(this, shadowTablesMap, viewTables, "snapshots","pending_carts","outbox_ops","fiscal_intents");
  }

  @Override
  public final OpenHelper createOpenHelper(DatabaseConfig config) {
    final OpenHelperFactory _openCallback = new OpenHelperFactory(config, new SchemaDelegate(this), "383773a4f1c669db19b855d54aff0beb", "34f55c2ad819ebb6d9b6514c19ead759");
    final Context _context = config.context;
    final String _name = config.name;
    final OpenHelperConfig _helperConfig = new OpenHelperConfig(_context, _name, _openCallback, false, false);
    return config.factory.create(_helperConfig);
  }

  @Override
  public final Map getRequiredTypeConverters() {
    // Every DAO maps to an empty list, so no type converters are required.
    final HashMap _typeConvertersMap = new HashMap();
    final List _emptyList = Collections.EMPTY_LIST;
    _typeConvertersMap.put(FiscalIntentDao.class, _emptyList);
    _typeConvertersMap.put(OutboxDao.class, _emptyList);
    _typeConvertersMap.put(PendingCartDao.class, _emptyList);
    _typeConvertersMap.put(FiscalRepository.class, _emptyList);
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // Empty, because no auto-migration specs are declared.
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    // Empty, because no auto-migrations are declared here.
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public final FiscalRepository snapshotDao() {
    // This is double-checked lazy creation under the database's monitor. The volatile field lets
    // the unlocked read see a fully built DAO, and there is one instance per database.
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
    // Same double-checked pattern as snapshotDao().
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
    // Same double-checked pattern as snapshotDao().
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
    // Same double-checked pattern as snapshotDao().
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
}
