package outbox;

import android.database.Cursor;

import app.background2.SqlQuery;

import app.support.CommonUtils;

import app.ui.screens.CashierScreens;

import entities.OutboxOpEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import ru.bravevio.cashier.core.data.AppDatabase_Impl;

/**
 * opType 0 maps every row to an OutboxOpEntity list. Any other value returns the first column of
 * the first row as an Integer, or 0 when there is no row.
 */
public final class OutboxQueryTask implements Callable {
   public final SqlQuery query;
   public final int opType;
   public final OutboxDao dao;

   public OutboxQueryTask(OutboxDao dao, SqlQuery query, int opType) {
      this.opType = opType;
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() {
      switch (this.opType) {
      case 0: {
         AppDatabase_Impl database = (AppDatabase_Impl) this.dao.database;
         SqlQuery query = this.query;
         Cursor cursor = CommonUtils.queryCursor(database, query);

         ArrayList list;
         try {
            // Column indexes are resolved by name once, before the loop, so each row is read by
            // index.
            int opIdIndex = CashierScreens.getColumnIndexOrThrow(cursor, "opId");
            int typeIndex = CashierScreens.getColumnIndexOrThrow(cursor, "type");
            int clientRequestIdIndex = CashierScreens.getColumnIndexOrThrow(cursor, "clientRequestId");
            int dependsOnJsonIndex = CashierScreens.getColumnIndexOrThrow(cursor, "dependsOnJson");
            int payloadJsonIndex = CashierScreens.getColumnIndexOrThrow(cursor, "payloadJson");
            int hlcIndex = CashierScreens.getColumnIndexOrThrow(cursor, "hlc");
            int createdAtIndex = CashierScreens.getColumnIndexOrThrow(cursor, "createdAt");
            int retryCountIndex = CashierScreens.getColumnIndexOrThrow(cursor, "retryCount");
            // Sized from the row count, so adding the rows never grows the list.
            list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
               String opId = cursor.getString(opIdIndex);
               String type = cursor.getString(typeIndex);
               String clientRequestId = cursor.getString(clientRequestIdIndex);
               // dependsOnJson and hlc are the only columns checked with isNull and may yield
               // null; the others are read as they are.
               String dependsOnJson = cursor.isNull(dependsOnJsonIndex) ? null : cursor.getString(dependsOnJsonIndex);
               String payloadJson = cursor.getString(payloadJsonIndex);
               String hlc = cursor.isNull(hlcIndex) ? null : cursor.getString(hlcIndex);
               long createdAt = cursor.getLong(createdAtIndex);
               int retryCount = cursor.getInt(retryCountIndex);
               list.add(new OutboxOpEntity(opId, type, clientRequestId, dependsOnJson, payloadJson, hlc, createdAt, retryCount));
            }
         } finally {
            cursor.close();
            // Only opType 0 releases the query here. Types 1 and 2 release it in finalize instead,
            // so releasing it here as well would release it twice.
            query.release();
         }

         return list;
      }
      case 1: {
         Cursor cursor = CommonUtils.queryCursor((AppDatabase_Impl) this.dao.database, this.query);

         try {
            // An empty cursor gives 0 rather than an exception.
            return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
         } finally {
            cursor.close();
         }
      }
      default: {
         Cursor cursor = CommonUtils.queryCursor((AppDatabase_Impl) this.dao.database, this.query);

         try {
            return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
         } finally {
            cursor.close();
         }
      }
      }
   }

   /**
    * Releases the query for opTypes 1 and 2, which do not release it in call.
    */
   @Override
   public void finalize() throws Throwable {
      switch (this.opType) {
      case 1:
         this.query.release();
         return;
      case 2:
         this.query.release();
         return;
      default:
         super.finalize();
         return;
      }
   }
}
