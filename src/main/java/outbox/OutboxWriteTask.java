/*
 * Executes one prebuilt, parameterless statement in a transaction, taking the statement pool and
 * the database from the target object. Type 0 expects a VelocityTracker and uses its certificates
 * and source fields; any other type expects an OutboxOpsDao and uses its statementFactory and
 * database. A target of the other class fails the cast with ClassCastException. As in the other
 * task classes, the statement is released in an outer finally, and the result is always
 * EmptyResult.INSTANCE.
 */
package outbox;

import app.background2.StatementPool;
import app.background2.TransactionRunner;

import app.render.SqliteStatement;

import app.ui.screens2.StatementFactory;

import base.EmptyResult;

import java.util.concurrent.Callable;

import ru.bravevio.cashier.core.data.AppDatabase_Impl;

public final class OutboxWriteTask implements Callable {
   public final int opType;
   public final Object target;

   public OutboxWriteTask(int opType, Object target) {
      this.opType = opType;
      this.target = target;
   }

   @Override
   public final Object call() {
      switch (this.opType) {
      case 0: {
         // Of the VelocityTracker constructors, only the database one puts a StatementFactory in
         // certificates and the database in source.
         VelocityTracker tracker = (VelocityTracker) this.target;
         StatementPool statements = (StatementFactory) tracker.certificates;
         TransactionRunner database = (AppDatabase_Impl) tracker.source;
         SqliteStatement statement = statements.acquire();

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
         OutboxOpsDao dao = (OutboxOpsDao) this.target;
         StatementPool statements = (StatementFactory) dao.statementFactory;
         TransactionRunner database = (AppDatabase_Impl) dao.database;
         SqliteStatement statement = statements.acquire();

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
