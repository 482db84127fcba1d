/*
 * Implements a three-argument function whose body is picked by the kind integer fixed at
 * construction, and every case returns the shared value s2.z_2.a. Each case casts the first
 * argument to its own scope type, the second to the composer L.p_2 and the third to an int change
 * mask, then either takes the skip path or emits one header, list or chip body from the captured
 * target and state. Kind 0 reads a HallUiState, kinds 1 and 2 an OrdersUiState, kind 3 a
 * PrinterProfile and kind 4 a String, while kind 5 and the default take an optional F2.e_2 as
 * target. Callbacks handed to child calls are built on first use and reused until their inputs
 * change.
 */
package app.cashier.tasks;

import H.S_2;

import L.U_2;
import L.a0_2;
import L.l0_2;
import L.m0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.orders.ui.OrdersScreenLambdas;
import app.orders.ui.OrdersUiState;
import app.orders.ui.ScopeFactory;
import app.printer.ui.CategoryRemoveAction;
import app.printer.ui.DefaultValueSetter;
import app.printer.ui.PrinterSettingSetter;
import app.ui.screens.CashierScreens;

import components.ButtonSize;

import ru.bravevio.cashier.core.network.dto.StoreCategoryGroupDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto;
import ru.bravevio.cashier.features.hall.HallViewModel;
import ru.bravevio.cashier.features.orders.OrdersViewModel;
import ru.bravevio.cashier.features.settings.PrinterProfile;

import t.Q_2;
import t.Z_2;
import t.f0_2;

import theme.Colors;
import theme.Dimens;
import theme.Sizes;

/**
 * Composable content lambda shared by several screens; {@link #kind} selects
 * which body {@link #b} renders, using the captured {@link #target} and
 * {@link #state}.
 */
public final class ScreenLambda implements F2.f
{

    /**
     * Captured object whose type depends on kind: the receiver for the HallViewModel references in
     * kind 0, an OrdersViewModel in kind 1, a V.q_2 in kind 2, a List of category strings in kind
     * 3, a StoreSupplierDetailDto in kind 4, and a nullable F2.e_2 in kind 5 and the default.
     */
    public final Object target;
    /**
     * An a0_2 read through getValue() in every kind except 5, where it is instead the F2.a_2 click
     * callback passed to o0.c_2.d.
     */
    public final Object state;
    /**
     * Chooses the switch case in b; it is not checked here, and any value outside 0 to 5 runs the
     * default header body with the "Новая" button.
     */
    public final int kind;


