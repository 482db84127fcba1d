/*
 * A C_2 subclass whose field a, typed as L1.s_2, always starts as a new L1.p_2.
 */
package M1;

public final class z_2 extends C_2 {
    public final L1.s_2 a = new L1.p_2();
}
