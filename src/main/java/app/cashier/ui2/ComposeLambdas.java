/*
 * Wraps the two BlockLambda singletons once, at class load, in W.a holders, each with false and
 * its own fixed integer; contentLambda carries id 0 and aboutLambda carries id 1.
 */
package app.cashier.ui2;

public abstract class ComposeLambdas {
    public static final W.a contentLambda;
    public static final W.a aboutLambda;

    static {
        BlockLambda blockLambda = BlockLambda.contentBlock;
        W.a composableLambda = new W.a(blockLambda, false, 2096746057);
        contentLambda = composableLambda;
        BlockLambda blockLambda2 = BlockLambda.aboutBlock;
        W.a composableLambda2 = new W.a(blockLambda2, false, 1903239297);
        aboutLambda = composableLambda2;
    }
}
