/*
 * Draws twelve small Compose UI fragments for cashier screens: display sources, modifier choices,
 * shift totals and reports, supplier and supply rows, and a couple of buttons. The constructor
 * stores a kind number and one data object, and f routes each call by kind to one private invoke
 * method, casting the three incoming arguments to that fragment's receiver, composer and
 * changed-flags int. Each invoke method casts data to the type it needs and returns v2.z_2.a.
 * Several fragments emit layout nodes by hand with the same steps: build a measure policy, create
 * or reuse a node depending on getInserting, store policy, locals, key hash and modifier, emit
 * children, then call composer.p(true). The two fields are final, so one instance always draws the
 * same fragment from the same data.
 */
package app.cashier.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function3;

import app.print.ActionDispatcher;
import app.print.CallbackDispatcher;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.Instant;
import java.util.Locale;

import app.coroutines.LogFormatter;
import app.cashier.ops.SuppliesComposables;
import app.cashier.ui3.CashierDialogs;
import app.display.StageResolver;
import app.format.CashierComposables;
import app.format.ComparisonUtils;
import app.format.ConfirmDialog;
import app.format.HttpSupport;
import app.format.ModifierStyles;
import app.format.MoneyAndDateFormatter;
import app.shift.Fact;
import app.store.supplier.OrderUiKt;
import app.store.supplier.StoreSupplierScreensKt;
import app.trigger.CashierUtils;
import app.ui.screens.CashierScreens;
import app.theme.AppTheme;
import app.theme.Spacing;
import app.theme.Typography;

import ru.bravevio.cashier.core.network.dto.DisplaySourceDto;
import ru.bravevio.cashier.core.network.dto.ModifierDto;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.core.network.dto.ShiftDto;
import ru.bravevio.cashier.core.network.dto.ShiftTotalsDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierProfileDto;
import ru.bravevio.cashier.core.network.dto.SupplyDto;
import ru.bravevio.cashier.features.settings.FiscalViewModel;

// Bodies of small composable lambdas; kind selects which one runs.
public final class CashierScreenLambda2 implements I2.f {

    /**
     * Chooses the branch in f: 0 to 10 each map to the invoke method with that number, and any
     * other value, including 11, negatives or larger numbers, runs invoke11.
     */
    public final int kind;
    /**
     * Its runtime type must match the kind, for example a ShiftDto for kind 4 or an ImageVector
     * for kind 11, or the cast inside the chosen invoke method throws ClassCastException when the
     * fragment is drawn.
     */
    public final Object data;

