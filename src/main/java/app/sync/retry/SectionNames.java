package app.sync.retry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The menu-section names a printer profile routes, after sections were renamed (old name -> new name). */
public final class SectionNames {
    private SectionNames() {
    }

    public static List remap(List names, Map renames) {
        ArrayList remapped = new ArrayList(names.size());
        for (Object name : names) {
            Object renamed = renames.get(name);
            remapped.add(renamed != null ? renamed : name);
        }
        return remapped;
    }
}
