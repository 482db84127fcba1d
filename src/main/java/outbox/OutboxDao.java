/*
 * Reads and writes the outbox_ops table through Room. One-shot reads and writes go through
 * CoroutinesRoom.execute and return the suspend result for the given Continuation, while the
 * observe methods build Flows that rerun their query whenever Room reports a change to the table.
 * Some writes hand a prebuilt shared statement to OutboxRemoveTask or OutboxUpdateTask, picked by
 * an opType number; others compile SQL inline inside a transaction. A retryCount of 8 marks a dead
 * letter: markDeadLetter sets it, observeCount excludes it and deleteDeadLettersOlderThan purges
 * it.
 */
package outbox;

import functions.DeleteAction;

import android.R;
import android.os.CancellationSignal;
import android.view.Menu;
import android.view.View;

import androidx.compose.ui.platform.TextToolbarStatus;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dao.OutboxStore;

import app.ui.screens2.InsertFactory;
import app.ui.screens2.StatementFactory;

import entities.OutboxOpEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ru.bravevio.cashier.core.data.AppDatabase_Impl;

import widget.MenuIds;

public final class OutboxDao implements OutboxStore {
   /**
    * Held as Object and cast to AppDatabase_Impl by db(), by getAll and by the task classes, which
    * read this field directly.
    */
   public final Object database;
   public Object insertOp;
   public Object deleteOp;
   public Object updateOp;
   public Object clearOp;
   public Object countOp;

   /**
    * Fills only database and insertOp and leaves the four statement fields null, so the write
    * methods that delegate to the task classes need the database constructor.
    */
   public OutboxDao(View host) {
      super();
      this.database = host;
      this.insertOp = TextToolbarStatus.Hidden;
      this.deleteOp = null;
      this.updateOp = null;
      this.clearOp = null;
      this.countOp = null;
   }

