/*
 * Grid builder that registers all tables as one lazy grid interval. Each cell is composed by a
 * TableGridItem that shares the same list, status map, size and two callbacks. The list and map
 * are captured by reference, so the grid reflects their contents whenever this builder runs.
 */
package app.tables;

import core.UnitValue;

import functions.ArgumentCallback;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import app.immutable.map.ComposableLambda;

import lang.Checks;


import app.kassa.SemanticsMapper;

import java.util.List;
import java.util.Map;

public final class TableGridContent implements ArgumentCallback {
    public final List tables;
    public final Map tableStatuses;
    public final float tableSize;
    public final ArgumentCallback onFirstAction;
    public final ArgumentCallback onSecondAction;

    public TableGridContent(List tables, Map tableStatuses, float tableSize, ArgumentCallback onFirstAction, ArgumentCallback onSecondAction) {
        this.tables = tables;
        this.tableStatuses = tableStatuses;
        this.tableSize = tableSize;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope gridScope = (LazyGridScope) obj;
        Checks.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        // Builds fresh helper objects on every call of the grid's content block.
        SemanticsMapper mapper = new SemanticsMapper(6);
        List tables = this.tables;
        int size = tables.size();
        T3.S_2 listWrapper = new T3.S_2(mapper, 20, tables);
        // Variant 0 returns null for every valid index, so all cells report the same content type,
        // and an index past the end still throws.
        ItemsInvoker itemsInvoker = new ItemsInvoker(0, tables);
        TableGridItem gridItem = new TableGridItem(tables, this.tableStatuses, this.tableSize, this.onFirstAction, this.onSecondAction);
        // The group key and the true flag are passed to ComposableLambda unchanged; the item body
        // itself lives in TableGridItem.
        ComposableLambda itemContent = new ComposableLambda(gridItem, true, 699646206);
        // Registers one grid interval covering every table.
        gridScope.items(size, listWrapper, null, itemsInvoker, (kotlin.jvm.functions.Function4) itemContent);
        return UnitValue.INSTANCE;
    }
}
