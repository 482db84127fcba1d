package typefaces

/** A typeface that may still change, linked to the one resolved before it (DispatchFunction kind 2). */
class TypefaceHolder(val typeface: Any, val next: TypefaceHolder?)
