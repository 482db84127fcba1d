/*
 * A function object with two kinds that share one captured string. Kind 0 is a predicate: it is
 * true when a TableDto's zone, or "hall" if the zone is null, equals that string. Other kinds pass
 * the string and then 5 to a D0.i_2 via D0.r.d and D0.r.e.
 */
package app.cashier.tasks;

import ru.bravevio.cashier.core.network.dto.TableDto;

public final class TableHallFilter implements F2.c_2 {
    public final int kind;
    public final String $hallName;

    public TableHallFilter(String hallName, int kind) {
        this.kind = kind;
        $hallName = hallName;
    }

    @Override
    public final Object invoke(Object i) {
        switch (kind) {
            case 0: {
                TableDto table = (TableDto) i;
                // For example, a null zone with $hallName "hall" gives true, and zone "bar" with
                // "hall" gives false.
                String zone = table.zone;
                // Tables without a zone belong to the main hall
                return (zone == null ? "hall" : zone).equals($hallName);
            }
            default: {
                D0.i_2 semantics = (D0.i_2) i;
                D0.r.d(semantics, $hallName);
                D0.r.e(semantics, 5);
                return s2.z_2.a;
            }
        }
    }
}
