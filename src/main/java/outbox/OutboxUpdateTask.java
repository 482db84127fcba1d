/*
 * Runs a table-wide write for OutboxDao with no per-row parameter: type 0 executes clearOp with 8
 * bound as its one parameter, and any other type executes countOp unbound. Each statement is
 * borrowed from its SharedSQLiteStatement, run in its own transaction that commits only if execute
 * returns, and released in an outer finally whatever happens.
 */
package outbox;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.ui.screens2.StatementFactory;

import base.EmptyResult;

import java.util.concurrent.Callable;

import ru.bravevio.cashier.core.data.AppDatabase_Impl;

public final class OutboxUpdateTask implements Callable {
   public final int opType;
   public final OutboxDao dao;

   public OutboxUpdateTask(OutboxDao dao, int opType) {
      this.opType = opType;
      this.dao = dao;
   }

   @Override
   public final Object call() {
      switch (this.opType) {
      case 0: {
         SharedSQLiteStatement statements = (StatementFactory) this.dao.clearOp;
         RoomDatabase database = (AppDatabase_Impl) this.dao.database;
         SupportSQLiteStatement statement = statements.acquire();
         // 8 is the same retry value that markDeadLetter writes and observeCount excludes.
         statement.bindLong(1, 8);

         try {
            database.beginTransaction();

            try {
               statement.execute();
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
         } finally {
            statements.release(statement);
         }

         return EmptyResult.INSTANCE;
      }
      default: {
         // countOp takes no bound arguments, so the statement runs exactly as acquired.
         SharedSQLiteStatement statements = (StatementFactory) this.dao.countOp;
         RoomDatabase database = (AppDatabase_Impl) this.dao.database;
         SupportSQLiteStatement statement = statements.acquire();

         try {
            database.beginTransaction();

            try {
               statement.execute();
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
         } finally {
            statements.release(statement);
         }

         return EmptyResult.INSTANCE;
      }
      }
   }
}