   /**
    * id, order and the title choice all come from the same MenuIds.ordinal value, so ordinal 2
    * gives an item with id 2, order 2 and the cut title; an ordinal above 3 throws
    * NoWhenBranchMatchedException before anything is added.
    */
   public static void addMenuItem(int option, Menu menu) {
      int id = MenuIds.ordinal(option);
      int order = MenuIds.ordinal(option);
      int kind = MenuIds.ordinal(option);
      int titleRes;
      switch (kind) {
      case 0:
         titleRes = R.string.copy;
         break;
      case 1:
         titleRes = R.string.paste;
         break;
      case 2:
         titleRes = R.string.cut;
         break;
      case 3:
         titleRes = R.string.selectAll;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      // Group 0; show-as-action value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
      menu.add(0, id, order, titleRes).setShowAsAction(1);
   }

   /**
    * Keeps the menu in step with the action: a non-null action adds the item only if its id is
    * absent, and a null action removes it only if present, so repeated calls neither duplicate nor
    * fail.
    */
   public static void updateMenuItem(Menu menu, int option, DeleteAction action) {
      if (action != null && menu.findItem(MenuIds.ordinal(option)) == null) {
         addMenuItem(option, menu);
      } else if (action == null && menu.findItem(MenuIds.ordinal(option)) != null) {
         menu.removeItem(MenuIds.ordinal(option));
      }

   }

   @Override
   public Object getAll(Continuation completion) {
      // OutboxQueryTask type 0 maps every row to an entity and releases this query when it is
      // done, so each call has to acquire its own.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM outbox_ops ORDER BY createdAt ASC", 0);
      CancellationSignal signal = new CancellationSignal();
      return CoroutinesRoom.execute((AppDatabase_Impl) this.database, false, signal, new OutboxQueryTask(this, query, 0), completion);
   }

   /**
    * Each factory gets a fixed number that selects its SQL; OutboxRemoveTask reads deleteOp and
    * updateOp, and OutboxUpdateTask reads clearOp and countOp.
    */
   public OutboxDao(AppDatabase_Impl database) {
      this.database = database;
      this.insertOp = new InsertFactory(database, 7);
      this.deleteOp = new StatementFactory(database, 21);
      this.updateOp = new StatementFactory(database, 22);
      this.clearOp = new StatementFactory(database, 23);
      this.countOp = new StatementFactory(database, 24);
   }

   /**
    * The table set the Flows watch for invalidation.
    */
   private static final String[] TABLES = {"outbox_ops"};

   private AppDatabase_Impl db() {
      return (AppDatabase_Impl) this.database;
   }

   /** Runs a write in a Room transaction, so the table's observers see it. */
   private Object inTransaction(Callable<?> write, Continuation completion) {
      return CoroutinesRoom.execute(db(), true, () -> db().runInTransaction(write), completion);
   }

   @Override
   public Flow<List<OutboxOpEntity>> observeAll() {
      // A fresh query per run: the list task releases its query once read.
      return CoroutinesRoom.createFlow(db(), false, TABLES, () -> (List<OutboxOpEntity>) new OutboxQueryTask(this,
            RoomSQLiteQuery.acquire("SELECT * FROM outbox_ops ORDER BY createdAt ASC", 0), 0).call());
   }

   @Override
   public Flow<Integer> observeCount() {
      // One task and one query serve every rerun of this Flow, because type 1 closes its cursor
      // but keeps the query; the query is released in the task's finalize.
      return CoroutinesRoom.createFlow(db(), false, TABLES, (Callable<Integer>) new OutboxQueryTask(this,
            RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM outbox_ops WHERE retryCount < 8", 0), 1));
   }

   @Override
   public Flow<Integer> observeDeadLetterCount(int maxRetries) {
      // Counts rows at or above maxRetries; with 8 this is exactly the rows markDeadLetter
      // flagged, the complement of observeCount. As with observeCount, the query lives as long as
      // the task (type 2).
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM outbox_ops WHERE retryCount >= ?", 1);
      query.bindLong(1, maxRetries);
      return CoroutinesRoom.createFlow(db(), false, TABLES, (Callable<Integer>) new OutboxQueryTask(this, query, 2));
   }

   @Override
   public Object insertAll(List<OutboxOpEntity> ops, Continuation<? super Unit> completion) {
      return inTransaction(() -> {
         ((InsertFactory) this.insertOp).insert(ops);
         return Unit.INSTANCE;
      }, completion);
   }

   @Override
   public Object update(OutboxOpEntity op, Continuation<? super Unit> completion) {
      // Wraps op in a one-element list and reuses the insert path, so an update is written by the
      // same insert statement inside the same transaction wrapper.
      return insertAll(java.util.Collections.singletonList(op), completion);
   }

   @Override
   public Object delete(String opId, Continuation completion) {
      // Type 0 runs deleteOp with opId bound as parameter 1.
      return CoroutinesRoom.execute(db(), true, new OutboxRemoveTask(this, opId, 0), completion);
   }

   @Override
   public Object incrementRetryCount(String opId, Continuation completion) {
      // Same task as delete but type 1, which runs updateOp with opId bound instead.
      return CoroutinesRoom.execute(db(), true, new OutboxRemoveTask(this, opId, 1), completion);
   }

   @Override
   public Object resetRetryCounts(Continuation completion) {
      // Type 0 runs clearOp with 8 bound as its only parameter.
      return CoroutinesRoom.execute(db(), true, new OutboxUpdateTask(this, 0), completion);
   }

   @Override
   public Object deleteAll(Continuation completion) {
      // Type 1 runs countOp with no parameters bound.
      return CoroutinesRoom.execute(db(), true, new OutboxUpdateTask(this, 1), completion);
   }

   @Override
   public Object markDeadLetter(String opId, Continuation completion) {
      return inTransaction(() -> {
         // try-with-resources closes the compiled statement even if the update throws, and the
         // throw also rolls back the surrounding transaction.
         try (SupportSQLiteStatement statement = db().compileStatement("UPDATE outbox_ops SET retryCount = 8 WHERE opId = ?")) {
            statement.bindString(1, opId);
            statement.executeUpdateDelete();
         }
         return Unit.INSTANCE;
      }, completion);
   }

   @Override
   public Object deleteDeadLettersOlderThan(long olderThanMillis, Continuation completion) {
      return inTransaction(() -> {
         // createdAt is compared strictly: with olderThanMillis 1000, a dead row created at 999 is
         // deleted and one created at 1000 stays. The row count from executeUpdateDelete is boxed
         // and becomes the suspend result.
         try (SupportSQLiteStatement statement = db().compileStatement("DELETE FROM outbox_ops WHERE retryCount >= 8 AND createdAt < ?")) {
            statement.bindLong(1, olderThanMillis);
            return statement.executeUpdateDelete();
         }
      }, completion);
   }
}
