package n0

// Adapters for the R8 names of the PathNode classes (O numbering) that the app builds with new and adds to
// the path lists of n0.e_2.a; pathNodeOf (e_2.kt) makes the real PathNode of each.

/** n0.n_2: PathNode.MoveTo. */
class n_2(internal val x: Float, internal val y: Float)

/** n0.m_2: PathNode.LineTo. */
class m_2(internal val x: Float, internal val y: Float)

/** n0.u_2: PathNode.RelativeLineTo. */
class u_2(internal val dx: Float, internal val dy: Float)
