/*
 * Supplies the content of two keypad keys, selected by kind. Kind 0 passes the text "0" to F1_2.b
 * with the same derived style that CharText uses. Kind 1 obtains a vector built from path data and
 * passes it to g0_2.a. There are two static instances, one per kind, and KeyComposables wraps
 * them. In either branch, only composer.K() is called when the second argument's low two bits are
 * 2 and composer.x() is true.
 */
package app.pairing;

import I0.K_2;

import K.F1_2;
import K.g0_2;

import O.i0_2;
import O.p_2;

import h0.N_2;
import h0.t_2;

import kotlin.Unit;

import n0.G;

import theme.Typography;

public final class KeyContent implements I2.e_2 {
    public static final KeyContent zeroKeyContent = new KeyContent(0);
    public static final KeyContent backspaceKeyContent = new KeyContent(1);
    public final int kind;

    public KeyContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    // The arguments match CharText's call, except that the int after composer is 6
                    // rather than 0.
                    F1_2.b("0", null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, K_2.a(Typography.body, 0L, 0L, Typography.title.style.color, null, 0L, 0L, null, 16777147), composer, 6, 0, 65534);
                    break;
                } else {
                    composer.K();
                    break;
                }
            default:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    // the icon is built once and cached for later compositions
                    n0.f imageVector = Q2.m_2.a_2;
                    // The vector is built only while Q2.m_2.a_2 is null. After that, every
                    // composition in the same process reuses the stored object, so edits to the
                    // path below only show up once the field starts out null again.
                    if (imageVector == null) {
                        n0.e_2 imageVectorBuilder = new n0.e_2("AutoMirrored.Outlined.Backspace", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int i2 = G.a;
                        N_2 solidColor = new N_2(t_2.b);
                        // The path is declared in three groups of i0_2 calls, each group ending
                        // with b(). n0.e_2.a then adds pathBuilder.d to the builder together with
                        // the solid color made from t_2.b.
                        i0_2 pathBuilder = new i0_2(4);
                        pathBuilder.i(22.0f, 3.0f);
                        pathBuilder.g(7.0f, 3.0f);
                        pathBuilder.d(-0.69f, 0.0f, -1.23f, 0.35f, -1.59f, 0.88f);
                        pathBuilder.g(0.0f, 12.0f);
                        pathBuilder.h(5.41f, 8.11f);
                        pathBuilder.d(0.36f, 0.53f, 0.9f, 0.89f, 1.59f, 0.89f);
                        pathBuilder.f(15.0f);
                        pathBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.g(24.0f, 5.0f);
                        pathBuilder.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.b();
                        pathBuilder.i(22.0f, 19.0f);
                        pathBuilder.g(7.07f, 19.0f);
                        pathBuilder.g(2.4f, 12.0f);
                        pathBuilder.h(4.66f, -7.0f);
                        pathBuilder.g(22.0f, 5.0f);
                        pathBuilder.n(14.0f);
                        pathBuilder.b();
                        pathBuilder.i(10.41f, 17.0f);
                        pathBuilder.g(14.0f, 13.41f);
                        pathBuilder.g(17.59f, 17.0f);
                        pathBuilder.g(19.0f, 15.59f);
                        pathBuilder.g(15.41f, 12.0f);
                        pathBuilder.g(19.0f, 8.41f);
                        pathBuilder.g(17.59f, 7.0f);
                        pathBuilder.g(14.0f, 10.59f);
                        pathBuilder.g(10.41f, 7.0f);
                        pathBuilder.g(9.0f, 8.41f);
                        pathBuilder.g(12.59f, 12.0f);
                        pathBuilder.g(9.0f, 15.59f);
                        pathBuilder.b();
                        n0.e_2.a(imageVectorBuilder, pathBuilder.d, 0, solidColor);
                        // The builder's b() result is stored in Q2.m_2.a_2, so the null check
                        // above fails on every later call.
                        imageVector = imageVectorBuilder.b();
                        Q2.m_2.a_2 = imageVector;
                    }
                    // The vector goes to g0_2.a with a modifier from d_2.h applied to a0.l_2.a
                    // with 24, the same value as the builder's size arguments.
                    g0_2.a(432, 8, 0L, composer2, androidx.compose.foundation.layout.d_2.h(a0.l_2.a, 24), null, imageVector);
                    break;
                } else {
                    composer2.K();
                    break;
                }
        }
        return unit;
    }
}
