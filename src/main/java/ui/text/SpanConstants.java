/*
 * Two shared A0.a_2 instances, built with the arguments 26 and 27.
 */
package ui.text;

public final class SpanConstants {

    public static final A0.a_2 spanTypeA = new A0.a_2(26);

    public static final A0.a_2 spanTypeB = new A0.a_2(27);

}
