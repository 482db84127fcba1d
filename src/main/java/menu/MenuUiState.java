/*
 * Immutable snapshot of the menu screen: the fetched menu, loading and loaded flags, an error
 * message and a dish lookup map. copy builds the next state, keeping a current field wherever its
 * mask bit is set and otherwise taking the argument. getCategories gives the menu's categories
 * ordered through SortComparator 0. equals, hashCode and toString all cover the same five fields,
 * and the no-argument constructor gives the empty starting state.
 */
package menu;

import kotlin.jvm.internal.Intrinsics;

import helpers.StringBuilderHelper;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;

import ru.bravevio.cashier.core.network.dto.MenuResponseDto;

import t2.n_2;

public final class MenuUiState {

    /**
     * Null until a menu arrives; getCategories then yields an empty list instead of failing.
     */
    public final MenuResponseDto menu;

    public final boolean isLoading;

    public final boolean isLoaded;

    public final String errorMessage;

    /**
     * Never null: both constructors and copy check it.
     */
    public final Map dishById;

    public MenuUiState(MenuResponseDto menu, boolean isLoading, boolean isLoaded, String errorMessage, Map dishById) {
        Intrinsics.checkNotNullParameter(dishById, "dishById");
        this.menu = menu;
        this.isLoading = isLoading;
        this.isLoaded = isLoaded;
        this.errorMessage = errorMessage;
        this.dishById = dishById;
    }

    /**
     * Bit 1 keeps menu, 2 isLoading, 4 isLoaded, 8 errorMessage and 16 dishById from menuState.
     * For example, mask 21 (1+4+16) keeps menu, isLoaded and dishById, and takes isLoading and
     * errorMessage from the arguments. Because bit 4 is not set in that case, isLoaded comes from
     * menuState rather than being forced true.
     */
    public static MenuUiState copy(MenuUiState menuState, MenuResponseDto menu, boolean isLoading, String errorMessage, u2.e_2 map, int mask) {
        MenuResponseDto menu2;
        if ((mask & 1) != 0) {
            menu = menuState.menu;
        }
        if ((mask & 2) != 0) {
            isLoading = menuState.isLoading;
        }
        // Without bit 4 the copy is always marked as loaded.
        boolean isLoaded = (mask & 4) != 0 ? menuState.isLoaded : true;
        if ((mask & 8) != 0) {
            menu2 = menu;
            errorMessage = menuState.errorMessage;
        } else {
            menu2 = menu;
        }
        // With bit 16 clear, map must be non-null or the check below throws.
        Map dishById = (mask & 16) != 0 ? menuState.dishById : map;
        Intrinsics.checkNotNullParameter(dishById, "dishById");
        return new MenuUiState(menu2, isLoading, isLoaded, errorMessage, dishById);
    }

    public final List getCategories() {
        List categories2;
        // A missing menu and a missing category list both fall through to the empty list.
        MenuResponseDto menuResponseDto = this.menu;
        if(menuResponseDto != null) {
            List categories = menuResponseDto.categories;
            categories2 = categories;
        }
        else {
            categories2 = null;
        }
        if(categories2 == null) {
            categories2 = EmptyList.INSTANCE;
        }
        // Hands the list to n_2.U together with SortComparator 0, which compares the categories'
        // order fields.
        return n_2.U(categories2, new SortComparator(0));
    }

    @Override
    public final boolean equals(Object other) {
        boolean same = true;
        // A reference to the same object matches at once. Otherwise the other object must be a
        // MenuUiState and all five fields must match, with nulls compared safely.
        if(this != other) {
            if(!(other instanceof MenuUiState)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.menu, ((MenuUiState)other).menu)) {
                return false;
            }
            if(this.isLoading != ((MenuUiState)other).isLoading) {
                return false;
            }
            if(this.isLoaded != ((MenuUiState)other).isLoaded) {
                return false;
            }
            if(!Intrinsics.areEqual(this.errorMessage, ((MenuUiState)other).errorMessage)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.dishById, ((MenuUiState)other).dishById)) {
                return false;
            }
        }
        return same;
    }

    @Override
    public final int hashCode() {
        MenuResponseDto menuResponseDto = this.menu;
        // Folds the fields in declaration order with multiplier 31, counting a null menu or error
        // as 0, so states that are equal hash alike.
        int menuHash = (menuResponseDto == null ? 0 : menuResponseDto.hashCode()) * 31;
        int loadingHash = StringBuilderHelper.hashBoolean(this.isLoading, menuHash, 31);
        int loadedHash = StringBuilderHelper.hashBoolean(this.isLoaded, loadingHash, 31);
        String s = this.errorMessage;
        int errorHash = (loadedHash + (s != null ? s.hashCode() : 0)) * 31;
        return this.dishById.hashCode() + errorHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MenuUiState(menu=");
        builder.append(this.menu);
        builder.append(", isLoading=");
        builder.append(this.isLoading);
        builder.append(", isLoaded=");
        builder.append(this.isLoaded);
        builder.append(", errorMessage=");
        builder.append(this.errorMessage);
        builder.append(", dishById=");
        builder.append(this.dishById);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Starting state: no menu, not loading, not loaded, no error, and an empty map.
     */
    public MenuUiState() {
        this(null, false, false, null, EmptyMap.INSTANCE);
    }

}
