package D;

/** Adapter for the R8 name D.k_2 (L numbering): foundation's BoundaryFunction, a packed text range around an offset. */
public interface k_2 {
    long a(o_2 info, int offset);
}