    /**
     * Stores the three values as given with no checks, so a kind whose casts do not match target
     * and state fails only when b runs.
     */
    public ScreenLambda(Object target, int kind, Object state)
    {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    /**
     * Fixes kind to 2, so state must hold an OrdersUiState and target is the V.q_2 later passed to
     * OrdersScreenLambdas.
     */
    public ScreenLambda(a0_2 state, V.q_2 target)
    {
        this.kind = 2;
        this.state = state;
        this.target = target;
    }

    /**
     * The three arguments are cast without checks; a wrong scope or composer type throws
     * ClassCastException, and the third argument must be a non-null Number.
     */
    @Override
    public final Object b(Object this2, Object this3, Object this4)
    {
        int changed;
        // Sentinel compared by identity with each value returned by composer.G(); a match, or a
        // reported input change, makes the case build a new callback and hand it to composer.a0.
        U_2 empty = L.l_2.a;
        s2.z_2 unit = s2.z_2.a;
        Object exact;
        Object state = this.state;
        Object target = this.target;
        switch (kind)
        {
            case 0:
            {

                f0_2 scope = (f0_2) this2;
                L.p_2 composer = (L.p_2) this3;
                changed = ((Number) this4).intValue();
                G2.l_2.e(scope, "$this$ScreenHeader");
                // Skip test: bits 0x11 of the mask must be exactly 0x10 and composer.x() must
                // return true. For example changed = 16 gives 16 & 17 = 16 and may skip, while
                // changed = 17 or 0 always renders the body.
                if ((changed & 0x11) == 16 && composer.x())
                {
                    composer.L();
                } else
                {
                    composer.Q(579441274);
                    // The indicator is emitted only while the hall state reports isLoading;
                    // otherwise nothing is drawn between the Q call and its matching p(false).
                    if (((HallUiState) ((a0_2) state).getValue()).isLoading)
                    {
                        long colorValue = Colors.headerIndicator;
                        S_2.a(androidx.compose.foundation.layout.a_2.p(X.l_2.a, Sizes.headerIndicator),
                                colorValue, 2, 0L, 0, composer, 438, 24);
                    }
                    // Runs on both sides of the loading check so the Q(579441274) call above is
                    // always matched.
                    composer.p(false);
                    // The refresh icon is built once and cached
                    k0.f cachedIcon = o0.c_2.f_2;
                    // The built icon is stored in the static o0.c_2.f_2, so only the first call
                    // that finds it null runs the path commands below and later calls reuse that
                    // instance.
                    if (cachedIcon == null)
                    {
                        k0.e_2 builder = new k0.e_2("Outlined.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int tint = k0.G_2.a;
                        e0.O_2 fill = new e0.O_2(e0.u_2.b);
                        m0_2 path = new m0_2(3);
                        path.i(17.65f, 6.35f);
                        path.c(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                        path.d(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                        path.k(3.57f, 8.0f, 7.99f, 8.0f);
                        path.d(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                        path.f(-2.08f);
                        path.d(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                        path.d(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                        path.k(2.69f, -6.0f, 6.0f, -6.0f);
                        path.d(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                        path.g(13.0f, 11.0f);
                        path.f(7.0f);
                        path.m(4.0f);
                        path.h(-2.35f, 2.35f);
                        path.b();
                        k0.e_2.a(builder, path.d, fill);
                        cachedIcon = builder.b();
                        // Storing before use means any later b call, in any kind that reads this
                        // field, skips the build.
                        o0.c_2.f_2 = cachedIcon;
                    }
                    composer.Q(579453247);
                    // The refresh reference is rebuilt only when composer.h reports that target
                    // changed or no value was stored yet, so repeated calls with the same target
                    // pass the same callback instance to o0.c_2.d.
                    boolean modelChanged = composer.h(target);
                    Object modelRefresh = composer.G();
                    if (modelChanged || modelRefresh == empty)
                    {
                        // Binds the refresh method of the captured target by name and signature
                        // string, declared on HallViewModel; the object is passed to o0.c_2.d
                        // after a cast to F2.a_2.
                        modelRefresh = new ViewModelRefreshAction(0, target, HallViewModel.class, "refresh", "refresh()Lkotlinx/coroutines/Job;", 8, 0);
                        composer.a0(modelRefresh);
                    }
                    F2.a_2 refresh = (F2.a_2) modelRefresh;
                    composer.p(false);
                    o0.c_2.d(cachedIcon, refresh, "Обновить",
                            null, 0L, 0.0f, 0.0f, false, false, composer, 384, 504);
                    composer.Q(579459392);
                    modelChanged = composer.h(target);
                    modelRefresh = composer.G();
                    if (modelChanged || modelRefresh == empty)
                    {
                        // The same reuse rule as the refresh reference applies; the stored object
                        // is cast to G2.j_2 and then to F2.a_2, so ViewModelActionRef has to
                        // satisfy both types.
                        modelRefresh = new ViewModelActionRef(0, target, HallViewModel.class, "addTable", "addTable()V", 0, 0, 0);
                        composer.a0(modelRefresh);
                    }
                    G2.j_2 addTable = (G2.j_2) modelRefresh;
                    composer.p(false);
                    o0.c_2.a(
                            "Добавить стол",
                            (F2.a_2) addTable,
                            null,
                            U1.f.G(),
                            null,
                            ButtonSize.Small,
                            false,
                            false,
                            composer, 0x30006, 212);
                }
                return unit;
            }
            case 1:
            {

                u.c_2 scope = (u.c_2) this2;
                L.p_2 composer = (L.p_2) this3;
                changed = ((Number) this4).intValue();
                G2.l_2.e(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.x())
                {
                    composer.L();
                } else
                {
                    // The "Все" chip counts as selected exactly when no status filter is set, so
                    // any non-null statusFilter shows it unselected.
                    boolean statusFilter_isNull = ((OrdersUiState) ((a0_2) state).getValue()).statusFilter == null;
                    composer.Q(255816298);
                    boolean modelChanged = composer.h(target);
                    Object modelRefresh = composer.G();
                    if (modelChanged || modelRefresh == empty)
                    {
                        // target is cast to OrdersViewModel only when the callback is rebuilt, so
                        // a wrong target type surfaces on first render or after target changes.
                        modelRefresh = new ScopeFactory(0, (OrdersViewModel) target);
                        composer.a0(modelRefresh);
                    }
                    exact = (F2.a_2) modelRefresh;
                    composer.p(false);
                    o0.c_2.c("Все", statusFilter_isNull, (F2.a_2) exact, null, false, composer, 6);
                }
                return unit;
            }
            case 2:
            {

                t.s_2 scope = (t.s_2) this2;
                L.p_2 composer = (L.p_2) this3;
                changed = ((Number) this4).intValue();
                a0_2 stateHolder = (a0_2) state;
                G2.l_2.e(scope, "$this$PullToRefreshBox");
                if ((changed & 0x11) == 16 && composer.x())
                {
                    composer.L();
                } else if (((OrdersUiState) stateHolder.getValue()).isLoading && ((OrdersUiState) stateHolder.getValue()).orders.isEmpty())
                {
                    composer.Q(1152418995);
                    u0.G_2 modifier = t.o_2.e(X.b_2.h, false);
                    int currentCompositeKeyHash = composer.P;
                    l0_2 compositionLocals = composer.m();
                    X.o_2 materialized = X.a_2.c(composer, androidx.compose.foundation.layout.a_2.c);
                    w0.k_2.c.getClass();
                    w0.i_2 constructor = w0.j_2.b;
                    composer.U();
                    // composer.O chooses between composer.l(constructor) and composer.d0(); the
                    // setter calls below run on both paths.
                    if (composer.O)
                    {
                        composer.l(constructor);
                    } else
                    {
                        composer.d0();
                    }
                    L.d_2.O(w0.j_2.f, composer, modifier);
                    L.d_2.O(w0.j_2.e, composer, compositionLocals);
                    w0.h_2 setCompositeKeyHash = w0.j_2.g;
                    // The hash setter runs when composer.O is true or when the value from
                    // composer.G() differs from currentCompositeKeyHash, and is skipped otherwise.
                    if (composer.O || !G2.l_2.a(composer.G(), currentCompositeKeyHash))
                    {
                        C.e_2.v(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    L.d_2.O(w0.j_2.d, composer, materialized);
                    S_2.a(null, Colors.progress, 2, 0L, 0, composer, 432, 25);
                    // p(true) follows the node setters and p(false) matches Q(1152418995), in that
                    // order.
                    composer.p(true);
                    composer.p(false);
                } else if (((OrdersUiState) stateHolder.getValue()).orders.isEmpty())
                {
                    composer.Q(1365504462);
                    k0.f icon = o0.c_2.M();

                    // An error message takes the place of the default text, and the subtitle
                    // follows the same null test. With errorMessage null the body shows "Заказов
                    // нет" and the shift subtitle; with a message set it shows that message and
                    // the pull-down subtitle.
                    String message = ((OrdersUiState) stateHolder.getValue()).errorMessage;
                    if (message == null) message = "Заказов нет";

                    String subtitle = ((OrdersUiState) stateHolder.getValue()).errorMessage != null
                            ? "Потяните вниз, чтобы повторить"
                            : "За смену пока ничего не пробили";

                    o0.c_2.h(
                            message,
                            androidx.compose.foundation.layout.a_2.c,
                            icon,
                            subtitle,
                            null,
                            composer,
                            48, 16);
                    composer.p(false);
                } else
                {
                    composer.Q(1152444003);
                    float spacing = Dimens.screenPadding;
                    // Uses the same screenPadding value on all four sides.
                    Z_2 padding = new Z_2(spacing, spacing, spacing, spacing);
                    t.P_2 alignment = t.i_2.a;
                    t.f verticalArrangement = t.i_2.g(Dimens.listSpacing);
                    composer.Q(1152451412);
                    // Only a change of stateHolder reported by composer.f rebuilds the item
                    // callback; targetQ is read at that moment and kept in the built
                    // OrdersScreenLambdas, so a new target alone does not replace it.
                    boolean changedStep2 = composer.f(stateHolder);
                    V.q_2 targetQ = (V.q_2) target;
                    exact = composer.G();
                    if (changedStep2 || exact == empty)
                    {
                        exact = new OrdersScreenLambdas(stateHolder, targetQ, 1);
                        composer.a0(exact);
                    }
                    F2.c_2 action = (F2.c_2) exact;
                    composer.p(false);
                    d0.c_2.d(androidx.compose.foundation.layout.a_2.c, null, padding, verticalArrangement, null, null, false, action, composer, 24966, 234);
                    composer.p(false);
                }
                return unit;
            }
            case 3:
            {

                Q_2 scope = (Q_2) this2;
                L.p_2 composer = (L.p_2) this3;
                changed = ((Number) this4).intValue();
                G2.l_2.e(scope, "$this$FlowRow");
                if ((changed & 0x11) == 16 && composer.x())
                {
                    composer.L();
                } else
                {
                    Iterable items = (List) target;
                    a0_2 stateHolder = (a0_2) state;
                    // Emits one chip per string in target, in list order, and re-reads the
                    // profile's sectionNames on every iteration.
                    for (String category : (Iterable<String>) items)
                    {
                        List sectionNames = ((PrinterProfile) stateHolder.getValue()).sectionNames;
                        // Selected when any section name matches the category
                        boolean selected = false;
                        if (!sectionNames.isEmpty())
                        {
                            Iterator selectIterator = sectionNames.iterator();
                            while (selectIterator.hasNext())
                            {
                                // The loop stops at the first name for which O2.q_2.Q returns
                                // true; with an empty sectionNames list no chip is selected.
                                if (O2.q_2.Q((String) selectIterator.next(), category))
                                {
                                    selected = true;
                                    break;
                                }
                            }
                        }
                        composer.Q(695052563);
                        // The non-short-circuit | makes both composer.g and composer.f run on
                        // every pass, so each input is checked every time even when the first one
                        // already reports a change.
                        boolean changed2 = composer.g(selected) | composer.f(category);
                        Object modelRefresh = composer.G();
                        if (changed2 || modelRefresh == empty)
                        {
                            // The selected flag is captured inside the action, which is why a flip
                            // of that flag alone must rebuild it.
                            modelRefresh = new CategoryRemoveAction(selected, category, stateHolder);
                            composer.a0(modelRefresh);
                        }
                        F2.a_2 action = (F2.a_2) modelRefresh;
                        composer.p(false);
                        o0.c_2.c(category, selected, action, null, false, composer, 0);
                    }
                }
                return unit;
            }
            case 4:
            {

                v.j_2 scope = (v.j_2) this2;
                L.p_2 composer = (L.p_2) this3;
                changed = ((Number) this4).intValue();
                a0_2 stateHolder = (a0_2) state;
                G2.l_2.e(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.x())
                {
                    composer.L();
                } else
                {
                    // Turns each StoreCategoryGroupDto into an s2.j_2 of its id and name, keeping
                    // source order; an empty categories list gives an empty list.
                    Iterable categories = ((StoreSupplierDetailDto) target).categories;
                    ArrayList list = new ArrayList(t2.p_2.A(categories, 10));
                    for (StoreCategoryGroupDto category : (Iterable<StoreCategoryGroupDto>) categories)
                    {
                        list.add(new s2.j_2(category.id, category.name));
                    }
                    // The holder's value is cast to String, so state must contain a String or null
                    // here.
                    String valueTemp = (String) stateHolder.getValue();
                    composer.Q(-2082584919);
                    boolean categorySelected = composer.f(stateHolder);
                    Object categoryUpdated = composer.G();
                    if (categorySelected || categoryUpdated == empty)
                    {
                        // Rebuilt only when composer.f reports that stateHolder changed or no
                        // value was stored; the 22 is passed to PrinterSettingSetter unchanged.
                        categoryUpdated = new PrinterSettingSetter(stateHolder, 22);
                        composer.a0(categoryUpdated);
                    }
                    F2.c_2 onSelect = (F2.c_2) categoryUpdated;
                    composer.p(false);
                    CashierScreens.showCategoryChips(list, valueTemp,
                            onSelect, composer, 0);
                }
                return unit;
            }
            case 5:
            {

                f0_2 scope = (f0_2) this2;
                L.p_2 composer = (L.p_2) this3;
                changed = ((Number) this4).intValue();
                G2.l_2.e(scope, "$this$ScreenHeader");
                if ((changed & 0x11) == 16 && composer.x())
                {
                    composer.L();
                } else
                {
                    composer.Q(-1102360385);
                    F2.e_2 subtitle = (F2.e_2) target;
                    // The subtitle slot is optional and is invoked only when a non-null F2.e_2 was
                    // captured as target.
                    if (subtitle != null)
                    {
                        subtitle.c(composer, 0);
                    }
                    composer.p(false);
                    // In this kind state is the click callback itself, not a state holder, so it
                    // is cast straight to F2.a_2.
                    o0.c_2.d(o0.c_2.M(),
                            (F2.a_2) state,
                            "Мои заказы", null,
                            Colors.headerAction, 0.0f, 0.0f, false, true, composer, 100688256, 232);
                }
                return unit;
            }
            default:
            {

                f0_2 scope = (f0_2) this2;
                L.p_2 composer = (L.p_2) this3;
                changed = ((Number) this4).intValue();
                G2.l_2.e(scope, "$this$ScreenHeader");
                if ((changed & 0x11) == 16 && composer.x())
                {
                    composer.L();
                } else
                {
                    composer.Q(-1290614926);
                    F2.e_2 subtitle = (F2.e_2) target;
                    if (subtitle != null)
                    {
                        subtitle.c(composer, 0);
                    }
                    composer.p(false);
                    composer.Q(-1290610967);
                    a0_2 stateHolder = (a0_2) state;
                    Object newProfileObj = composer.G();
                    // Unlike the other cases there is no change test here: the setter is built
                    // once, and a later call with a different stateHolder reuses the first one
                    // while the stored value stays in place.
                    if (newProfileObj == empty)
                    {
                        // The 15 is forwarded to DefaultValueSetter as is, together with the state
                        // holder that its click handling uses.
                        newProfileObj = new DefaultValueSetter(stateHolder, 15);
                        composer.a0(newProfileObj);
                    }
                    F2.a_2 newProfile = (F2.a_2) newProfileObj;
                    composer.p(false);
                    o0.c_2.a(
                            "Новая",
                            newProfile,
                            null,
                            U1.f.G(),
                            null,
                            ButtonSize.Small,
                            false,
                            false,
                            composer, 196662, 212);
                }
                return unit;
            }
        }
    }
}
