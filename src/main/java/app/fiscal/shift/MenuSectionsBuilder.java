/*
 * Combines three upstream values into one result for four callers, chosen by variant. Variant 0
 * turns printer profiles, a default printer id and the menu state into a PrintingConfig, deriving
 * the section names a printer can be given. Variant 1 bundles three lists into a Triple. Variant 2
 * reduces the fiscal config to a provider check and bundles it with device and shift state.
 * Variant 3 bundles display text with display and payment state. invoke copies the arguments into
 * a fresh instance's three slots and runs its body at once, and invokeSuspend reads the same slots
 * back.
 */
package app.fiscal.shift;

import app.cashier.flows.SortKeyComparatorAdapter;
import app.display.CustomerDisplayState;
import app.display.PaymentContext;
import app.fiscal.DeviceState;
import app.format.ConfirmDialog;
import app.menu.MenuUiState;
import app.print.SortKeyComparator;
import app.shift.ShiftUiState;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ru.bravevio.cashier.core.network.dto.DishDto;
import ru.bravevio.cashier.core.network.dto.FiscalConfigDto;
import ru.bravevio.cashier.core.network.dto.MenuCategoryDto;
import ru.bravevio.cashier.core.network.dto.MenuResponseDto;
import ru.bravevio.cashier.core.network.dto.MenuSectionDto;

