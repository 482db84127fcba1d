package j2

/** R8 name (L numbering) of coil.size.Scale. */
typealias f = coil.size.Scale
