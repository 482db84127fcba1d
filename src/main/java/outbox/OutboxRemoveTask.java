/*
 * Runs a single-row write for OutboxDao with the op id bound as parameter 1: type 0 uses the DAO's
 * deleteOp statement, and any other type uses its updateOp. The statement is borrowed from its
 * SharedSQLiteStatement, executed in its own transaction and handed back in an outer finally, so
 * it returns to the pool even when beginTransaction or execute throws.
 */
package outbox;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.ui.screens2.StatementFactory;

import base.EmptyResult;

import java.util.concurrent.Callable;

import ru.bravevio.cashier.core.data.AppDatabase_Impl;

public final class OutboxRemoveTask implements Callable {
   public final int opType;
   public final String opId;
   public final OutboxDao dao;

   public OutboxRemoveTask(OutboxDao dao, String opId, int opType) {
      this.opType = opType;
      this.dao = dao;
      this.opId = opId;
   }

   @Override
   public final Object call() {
      switch (this.opType) {
      case 0: {
         SharedSQLiteStatement statements = (StatementFactory) this.dao.deleteOp;
         RoomDatabase database = (AppDatabase_Impl) this.dao.database;
         SupportSQLiteStatement statement = statements.acquire();
         statement.bindString(1, this.opId);

         try {
            database.beginTransaction();

            try {
               statement.execute();
               // Success is marked only after execute returns; if execute throws, endTransaction
               // rolls the write back.
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
         } finally {
            statements.release(statement);
         }

         // The caller gets EmptyResult.INSTANCE, never a row count.
         return EmptyResult.INSTANCE;
      }
      default: {
         SharedSQLiteStatement statements = (StatementFactory) this.dao.updateOp;
         RoomDatabase database = (AppDatabase_Impl) this.dao.database;
         SupportSQLiteStatement statement = statements.acquire();
         statement.bindString(1, this.opId);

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
