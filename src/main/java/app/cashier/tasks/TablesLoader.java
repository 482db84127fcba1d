/*
 * A suspend lambda with two kinds. Each call to h copies three values into a fresh instance and
 * runs m on it at once. Kind 0 turns a TablesUiState, a selected hall name and a map into a
 * HallUiState: it collects the zones, orders the hall list, validates the selection and keeps only
 * the tables in that hall. Kind 1 turns a table list, a string and a MenuUiState into a
 * DishTagsState whose tag list gathers the non-blank dish tags from every menu category.
 */
package app.cashier.tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import dishes.DishTagsState;
import menu.MenuUiState;
import ru.bravevio.cashier.core.network.dto.DishDto;
import ru.bravevio.cashier.core.network.dto.MenuCategoryDto;
import ru.bravevio.cashier.core.network.dto.MenuResponseDto;
import ru.bravevio.cashier.core.network.dto.TableDto;

public final class TablesLoader extends y2.i_2 implements F2.g_2 {
    /**
     * These three fields carry the arguments of h into m. S$0 is the string in both kinds; L$0 and
     * L$1 hold kind-specific objects.
     */
    public String S$0;
    public Object L$0;
    public Object L$1;
    public final int kind;

    public TablesLoader(int arity, w2.d_2 continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object h(Object a, Object b, Object c, Object d) {
        switch (kind) {
            case 0: {
                TablesUiState tablesUiState = (TablesUiState) a;
                String str = (String) b;
                Map map = (Map) c;
                w2.d_2 continuation = (w2.d_2) d;
                // A new instance is built for each call, so each invocation gets its own argument
                // fields instead of overwriting this one's.
                TablesLoader tablesLoader = new TablesLoader(4, continuation, 0);
                tablesLoader.L$0 = tablesUiState;
                tablesLoader.S$0 = str;
                tablesLoader.L$1 = map;
                return tablesLoader.m(s2.z_2.a);
            }
            default: {
                List list = (List) a;
                String str = (String) b;
                MenuUiState menuUiState = (MenuUiState) c;
                w2.d_2 continuation = (w2.d_2) d;
                TablesLoader tablesLoader = new TablesLoader(4, continuation, 1);
                tablesLoader.L$0 = list;
                tablesLoader.S$0 = str;
                tablesLoader.L$1 = menuUiState;
                return tablesLoader.m(s2.z_2.a);
            }
        }
    }

    @Override
    public final Object m(Object obj) {
        switch (kind) {
            case 0: {
                s2.a_2.e(obj);
                TablesUiState tablesUiState2 = (TablesUiState) this.L$0;
                String str = this.S$0;
                Map persistentMap = (Map) this.L$1;
                Iterable tables = tablesUiState2.tables;
                // The LinkedHashSet keeps first-seen order and drops duplicate zones. Null zones
                // are skipped here and are treated as "hall" when filtering.
                Collection zones = new LinkedHashSet<>();
                for (TableDto tableDto : (Iterable<TableDto>) tables) {
                    String zone = tableDto.zone;
                    if (zone != null) {
                        zones.add(zone);
                    }
                }
                // Both fixed names are removed so they are not listed twice once they are added at
                // the front. For example, zones [bar, hall, terrace] become [bar, terrace], giving
                // halls [hall, takeaway, bar, terrace].
                zones.remove("hall");
                zones.remove("takeaway");
                // "hall" and "takeaway" always come first, the other zones follow
                u2.b_2 builder = c3.h_2.k();
                builder.add("hall");
                builder.add("takeaway");
                builder.addAll(t2.n_2.T(zones));
                u2.b_2 halls = c3.h_2.d(builder);
                select: {
                    // A selection that is not in halls is discarded. For example, "patio" with no
                    // patio tables falls through to the fallback, while "takeaway" is always kept.
                    if (str != null) {
                        if (!halls.contains(str)) {
                            str = null;
                        }
                        if (str != null) {
                            break select;
                        }
                    }
                    // Fall back to the first hall when nothing valid is selected
                    str = (String) t2.n_2.K(halls);
                    // If t2.n_2.K yields null, "hall" is used as the selection.
                    if (str == null) {
                        str = "hall";
                    }
                }

                Iterable list = tablesUiState2.tables;
                ArrayList arrayList = new ArrayList<>();
                // A table with a null zone matches only when the selection is "hall", the same
                // rule TableHallFilter kind 0 applies.
                for (Object next : list) {
                    String str2 = ((TableDto) next).zone;
                    if (str2 == null) {
                        str2 = "hall";
                    }
                    if (str2.equals(str)) {
                        arrayList.add(next);
                    }
                }

                // Both the filtered list and the full table list are passed on; the loading flags
                // and error strings are copied unchanged from the input state.
                return new HallUiState(arrayList, tablesUiState2.tables, halls, str, tablesUiState2.isLoading, tablesUiState2.isLoaded, tablesUiState2.errorMessage, tablesUiState2.refreshError, persistentMap);
            }
            default: {
                s2.a_2.e(obj);
                List tables = (List) this.L$0;
                String str = this.S$0;
                // If the menu response or its category list is null, tags stays null and the
                // result uses t2.v_2.d instead.
                MenuResponseDto response = ((MenuUiState) this.L$1).menuResponse;
                List tags = null;
                if (response != null) {
                    Iterable categories = response.categories;
                    if (categories != null) {
                        ArrayList allTags = new ArrayList<>();
                        for (MenuCategoryDto category : (Iterable<MenuCategoryDto>) categories) {
                            Iterable dishes = category.dishes;
                            ArrayList categoryTags = new ArrayList<>();
                            for (DishDto dish : (Iterable<DishDto>) dishes) {
                                String tag = dish.tag;
                                // Null tags, and tags for which O2.j_2.l0 holds, are dropped.
                                if (tag == null || O2.j_2.l0(tag)) {
                                    tag = null;
                                }
                                if (tag != null) {
                                    categoryTags.add(tag);
                                }
                            }
                            // Each category's collected tags are appended to allTags through
                            // t2.t_2.D before the next category is read.
                            t2.t_2.D(allTags, categoryTags);
                        }
                        // The combined list passes through t2.n_2.H and then t2.n_2.T before it
                        // becomes the tag list.
                        tags = t2.n_2.T(t2.n_2.H(allTags));
                    }
                }
                List result = tags == null ? t2.v_2.d : tags;
                return new DishTagsState(tables, str, result);
            }
        }
    }
}