public final class MenuSectionsBuilder extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Untyped argument slots whose meaning depends on variant; invoke and invokeSuspend must agree
     * on which argument sits in which slot.
     */
    public Object first;
    public Object second;
    public Object third;
    // selects which of the merged lambda bodies this instance runs
    public final int variant;

    public MenuSectionsBuilder(int arity, Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (variant) {
            case 0:
                {
                    List profiles = (List) first;
                    String defaultId = (String) second;
                    MenuUiState menuState = (MenuUiState) third;
                    Continuation completion = (Continuation) fourth;
                    MenuSectionsBuilder builder = new MenuSectionsBuilder(4, completion, 0);
                    builder.first = profiles;
                    builder.second = defaultId;
                    builder.third = menuState;
                    return builder.invokeSuspend(Unit.INSTANCE);
                }
            case 1:
                {
                    List firstList = (List) first;
                    List secondList = (List) second;
                    List thirdList = (List) third;
                    Continuation completion = (Continuation) fourth;
                    MenuSectionsBuilder builder = new MenuSectionsBuilder(4, completion, 1);
                    builder.first = firstList;
                    builder.second = secondList;
                    builder.third = thirdList;
                    return builder.invokeSuspend(Unit.INSTANCE);
                }
            // Arguments arrive as (config, device, shift) but are stored as first=config,
            // second=shift, third=device, and the matching branch in invokeSuspend reads them with
            // that same mapping.
            case 2:
                {
                    FiscalConfigDto config = (FiscalConfigDto) first;
                    ShiftUiState shiftState = (ShiftUiState) third;
                    DeviceState deviceState = (DeviceState) second;
                    Continuation completion = (Continuation) fourth;
                    MenuSectionsBuilder builder = new MenuSectionsBuilder(4, completion, 2);
                    builder.first = config;
                    builder.second = shiftState;
                    builder.third = deviceState;
                    return builder.invokeSuspend(Unit.INSTANCE);
                }
            // The text argument goes into second and the display state into first; invokeSuspend
            // swaps them back, so the Triple keeps argument order.
            default:
                {
                    String text = (String) first;
                    CustomerDisplayState displayState = (CustomerDisplayState) second;
                    PaymentContext paymentContext = (PaymentContext) third;
                    Continuation completion = (Continuation) fourth;
                    MenuSectionsBuilder builder = new MenuSectionsBuilder(4, completion, 3);
                    builder.second = text;
                    builder.first = displayState;
                    builder.third = paymentContext;
                    return builder.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0:
                {
                    // invoke always passes Unit, so this passes; it would rethrow only if the body
                    // were resumed with a failure.
                    ResultKt.throwOnFailure(result);
                    List profiles = (List) this.first;
                    String defaultId = (String) this.second;
                    MenuUiState menuState = (MenuUiState) this.third;
                    // With no menu the section list stays empty, while the profiles and default id
                    // still pass through to the result.
                    MenuResponseDto response = menuState.getMenu();
                    List sections = EmptyList.INSTANCE;
                    if (response != null) {
                        Iterable rawSections = response.sections;
                        // A null section list is treated as empty, and only sections flagged
                        // active are kept.
                        Iterable sectionSource = rawSections == null ? sections : rawSections;
                        ArrayList activeSections = new ArrayList<>();
                        for (Object element : sectionSource) {
                            if (((MenuSectionDto) element).isActive) {
                                activeSections.add(element);
                            }
                        }
                        // Active sections are ordered by this comparator and then trimmed; names
                        // that trim to empty are dropped further down.
                        SortKeyComparator comparator = new SortKeyComparator(4);
                        Iterable sortedSections = CollectionsKt.sortedWith(activeSections,
                                new SortKeyComparatorAdapter(3, comparator));
                        int capacity = CollectionsKt.collectionSizeOrDefault(sortedSections, 10);
                        // Sized from the sorted count, or 10 if the sorted result were not a
                        // collection.
                        ArrayList names = new ArrayList<>(capacity);
                        for (MenuSectionDto dto : (Iterable<MenuSectionDto>) sortedSections) {
                            names.add(StringsKt.trim(dto.name).toString());
                        }
                        Iterable categories = response.categories;
                        ArrayList dishes = new ArrayList<>();
                        // Flattens every category's dishes into one list, keeping category order.
                        for (MenuCategoryDto dto : (Iterable<MenuCategoryDto>) categories) {
                            CollectionsKt.addAll(dishes, dto.dishes);
                        }
                        ArrayList dishSections = new ArrayList<>();
                        int dishCount = dishes.size();
                        int uniqueIndex = 0;
                        int dishIndex = 0;
                        // Collects each dish's trimmed section name and skips null or blank ones;
                        // repeated names are kept here and removed by the case-insensitive pass
                        // below.
                        while (dishIndex < dishCount) {
                            Object dish = dishes.get(dishIndex);
                            dishIndex++;
                            String section = ((DishDto) dish).section;
                            String trimmed;
                            if (section == null || (trimmed = StringsKt.trim(section).toString()) == null
                                    || trimmed.length() <= 0) {
                                trimmed = null;
                            }
                            if (trimmed != null) {
                                dishSections.add(trimmed);
                            }
                        }
                        List sortedDishSections = CollectionsKt.sortedWith(dishSections, new SortKeyComparator(5));
                        // dishes without a section get a shared fallback section
                        if (!dishes.isEmpty()) {
                            // Scans for the first dish whose section is null or blank. Finding one
                            // replaces the empty list with the single fallback name, and the loop
                            // stops there.
                            int checkCount = dishes.size();
                            int checkIndex = 0;
                            while (checkIndex < checkCount) {
                                Object dish = dishes.get(checkIndex);
                                checkIndex++;
                                String section = ((DishDto) dish).section;
                                if (section == null || StringsKt.isBlank(section)) {
                                    sections = ConfirmDialog.listOf("Без раздела");
                                    break;
                                }
                            }
                        }
                        // Menu section names come first, then dish sections, then the fallback, so
                        // on a clash the earlier spelling wins. Example: active sections " Bar "
                        // and "Kitchen", plus dishes in "bar", in "Grill" and one with no section,
                        // give Bar, Kitchen, Grill and then the fallback, because "bar" matches
                        // "Bar" once lowercased.
                        List merged = CollectionsKt.plus(CollectionsKt.plus(names, sortedDishSections), sections);
                        ArrayList nonEmpty = new ArrayList<>();
                        int mergedCount = merged.size();
                        int mergedIndex = 0;
                        while (mergedIndex < mergedCount) {
                            Object name = merged.get(mergedIndex);
                            mergedIndex++;
                            if (((String) name).length() > 0) {
                                nonEmpty.add(name);
                            }
                        }
                        // keeps the first of names that differ only in case
                        HashSet seen = new HashSet<>();
                        ArrayList unique = new ArrayList<>();
                        int nonEmptyCount = nonEmpty.size();
                        while (uniqueIndex < nonEmptyCount) {
                            Object name = nonEmpty.get(uniqueIndex);
                            uniqueIndex++;
                            // Locale.ROOT keeps the lowercase key independent of the device
                            // language.
                            String key = ((String) name).toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
                            if (seen.add(key)) {
                                unique.add(name);
                            }
                        }
                        sections = unique;
                    }
                    // The directory is the raw section list from the menu, with inactive and
                    // untrimmed entries included, or null when no menu is loaded.
                    MenuResponseDto latest = menuState.getMenu();
                    List directory = latest != null ? latest.sections : null;
                    return new PrintingConfig(defaultId, profiles, sections, directory);
                }
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    List firstList = (List) this.first;
                    List secondList = (List) this.second;
                    List thirdList = (List) this.third;
                    return new Triple(firstList, secondList, thirdList);
                }
            case 2:
                {
                    ResultKt.throwOnFailure(result);
                    FiscalConfigDto config = (FiscalConfigDto) this.first;
                    ShiftUiState shiftState = (ShiftUiState) this.second;
                    DeviceState deviceState = (DeviceState) this.third;
                    // True only for a non-null config whose provider equals "fiscat" exactly, case
                    // included; a null config gives false rather than failing.
                    Boolean isFiscat = config != null && Intrinsics.areEqual(config.provider, "fiscat");
                    return new Triple(isFiscat, deviceState, shiftState);
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    String text = (String) this.second;
                    CustomerDisplayState displayState = (CustomerDisplayState) this.first;
                    PaymentContext paymentContext = (PaymentContext) this.third;
                    return new Triple(text, displayState, paymentContext);
                }
        }
    }
}
