package D;

import kotlin.jvm.functions.Function0;

/** Adapter for the R8 name D.t_2 (L numbering): the lazy line of the dragged handle's raw offset (ScreenHelpers.adjustOffset). */
public final class t_2 implements Function0 {
    private final o_2 info;
    private final int offset;

    public t_2(o_2 info, int offset) {
        this.info = info;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        return ((F0.F) info.e).e(offset);
    }
}
