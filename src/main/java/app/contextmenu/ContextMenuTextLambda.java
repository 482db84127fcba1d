/*
 * Captures the arguments of one ContextMenuItemKt.ContextMenuItem call so that call can be
 * replayed as a two-argument function. On invoke, the first argument becomes the composer and the
 * second is unboxed and dropped. The saved flags get their lowest bit set and pass through L.d_2.R
 * before the call.
 */
package app.contextmenu;

import L.p_2;
import X.o_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContextMenuTextLambda extends Lambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final ContextMenuColors colors;
    public final o_2 modifier;
    public final Lambda content;
    public final int changedFlags;

    public ContextMenuTextLambda(String label, boolean enabled, ContextMenuColors colors, o_2 modifier, F2.a_2 content, int changedFlags) {
        super(2);
        this.label = label;
        this.enabled = enabled;
        this.colors = colors;
        this.modifier = modifier;
        // Content is stored as a Lambda and cast back to F2.a_2 in invoke, so a content object
        // that is not a Lambda fails here with ClassCastException.
        this.content = (Lambda) content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2)obj;
        ((Number)obj2).intValue();
        // Example: saved flags 4 become 5 before L.d_2.R.
        int updatedFlags = L.d_2.R(this.changedFlags | 1);
        ContextMenuItemKt.ContextMenuItem(
            this.label,
            this.enabled,
            this.colors,
            this.modifier,
            (F2.a_2) this.content,
            composer,
            updatedFlags
        );
        return Unit.INSTANCE;
    }
}
