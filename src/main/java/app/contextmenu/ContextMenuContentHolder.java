/*
 * Keeps a list of context-menu item entries and renders them in insertion order with one shared
 * color set. addItem appends a T.a_2 that wraps its arguments. Content walks the list, and
 * afterwards it stores an H.q_2 built from the flags, this holder and the colors on the scope
 * returned by composer.r().
 */
package app.contextmenu;

import L.p_2;
import L.r0_2;

public final class ContextMenuContentHolder {
    public final V.q_2 items = new V.q_2();

    public final void Content(ContextMenuColors colors, p_2 composer, int i) {
        composer.S(1320309496);
        // Bit 2 or 4 records composer.f(colors) and bit 16 or 32 records composer.f(this), both
        // merged with the caller's flags i. Example: with both calls false and i equal to 0, the
        // result is 2 | 16 = 18. Then (18 & 19) == 18, so the body is skipped whenever
        // composer.x() is true.
        int flags = (composer.f(colors) ? 4 : 2) | i | (composer.f(this) ? 32 : 16);
        if ((flags & 19) != 18 || !composer.x()) {
            V.q_2 items = this.items;
            // The size is read once before the loop. Each entry gets only the colors-related bits,
            // flags & 14.
            int size = items.size();
            for (int index = 0; index < size; index++) {
                ((F2.f) items.get(index)).b(colors, composer, flags & 14);
            }
        } else {
            composer.L();
        }
        r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new H.q_2(i, 3, this, colors);
        }
    }

    public static void addItem(ContextMenuContentHolder contextMenuContentHolder, z.k_2 pairingStatePagerItem, boolean styling, F2.a_2 title) {
        contextMenuContentHolder.items.add(new T.a_2(262103052, new o.r(pairingStatePagerItem, styling, title), true));
    }
}
