/*
 * Each kind casts the captured target and the argument to its own types. Depending on kind, it
 * then triggers a view model action, appends to a list, sets a flag, adds serial descriptor
 * elements or builds an element label. Kinds 6 and 7 return a String; all other kinds return
 * s2.z_2.a.
 */
package app.printer.ui;

import e3.V_2;
import e3.g0_2;
import e3.h0_2;

import java.io.IOException;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.cart.OrderItemState;
import app.cart.OrderItemStateCompanion;
import app.store.screen.Catalog;
import ru.bravevio.cashier.core.network.dto.StoreSupplierDto;
import ru.bravevio.cashier.features.settings.SettingsViewModel;
import ru.bravevio.cashier.features.table.TableDetailViewModel;

// Single-argument callbacks; kind selects which body runs on the captured target.
public final class ViewModelCallback implements F2.c_2 {
    public final int kind;
    public final Object target;

    public ViewModelCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    SettingsViewModel model = (SettingsViewModel) target;
                    // The map argument is only passed to G2.l_2.e, so every call starts a
                    // Bluetooth scan regardless of its contents.
                    G2.l_2.e((Map) arg, "<unused var>");
                    model.scanBluetooth();
                    return s2.z_2.a;
                }
            case 1:
                {
                    V.q_2 list = (V.q_2) target;
                    StoreSupplierDto dto = (StoreSupplierDto) arg;
                    G2.l_2.e(dto, "it");
                    // Each supplier DTO becomes a Catalog built from its id and name, appended to
                    // the captured list in call order.
                    list.add(new Catalog(dto.id, dto.name));
                    return s2.z_2.a;
                }
            case 2:
                {
                    TableDetailViewModel viewModel = (TableDetailViewModel) target;
                    String dishId = (String) arg;
                    G2.l_2.e(dishId, "dishId");
                    OrderItemState.Companion.getClass();
                    // The dish id is combined with t2.v_2.d into an order item state before it is
                    // passed to decrementLine.
                    viewModel.decrementLine(OrderItemStateCompanion.create(dishId, t2.v_2.d));
                    return s2.z_2.a;
                }
            case 3:
                {
                    Z2.c_2 mutex = (Z2.c_2) target;
                    Throwable error = (Throwable) arg;
                    // The throwable is not read; every call runs e(null) on the target.
                    mutex.e(null);
                    return s2.z_2.a;
                }
            case 4:
                {
                    a3.c_2 polymorphic = (a3.c_2) target;
                    c3.a_2 builder = (c3.a_2) arg;
                    G2.l_2.e(builder, "$this$buildSerialDescriptor");
                    // Adds a type element and then a value element. The value element's name wraps
                    // polymorphic.a.c(), so a result of Foo would give
                    // kotlinx.serialization.Polymorphic<Foo>.
                    c3.a_2.a(builder, "type", g0_2.b);
                    c3.a_2.a(builder, "value",
                            c3.h_2.g("kotlinx.serialization.Polymorphic<" + polymorphic.a.c() + ">", c3.i_2.c,
                            new SerialDescriptor[0]));
                    return s2.z_2.a;
                }
            case 5:
                {
                    b2.d_2 owner = (b2.d_2) target;
                    IOException error = (IOException) arg;
                    // The exception is not kept; the call only sets n on the target to true.
                    owner.n = true;
                    return s2.z_2.a;
                }
            case 6:
                {
                    c3.g_2 enumDesc = (c3.g_2) target;
                    int intValue = (Integer) arg;
                    // Builds the label from the element name and the b() of the matching
                    // descriptor, so index 2 reads e[2] and f[2]. An index outside either array
                    // throws ArrayIndexOutOfBoundsException.
                    return enumDesc.e[intValue] + ": " + enumDesc.f[intValue].b();
                }
            case 7:
                {
                    V_2 descriptor = (V_2) target;
                    int intValue = (Integer) arg;
                    // Uses the same label format, but the element descriptor comes from
                    // j(intValue).
                    return descriptor.e[intValue] + ": " + descriptor.j(intValue).b();
                }
            default:
                {
                    h0_2 classDesc = (h0_2) target;
                    c3.a_2 builder = (c3.a_2) arg;
                    G2.l_2.e(builder, "$this$buildClassSerialDescriptor");
                    // Adds elements named first, second and third, in that order, from the
                    // descriptors of a, b and c.
                    c3.a_2.a(builder, "first", classDesc.a.getDescriptor());
                    c3.a_2.a(builder, "second", classDesc.b.getDescriptor());
                    c3.a_2.a(builder, "third", classDesc.c.getDescriptor());
                    return s2.z_2.a;
                }
        }
    }

    /**
     * Fixes kind 3 with the given target, for the branch that calls e(null).
     */
    public ViewModelCallback(Z2.c_2 mutex, Z2.b_2 owner) {
        this.kind = 3;
        this.target = mutex;
    }
}
