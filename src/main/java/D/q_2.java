package D;

/** Adapter for the R8 name D.q_2 (L numbering): foundation's Selection (start, end, handles crossed), as ScreenHelpers' copy builds it. */
public final class q_2 {
    public final p_2 a;
    public final p_2 b;
    public final boolean c;

    public q_2(p_2 start, p_2 end, boolean handlesCrossed) {
        this.a = start;
        this.b = end;
        this.c = handlesCrossed;
    }
}
