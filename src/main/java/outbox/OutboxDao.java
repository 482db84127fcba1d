package outbox;

import actions.DeleteAction;

import android.R;
import android.os.CancellationSignal;
import android.view.Menu;

import app.background2.QueryExecutor;
import app.background2.SqlQuery;

import app.ui.screens2.InsertFactory;
import app.ui.screens2.StatementFactory;

import async.Completion;

import errors.UnsupportedAction;

import host.Context2;

import ru.bravevio.cashier.core.data.AppDatabase_Impl;

import state.EmptyState;

import widget.MenuIds;

/**
 * The Context2 constructor leaves the statement fields null. Tasks that cast database to
 * AppDatabase_Impl and read these fields need the AppDatabase_Impl constructor.
 */
public final class OutboxDao {
   public final Object database;
   public Object insertOp;
   public Object deleteOp;
   public Object updateOp;
   public Object clearOp;
   public Object countOp;

   public OutboxDao(Context2 host) {
      super();
      this.database = host;
      this.insertOp = EmptyState.EMPTY;
      this.deleteOp = null;
      this.updateOp = null;
      this.clearOp = null;
      this.countOp = null;
   }

   /**
    * The ordinal serves as id, order and kind. Kinds 0 to 3 map to copy, paste, cut and select
    * all; any other kind throws UnsupportedAction. Show-as-action 1 is SHOW_AS_ACTION_IF_ROOM.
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
         throw new UnsupportedAction();
      }

      menu.add(0, id, order, titleRes).setShowAsAction(1);
   }

   /**
    * An item is added only when it is absent and removed only when it is present, so repeated
    * calls never duplicate an item.
    */
   public static void updateMenuItem(Menu menu, int option, DeleteAction action) {
      if (action != null && menu.findItem(MenuIds.ordinal(option)) == null) {
         addMenuItem(option, menu);
      } else if (action == null && menu.findItem(MenuIds.ordinal(option)) != null) {
         menu.removeItem(MenuIds.ordinal(option));
      }

   }

   public Object loadOutboxOps(Completion completion) throws Exception {
      // Oldest operations come first. The task below runs with opType 0, which releases this query
      // after reading.
      SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM outbox_ops ORDER BY createdAt ASC");
      CancellationSignal signal = new CancellationSignal();
      return QueryExecutor.execute((AppDatabase_Impl) this.database, signal, new OutboxQueryTask(this, query, 0), completion);
   }

   public OutboxDao(AppDatabase_Impl database) {
      this.database = database;
      this.insertOp = new InsertFactory(database, 7);
      this.deleteOp = new StatementFactory(database, 21);
      this.updateOp = new StatementFactory(database, 22);
      this.clearOp = new StatementFactory(database, 23);
      this.countOp = new StatementFactory(database, 24);
   }
}