    /**
     * Nothing is checked here, so a mismatched kind and data pair only fails later, inside f.
     */
    public CashierScreenLambda2(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * The third argument is unboxed through Number.intValue, so it must be a non-null Number. The
     * first is cast to the receiver type of the chosen branch before any drawing starts.
     */
    @Override
    public final Object f(Object first, Object second, Object third) {
        // The branches differ only in the cast of the first argument; the composer and changed
        // flags are converted the same way for every kind.
        switch (kind) {
            case 0:
                return invoke0((DisplaySourceDto) first, O.p_2.of(second), ((Number) third).intValue());
            case 1:
                return invoke1((RowScope) first, O.p_2.of(second), ((Number) third).intValue());
            case 2:
                return invoke2((RowScope) first, O.p_2.of(second), ((Number) third).intValue());
            case 3:
                return invoke3((ColumnScope) first, O.p_2.of(second), ((Number) third).intValue());
            case 4:
                return invoke4((ColumnScope) first, O.p_2.of(second), ((Number) third).intValue());
            case 5:
                return invoke5((ColumnScope) first, O.p_2.of(second), ((Number) third).intValue());
            case 6:
                return invoke6((ColumnScope) first, O.p_2.of(second), ((Number) third).intValue());
            case 7:
                return invoke7((LazyItemScope) first, O.p_2.of(second), ((Number) third).intValue());
            case 8:
                return invoke8((RowScope) first, O.p_2.of(second), ((Number) third).intValue());
            case 9:
                return invoke9((RowScope) first, O.p_2.of(second), ((Number) third).intValue());
            case 10:
                return invoke10((ModifierDto) first, O.p_2.of(second), ((Number) third).intValue());
            // This is the branch for every kind not listed above, not only for 11.
            default:
                return invoke11((RowScope) first, O.p_2.of(second), ((Number) third).intValue());
        }
    }

    /**
     * Draws one selectable row for a modifier option, marked selected when the data collection
     * contains the option's key, with a price suffix only for positive prices.
     */
    private final Object invoke10(ModifierDto m, O.p_2 composer, int changed) {
        Y.r selected = (Y.r) this.data;
        J2.l_2.e(m, "m");
        BigDecimal price = m.price;
        // When bits 2 and 4 are both clear, the method sets 4 or 2 from the composer's answer
        // about m, using composer.h instead of composer.f when bit 8 is set. Example: changed 0
        // gives 0 & 6 = 0, so it becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.f(m) : composer.h(m)) ? 4 : 2;
        }
        // Only this exact bit pattern reaches the composer.x check. Example: 18 & 19 = 18
        // qualifies, while 20 & 19 = 16 and 22 & 19 = 18 differ, so 20 always draws and 22 asks
        // composer.x.
        if ((changed & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            // The key falls back to the name when id is null, so two options with no id and the
            // same name share one key in the selection.
            String key = m.id;
            if (key == null) {
                key = m.name;
            }
            String name = m.name;
            boolean isSelected = selected.contains(key);
            composer.Q(1187687413);
            // Both results are ORed without short-circuit, so the composer is asked about both
            // values every time. The dispatcher is rebuilt when either answer is true or the
            // stored value equals O.l_2.a.
            boolean invalid = composer.f(selected) | composer.f(key);
            Object remembered = composer.G();
            if (invalid || remembered == O.l_2.a) {
                remembered = new CallbackDispatcher(selected, 12, key);
                composer.a0(remembered);
            }
            I2.c_2 onToggle = (I2.c_2) remembered;
            composer.p(false);
            // Only a price with signum above zero gets the plus-prefixed text. Zero or negative
            // prices pass null, so the row shows no price.
            String str = price.signum() > 0 ? LogFormatter.prefixed("+", MoneyAndDateFormatter.formatPrice(price)) : null;
            ComparisonUtils.selectableRow(name, isSelected, onToggle, null, null, str, false, composer, 0, 88);
        }
        return v2.z_2.a;
    }

    /**
     * Draws one display-source list item whose action wraps the data callback together with the
     * item.
     */
    private final Object invoke0(DisplaySourceDto item, O.p_2 composer, int changed) {
        I2.c_2 onClick = (I2.c_2) this.data;
        J2.l_2.e(item, "item");
        if ((changed & 6) == 0) {
            changed |= composer.f(item) ? 4 : 2;
        }
        if ((changed & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            composer.Q(-1853635628);
            boolean callbackChanged = composer.f(onClick);
            // Keeps only bits 2, 4 and 8 of the item's flags. The value 4 on its own marks the
            // item as changed, which forces a new ActionDispatcher. Example: changed 5 gives
            // itemBits 4, so it is rebuilt.
            int itemBits = changed & 14;
            boolean invalid = callbackChanged | itemBits == 4;
            Object remembered = composer.G();
            if (invalid || remembered == O.l_2.a) {
                remembered = new ActionDispatcher(onClick, 1, item);
                composer.a0(remembered);
            }
            I2.a onSelect = (I2.a) remembered;
            composer.p(false);
            // The same masked bits are passed on as the child's changed flags, so the child sees
            // the item's state without the bits of the other parameters.
            DisplayModeScreenKt.SourceItem(item, onSelect, composer, itemBits);
        }
        return v2.z_2.a;
    }

    /**
     * Draws the body of a ledger row for a display source: an icon, then a weighted column holding
     * a title and a coloured status line.
     */
    private final Object invoke1(RowScope scope, O.p_2 composer, int changed) {
        J2.l_2.e(scope, "$this$LedgerRow");
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        if ((changed & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            CashierComposables.IconWithTint(CashierUtils.debugAwareIcon(), null, 0L, 0.0f, composer, 0, 14);
            // Weight 1 with fill true lets the column take the row width left over after the icon.
            Modifier modifier = scope.weight(a0.l_2.a, 1f, true);
            Arrangement.Vertical arrangement = t.k_2.g(2);
            DisplaySourceDto dto = (DisplaySourceDto) this.data;
            MeasurePolicy measurePolicy = t.s_2.a(arrangement, a0.b_2.p, composer, 6);
            // Column layout node
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.m();
            Modifier materialized = a0.a.c(composer, modifier);
            z0.i_2 nodeFactory = z0.j_2.b;
            // Between this call and composer.p(true), the node is created through nodeFactory
            // while inserting, or taken through composer.d0 otherwise. The later stores then apply
            // to that node.
            composer.U();
            if (composer.getInserting()) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            O.d_2.P(z0.j_2.f, composer, measurePolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 setKeyHash = z0.j_2.g;
            // The key hash is stored again only while inserting, or when the value returned by
            // composer.G differs from compoundKeyHash.
            if (composer.getInserting() || !J2.l_2.a(composer.G(), compoundKeyHash)) {
                k.r.l(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            O.d_2.P(z0.j_2.d, composer, materialized);
            String name = dto.sourceName;
            String status = dto.stage;
            // The title falls back to a fixed prefix plus R2.k_2.M0(8, id) when sourceName is null
            // or when R2.k_2.s0 reports true for it. Both paths build the same fallback.
            if (name != null) {
                if (R2.k_2.s0(name)) {
                    name = null;
                }
                if (name == null) {
                    name = "\u041a\u0430\u0441\u0441\u0430 " + R2.k_2.M0(8, dto.getId());
                }
            } else {
                name = "\u041a\u0430\u0441\u0441\u0430 " + R2.k_2.M0(8, dto.getId());
            }
            K.F1_2.b(name, null, AppTheme.current().textColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, Typography.titleStyle, composer, 0, 0, 65530);
            String updatedAt = dto.updatedAt;
            Instant now = Instant.now();
            J2.l_2.e(now, "now");
            String str = null;
            if (updatedAt != null) {
                // Parsing failures are caught and wrapped, then turned into null by the instanceof
                // kotlin.Result.Failure check, so a bad timestamp only drops the elapsed text.
                Object parsed;
                try {
                    parsed = Instant.parse(updatedAt);
                } catch (Throwable error) {
                    parsed = v2.a.b(error);
                }
                Instant updatedInstant = (Instant) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                if (updatedInstant != null) {
                    // toMinutes truncates, and the buckets are checked in order: under 1, under 60
                    // minutes, under 1440 as hours, else days. Example: 135 minutes gives 135/60 =
                    // 2 hours, and 3000 gives 3000/1440 = 2 days. A future timestamp yields zero
                    // or less and lands in the first bucket.
                    long minutesElapsed = Duration.between(updatedInstant, now).toMinutes();
                    if (minutesElapsed < 1) {
                        str = "\u0442\u043e\u043b\u044c\u043a\u043e \u0447\u0442\u043e";
                    } else if (minutesElapsed < 60) {
                        str = minutesElapsed + " \u043c\u0438\u043d \u043d\u0430\u0437\u0430\u0434";
                    } else if (minutesElapsed < 1440) {
                        str = (minutesElapsed / 60) + " \u0447 \u043d\u0430\u0437\u0430\u0434";
                    } else {
                        str = (minutesElapsed / 1440) + " \u0434\u043d \u043d\u0430\u0437\u0430\u0434";
                    }
                }
            }
            // Ordinals 0 to 3 each map to a fixed label. Any other ordinal throws E0.e_2, so
            // StageResolver.find must return one of the first four constants.
            String stageLabel = switch (StageResolver.find(status).ordinal()) {
                case 0 -> "\u043e\u0436\u0438\u0434\u0430\u043d\u0438\u0435";
                case 1 -> "\u043d\u0430\u0431\u043e\u0440 \u0437\u0430\u043a\u0430\u0437\u0430";
                case 2 -> "\u043e\u043f\u043b\u0430\u0442\u0430";
                case 3 -> "\u043e\u043f\u043b\u0430\u0447\u0435\u043d\u043e";
                default -> throw new E0.e_2();
            };
            // The elapsed part is null when the timestamp was missing or unparsable. The array
            // goes through w2.k_2.K, and the result is joined with the separator string by
            // w2.l_2.H0.
            String subtitle = w2.l_2.H0(w2.k_2.K(new String[]{stageLabel,
                    str != null ? "\u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u043e " + str : null}),
                    " \u00b7 ", null, null, null, 62);
            // Uses the same four ordinals as the label switch, so a label and its colour always
            // come from the same stage.
            long color = switch (StageResolver.find(status).ordinal()) {
                case 0 -> AppTheme.current().secondaryTextColor;
                case 1 -> AppTheme.current().accentColor;
                case 2 -> AppTheme.current().warningColor;
                case 3 -> AppTheme.current().successColor;
                default -> throw new E0.e_2();
            };
            CashierComposables.LabelText(subtitle, null, color, 0L, composer, 0, 10);
            // Called after both texts, so the title and the status line are the column's only
            // children.
            composer.p(true);
        }
        return v2.z_2.a;
    }

    /**
     * Passes the row scope's weight modifier to the Function3 held in data, so that content fills
     * the remaining width of the bottom action bar.
     */
    private final Object invoke2(RowScope scope, O.p_2 composer, int changed) {
        J2.l_2.e(scope, "$this$BottomActionBar");
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        if ((changed & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            ((Function3) this.data).invoke(scope.weight(a0.l_2.a, 1f, true), composer, 48);
        }
        return v2.z_2.a;
    }

    /**
     * Only the 17 mask is checked, and no bit is set from the receiver first. Example: changed 16
     * may skip through composer.x, while 17 always draws.
     */
    private final Object invoke3(ColumnScope scope, O.p_2 composer, int changed) {
        J2.l_2.e(scope, "$this$Block");
        if ((changed & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            CashierScreens.FiscalScreen((FiscalViewModel) this.data, composer, 0);
        }
        return v2.z_2.a;
    }

    /**
     * Draws a shift report block: a summary column, an optional note, and a list of non-zero
     * transfer facts.
     */
    private final Object invoke4(ColumnScope scope, O.p_2 composer, int changed) {
        ShiftDto dto = (ShiftDto) this.data;
        J2.l_2.e(scope, "$this$Block");
        if ((changed & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            MeasurePolicy measurePolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
            // Column layout node
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.m();
            Modifier materialized = a0.a.c(composer, a0.l_2.a);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            O.d_2.P(z0.j_2.f, composer, measurePolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), compoundKeyHash)) {
                k.r.l(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            O.d_2.P(z0.j_2.d, composer, materialized);
            // ShiftSummary is the only child emitted between node creation and composer.p(true).
            // The note and the report list come after that call.
            CashierDialogs.ShiftSummary(dto, composer, 8);
            composer.p(true);
            composer.Q(1282470044);
            // The fixed note is shown only when the totals lack expectedCash. The Q and p(false)
            // pair around it keeps this optional content in its own group.
            if (dto.totals.expectedCash == null) {
                CashierComposables.IconText(6, 14, 0L, composer, null, "\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435 \u043f\u0440\u0438\u0441\u043b\u0430\u043b \u0440\u0430\u0441\u0447\u0451\u0442 \u043d\u0430\u043b\u0438\u0447\u043d\u044b\u0445 \u2014 \u0441\u0443\u043c\u043c\u0430 \u043f\u043e\u0441\u0447\u0438\u0442\u0430\u043d\u0430 \u043d\u0430 \u043a\u0430\u0441\u0441\u0435.", null);
            }
            composer.p(false);
            ShiftTotalsDto totals = dto.totals;
            java.util.List output = ConfirmDialog.createLines();
            BigDecimal payouts = totals.transferPayouts;
            if (payouts != null) {
                // A zero amount is nulled so that it adds no fact, just like a missing amount.
                // Only non-null, non-zero payouts and expenses reach the list.
                if (payouts.signum() == 0) {
                    payouts = null;
                }
                if (payouts != null) {
                    String amount = MoneyAndDateFormatter.formatPrice(payouts);
                    output.add(new Fact("\u0412\u044b\u043f\u043b\u0430\u0442\u044b \u043f\u0435\u0440\u0435\u0432\u043e\u0434\u043e\u043c", amount, null));
                }
            }
            BigDecimal expenses = totals.transferExpenses;
            if (expenses != null) {
                if (expenses.signum() == 0) {
                    expenses = null;
                }
                if (expenses != null) {
                    String amount = MoneyAndDateFormatter.formatPrice(expenses);
                    output.add(new Fact("\u0420\u0430\u0441\u0445\u043e\u0434\u044b \u043f\u0435\u0440\u0435\u0432\u043e\u0434\u043e\u043c", amount, null));
                }
            }
            // The list is drawn only when toLines returns something. Example: payouts 0 and
            // expenses null add no facts, and if toLines then yields an empty list, nothing
            // follows the note.
            java.util.List lines = ConfirmDialog.toLines(output);
            if (!lines.isEmpty()) {
                CashierDialogs.ReportItemList(lines, composer, 0);
            }
        }
        return v2.z_2.a;
    }

    /**
     * Draws the shift totals breakdown: labelled amounts per payment type, a footer bar, then the
     * highlighted total.
     */
    private final Object invoke5(ColumnScope scope, O.p_2 composer, int changed) {
        J2.l_2.e(scope, "$this$Block");
        if ((changed & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            ShiftTotalsDto it = (ShiftTotalsDto) this.data;
            MeasurePolicy measurePolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
            // Column layout node
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.m();
            Modifier materialized = a0.a.c(composer, a0.l_2.a);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            O.d_2.P(z0.j_2.f, composer, measurePolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), compoundKeyHash)) {
                k.r.l(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            O.d_2.P(z0.j_2.d, composer, materialized);
            // Cash and card rows are always shown, even at zero. The payment types after them
            // appear only when their amount has a non-zero signum.
            CashierComposables.LabeledValue("\u041d\u0430\u043b\u0438\u0447\u043d\u044b\u0435", MoneyAndDateFormatter.formatPrice(it.cash), null, null, null, false, composer, 6, 60);
            CashierComposables.LabeledValue("\u041a\u0430\u0440\u0442\u0430", MoneyAndDateFormatter.formatPrice(it.card), null, null, null, false, composer, 6, 60);
            // Each optional row sits in its own Q and p(false) pair with a distinct key, so a row
            // can appear or vanish without changing the identity of the rows after it.
            composer.Q(1652972438);
            if (it.transfer.signum() != 0) {
                CashierComposables.LabeledValue("\u041f\u0435\u0440\u0435\u0432\u043e\u0434", MoneyAndDateFormatter.formatPrice(it.transfer), null, null, null, false, composer, 6, 60);
            }
            composer.p(false);
            composer.Q(1652975374);
            if (it.qrcode.signum() != 0) {
                CashierComposables.LabeledValue("\u0421\u0411\u041f", MoneyAndDateFormatter.formatPrice(it.qrcode), null, null, null, false, composer, 6, 60);
            }
            composer.p(false);
            composer.Q(1652978066);
            if (it.mixed.signum() != 0) {
                CashierComposables.LabeledValue("\u0421\u043c\u0435\u0448\u0430\u043d\u043d\u0430\u044f", MoneyAndDateFormatter.formatPrice(it.mixed), null, null, null, false, composer, 6, 60);
            }
            composer.p(false);
            composer.Q(1652980881);
            if (it.online.signum() != 0) {
                CashierComposables.LabeledValue("\u041e\u043d\u043b\u0430\u0439\u043d", MoneyAndDateFormatter.formatPrice(it.online), null, null, null, false, composer, 6, 60);
            }
            composer.p(false);
            CashierComposables.FooterBar(null, composer, 0, 1);
            // The total row is the only LabeledValue here that passes true for the boolean
            // argument, and it is emitted last after the footer bar, whatever the other amounts
            // are.
            CashierComposables.LabeledValue("\u0412\u044b\u0440\u0443\u0447\u043a\u0430", MoneyAndDateFormatter.formatPrice(it.total), null, null, null, true, composer, 196614, 28);
            composer.p(true);
        }
        return v2.z_2.a;
    }

    private final Object invoke6(ColumnScope scope, O.p_2 composer, int changed) {
        J2.l_2.e(scope, "$this$Block");
        if ((changed & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            OrderUiKt.OrderItems((PurchaseOrderDto) this.data, composer, 8);
        }
        return v2.z_2.a;
    }

    /**
     * Draws a lazy-list item holding one column with the supplier profile of the detail DTO.
     */
    private final Object invoke7(LazyItemScope scope, O.p_2 composer, int changed) {
        J2.l_2.e(scope, "$this$item");
        if ((changed & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            // The base modifier is first passed through ModifierStyles.styled, then through
            // androidx.compose.foundation.layout.c_2.l with Spacing.medium as its fourth argument.
            Modifier modifier = androidx.compose.foundation.layout.c_2.l(ModifierStyles.styled(a0.l_2.a), 0.0f, 0.0f, 0.0f, Spacing.medium, 7);
            StoreSupplierDetailDto dto = (StoreSupplierDetailDto) this.data;
            MeasurePolicy measurePolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
            // Column layout node
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.m();
            Modifier materialized = a0.a.c(composer, modifier);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            O.d_2.P(z0.j_2.f, composer, measurePolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), compoundKeyHash)) {
                k.r.l(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            O.d_2.P(z0.j_2.d, composer, materialized);
            // Only the supplier profile is read from the detail DTO, so other fields of the detail
            // do not affect this item.
            StoreSupplierProfileDto profile = dto.supplier;
            StoreSupplierScreensKt.SupplierInfoSection(profile, composer, 8);
            composer.p(true);
        }
        return v2.z_2.a;
    }

    /**
     * Draws the top-bar link with a fixed label and the auto-mirrored receipt icon. The data
     * object, cast to I2.a, is passed straight to renderLinkText.
     */
    private final Object invoke8(RowScope scope, O.p_2 composer, int changed) {
        J2.l_2.e(scope, "$this$ScreenTopBar");
        if ((changed & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            HttpSupport.renderLinkText(6, 28, 0L, (I2.a) this.data, composer, null, "\u041c\u043e\u0438 \u0437\u0430\u043a\u0430\u0437\u044b", CashierScreens.getAutoMirroredReceiptLongIcon(), false);
        }
        return v2.z_2.a;
    }

    /**
     * Draws a supply ledger row: a weighted column with the supplier name, a nested row with the
     * payment-source label and subtitle, an optional comment, and then the amount beside the
     * column.
     */
    private final Object invoke9(RowScope scope, O.p_2 composer, int changed) {
        SupplyDto dto = (SupplyDto) this.data;
        J2.l_2.e(scope, "$this$LedgerRow");
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        if ((changed & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            // The column is weighted to fill the free width and aligned by x0.c_2.a_2, while the
            // amount later uses alignByBaseline on the same row scope.
            Modifier modifier = scope.alignBy(scope.weight(a0.l_2.a, 1f, true), x0.c_2.a_2);
            MeasurePolicy columnPolicy = t.s_2.a(t.k_2.g(3), a0.b_2.p, composer, 6);
            // Column layout node
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.m();
            Modifier materialized = a0.a.c(composer, modifier);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            // The setters are kept in locals because the nested row below stores its policy,
            // locals, key hash and modifier with the same ones, and it also reuses nodeFactory.
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, columnPolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.P(setLocalMap, composer, localMap);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), compoundKeyHash)) {
                k.r.l(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, materialized);
            // Null, or a name for which R2.k_2.s0 reports true, falls back to one fixed label, so
            // every supply shows some supplier text.
            String name = dto.supplierName;
            if (name != null) {
                if (R2.k_2.s0(name)) {
                    name = null;
                }
                if (name == null) {
                    name = "\u0411\u0435\u0437 \u043f\u043e\u0441\u0442\u0430\u0432\u0449\u0438\u043a\u0430";
                }
            } else {
                name = "\u0411\u0435\u0437 \u043f\u043e\u0441\u0442\u0430\u0432\u0449\u0438\u043a\u0430";
            }
            K.F1_2.b(name, null, AppTheme.current().textColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, Typography.titleStyle, composer, 0, 0, 65530);
            Alignment.Vertical centerVertically = a0.b_2.n;
            // The nested row centres its children vertically and spaces them by Spacing.small. Its
            // node is finished by the p(true) after the subtitle.
            MeasurePolicy rowPolicy = t.f0_2.b(t.k_2.g(Spacing.small), centerVertically, composer, 48);
            // Row layout node
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.m();
            Modifier rowModifier = a0.a.c(composer, a0.l_2.a);
            composer.U();
            if (composer.getInserting()) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            O.d_2.P(setMeasurePolicy, composer, rowPolicy);
            O.d_2.P(setLocalMap, composer, rowLocalMap);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), rowKeyHash)) {
                k.r.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            O.d_2.P(setModifier, composer, rowModifier);
            // Uppercasing with Locale.ROOT makes the match ignore case without locale-specific
            // rules. Example: "external" becomes "EXTERNAL" and gets the accent colour.
            String source = dto.paymentSource.toUpperCase(Locale.ROOT);
            kotlin.Pair sourceLabel;
            if (source.equals("KASSA_CASH")) {
                long color = AppTheme.current().successColor;
                h0.t_2 boxedColor = new h0.t_2(color);
                sourceLabel = new kotlin.Pair("\u0418\u0437 \u043a\u0430\u0441\u0441\u044b", boxedColor);
            } else if (source.equals("EXTERNAL")) {
                long color = AppTheme.current().accentColor;
                h0.t_2 boxedColor = new h0.t_2(color);
                sourceLabel = new kotlin.Pair("\u0412\u043d\u0435\u0448\u043d\u044f\u044f", boxedColor);
            } else {
                // Any other source, such as an empty string, gets no label, and the Q and p(false)
                // group below then emits nothing.
                sourceLabel = null;
            }
            composer.Q(-684519759);
            if (sourceLabel != null) {
                CashierComposables.LabelText((String) sourceLabel.getFirst(), null, ((h0.t_2) sourceLabel.getSecond()).a_2, 0L, composer, 0, 10);
            }
            composer.p(false);
            // Joins the formatted position count and the formatted creation date with the
            // separator string.
            String formatPositions = OrderUiKt.formatPositions(dto.itemsCount);
            String subtitle = LogFormatter.concat(formatPositions, " \u00b7 ", MoneyAndDateFormatter.formatDateTime(dto.createdAt));
            K.F1_2.b(subtitle, null, AppTheme.current().secondaryTextColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, Typography.captionStyle, composer, 0, 0, 65530);
            composer.p(true);
            String comment = dto.comment;
            // A null comment, or one for which R2.k_2.s0 reports true, is dropped, so the extra
            // text line appears only for a real comment.
            if (comment == null || R2.k_2.s0(comment)) {
                comment = null;
            }
            composer.Q(-885969125);
            if (comment != null) {
                K.F1_2.b(comment, null, AppTheme.current().secondaryTextColor, 0L, 0L, null, null, 0L, 0, false, 2, 0, Typography.badgeStyle, composer, 0, 3072, 57338);
            }
            composer.p(false);
            // The first call closes the optional-comment group and the second ends the outer
            // column, so the amount below is placed in the row scope, not inside the column.
            composer.p(true);
            String formatAmount = SuppliesComposables.formatAmount(dto.amount);
            // The amount is aligned to the text baseline through alignByBaseline, so it lines up
            // with the column's text instead of its top edge.
            K.F1_2.b(formatAmount, scope.alignByBaseline(a0.l_2.a), AppTheme.current().textColor, 0L, 0L, null, null, 0L, 0, false, 1, 0, Typography.valueStyle, composer, 0, 3072, 57336);
        }
        return v2.z_2.a;
    }

    /**
     * Draws the content of a text button: the ImageVector from data, a gap, then a fixed label.
     */
    private final Object invoke11(RowScope scope, O.p_2 composer, int changed) {
        J2.l_2.e(scope, "$this$TextButton");
        if ((changed & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            ImageVector icon = (ImageVector) this.data;
            K.g0_2.a(432, 8, 0L, composer, androidx.compose.foundation.layout.d_2.h(a0.l_2.a, 18), null, icon);
            t.d_2.b(composer, androidx.compose.foundation.layout.d_2.k(a0.l_2.a, 6));
            // The label text is fixed. Only the icon comes from data, so instances of this kind
            // differ only by icon.
            K.F1_2.b("\u041f\u0435\u0440\u0435\u043d\u0435\u0441\u0442\u0438", null, 0L, 0L, 0L, null, null, 0L, 0, false, 1, 0, Typography.buttonStyle, composer, 0, 3072, 57342);
        }
        return v2.z_2.a;
    }
}
