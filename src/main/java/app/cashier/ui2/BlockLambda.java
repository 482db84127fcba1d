/*
 * Supplies two fixed composable bodies through one I2.f, chosen by id: id 0 calls
 * SaleScreenKt.content, and id 1 builds a block with the API address, a divider, a version row and
 * a hint about the server address below them. Both branches read the same three arguments: a
 * scope, a composer and an int of flag bits.
 */
package app.cashier.ui2;

import O.h0_2;

import androidx.compose.foundation.layout.FillElement;

import app.format.CashierComposables;
import app.kassa.ApiConfigHolder;

public final class BlockLambda implements I2.f {
    /**
     * Both instances hold nothing but their final id, so callers share them; ComposeLambdas wraps
     * each one once.
     */
    public static final BlockLambda contentBlock = new BlockLambda(0);
    public static final BlockLambda aboutBlock = new BlockLambda(1);
    public final int id;

    public BlockLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0: {
                t.u_2 scope = (t.u_2) obj;
                O.p_2 composer = (O.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                J2.l_2.e(scope, "$this$Block");
                // Rendering is skipped only when the flags masked with 17 equal exactly 16 and
                // composer.x() is true. For example, 16 passes the mask test, while 17 (17 & 17 =
                // 17) and 0 fail it, so those always render.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    SaleScreenKt.content(null, composer, 0);
                }
                return v2.z_2.a;
            }
            default: {
                t.u_2 scope = (t.u_2) obj;
                O.p_2 composer = (O.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                J2.l_2.e(scope, "$this$Block");
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    // One node is emitted by hand here: the node is created or reused first, then
                    // its measure policy, local map and modifier (built with FillElement) are set,
                    // and the rows follow before composer.p(true).
                    FillElement fillElement = androidx.compose.foundation.layout.d_2.a;
                    t.t_2 measurePolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
                    int compositeKeyHash = composer.P_3;
                    h0_2 localMap = composer.m();
                    a0.o_2 modifier = a0.a.c(composer, fillElement);
                    z0.k_2.c.getClass();
                    z0.i_2 nodeFactory = z0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(z0.j_2.f, composer, measurePolicy);
                    O.d_2.P(z0.j_2.e, composer, localMap);
                    z0.h_2 keyHashSetter = z0.j_2.g;
                    // The key hash is written only when O_3 is set or the stored G() value differs
                    // from it, so an unchanged hash is not written again.
                    if (composer.O_3 || !J2.l_2.a(composer.G(), compositeKeyHash)) {
                        k.r.l(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                    }
                    O.d_2.P(z0.j_2.d, composer, modifier);
                    String str = (String) ApiConfigHolder.config.apiUrl.value;
                    CashierComposables.infoRow("API", str, null, 0L, composer, 6, 12);
                    CashierComposables.divider(null, 0L, composer, 0, 3);
                    CashierComposables.infoRow("Версия", "1.10.0 (33)", null, 0L, composer, 6, 12);
                    composer.p(true);
                    // The hint is emitted after composer.p(true) rather than among the rows. It
                    // says the server address is picked by the venue's country when the register
                    // is bound.
                    final String hint = "Адрес сервера выбирается при привязке кассы — по стране заведения.";
                    X1.f.M(hint, composer, 6);
                }
                return v2.z_2.a;
            }
        }
    }
}
