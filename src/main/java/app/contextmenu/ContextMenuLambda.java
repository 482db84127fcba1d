/*
 * Captures the arguments of one d0.f.c call so that call can be run again as a two-argument
 * function taking a composer and an int. invoke discards the int's value, sets the lowest bit of
 * the saved flags, passes them through L.d_2.R and calls d0.f.c with every captured value in its
 * original order.
 */
package app.contextmenu;

import L.p_2;
import X.o_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContextMenuLambda extends Lambda implements Function2 {
    public final ContextMenuState contextMenuState;
    public final F2.a_2 onDismiss;
    public final A1.f modifier;
    public final o_2 shape;
    public final boolean visible;
    public final T.a_2 content;
    public final int changedFlags;

    public ContextMenuLambda(
        ContextMenuState contextMenuState,
        F2.a_2 onDismiss,
        A1.f modifier,
        o_2 shape,
        boolean visible,
        T.a_2 content,
        int changedFlags
    ) {
        // Arity 2 matches the Function2 invoke below.
        super(2);

        this.contextMenuState = contextMenuState;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.shape = shape;
        this.visible = visible;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        p_2 composer = (p_2) obj;

        ((Number) obj2).intValue();

        int updatedFlags =
            L.d_2.R(changedFlags | 1);

        d0.f.c(
                contextMenuState,
                onDismiss,
                modifier,
                shape,
                visible,
                content,
                composer,
                updatedFlags
        );

        return Unit.INSTANCE;
    }

}
