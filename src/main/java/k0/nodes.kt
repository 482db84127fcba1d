package k0

// Adapters for the R8 names of the PathNode classes (L numbering) that the app builds with new and adds to
// the path lists of k0.e_2.a; pathNodeOf (e_2.kt) makes the real PathNode of each.

/** k0.n_2: PathNode.MoveTo. */
class n_2(internal val x: Float, internal val y: Float)

/** k0.v_2: PathNode.RelativeMoveTo. */
class v_2(internal val dx: Float, internal val dy: Float)

/** k0.m_2: PathNode.LineTo. */
class m_2(internal val x: Float, internal val y: Float)

/** k0.u_2: PathNode.RelativeLineTo. */
class u_2(internal val dx: Float, internal val dy: Float)

/** k0.l_2: PathNode.HorizontalTo. */
class l_2(internal val x: Float)

/** k0.t_2: PathNode.RelativeHorizontalTo. */
class t_2(internal val dx: Float)

/** k0.z_2: PathNode.RelativeVerticalTo. */
class z_2(internal val dy: Float)

/** k0.r: PathNode.RelativeArcTo. */
class r(
    internal val horizontalEllipseRadius: Float,
    internal val verticalEllipseRadius: Float,
    internal val theta: Float,
    internal val isMoreThanHalf: Boolean,
    internal val isPositiveArc: Boolean,
    internal val arcStartDx: Float,
    internal val arcStartDy: Float,
)
