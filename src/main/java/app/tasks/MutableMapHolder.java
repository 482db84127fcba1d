package app.tasks;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The map the graph's generated code fills (ViewModelMapImpl.getHiltViewModelMap): a LinkedHashMap, so the
 * entries keep the order they are put in; the argument is the expected size as Dagger passes it.
 */
public final class MutableMapHolder {
    public final Map map;

    public MutableMapHolder(int expectedSize) {
        this.map = new LinkedHashMap(Math.max(expectedSize, 16));
    }
}
