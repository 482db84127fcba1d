/*
 * Runs one read query for OutboxDao, chosen by opType. Type 0 turns every row of outbox_ops into
 * an OutboxOpEntity, and types 1 and 2 return the first column of the first row as an Integer
 * count. Type 0 releases its query after one call, while types 1 and 2 keep it so the same task
 * can serve repeated Flow runs, releasing it only in finalize.
 */
package outbox;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import entities.OutboxOpEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import ru.bravevio.cashier.core.data.AppDatabase_Impl;

public final class OutboxQueryTask implements Callable {
   public final RoomSQLiteQuery query;
   public final int opType;
   public final OutboxDao dao;

   public OutboxQueryTask(OutboxDao dao, RoomSQLiteQuery query, int opType) {
      this.opType = opType;
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() {
      switch (this.opType) {
      case 0: {
         AppDatabase_Impl database = (AppDatabase_Impl) this.dao.database;
         RoomSQLiteQuery query = this.query;
         Cursor cursor = DBUtil.query(database, query, false, null);

         ArrayList list;
         try {
            // Columns are looked up by name, so the mapping does not depend on the column order of
            // SELECT *; a missing column throws before any row is read.
            int opIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opId");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int clientRequestIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientRequestId");
            int dependsOnJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dependsOnJson");
            int payloadJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payloadJson");
            int hlcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hlc");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int retryCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retryCount");
            // Sized from the cursor's row count so the list does not have to grow while it fills.
            list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
               String opId = cursor.getString(opIdIndex);
               String type = cursor.getString(typeIndex);
               String clientRequestId = cursor.getString(clientRequestIdIndex);
               // Only dependsOnJson and hlc are checked for SQL NULL; the other text columns are
               // read as they are.
               String dependsOnJson = cursor.isNull(dependsOnJsonIndex) ? null : cursor.getString(dependsOnJsonIndex);
               String payloadJson = cursor.getString(payloadJsonIndex);
               String hlc = cursor.isNull(hlcIndex) ? null : cursor.getString(hlcIndex);
               long createdAt = cursor.getLong(createdAtIndex);
               int retryCount = cursor.getInt(retryCountIndex);
               list.add(new OutboxOpEntity(opId, type, clientRequestId, dependsOnJson, payloadJson, hlc, createdAt, retryCount));
            }
         } finally {
            // The finally block closes the cursor and releases the query even if mapping throws;
            // after this the task cannot be called again.
            cursor.close();
            query.release();
         }

         return list;
      }
      case 1: {
         Cursor cursor = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);

         try {
            // An empty result yields 0 rather than null, though COUNT(*) always returns one row.
            return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
         } finally {
            // The query stays acquired, so a later Flow rerun can execute it again without
            // rebinding.
            cursor.close();
         }
      }
      default: {
         Cursor cursor = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);

         try {
            return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
         } finally {
            cursor.close();
         }
      }
      }
   }

   @Override
   public void finalize() throws Throwable {
      // Types 1 and 2 free their long-lived query here, when the task is collected; type 0 already
      // freed it in call.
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
