package app.render

/*
 * The font request that DispatchFunction's kind 2 (typeface resolution, written from its call site; nothing in
 * the app builds that kind: Compose's text code resolves its own fonts) reads: family, weight, style and
 * synthesis, the resolver it asks and the result that needs no tracking. They live in DispatchFunction's package,
 * not in the 'fonts' package its imports named: classes there would hide the font files that Robolectric's native
 * runtime loads from the class path's fonts/ folder.
 */
interface FamilySpec

interface WeightSpec

class StyleSpec(val value: Int)

class SynthesisSpec(val value: Int)

class ResolvedTypeface(val value: Any)

fun interface FontResolver {
    fun resolve(family: FamilySpec?, weight: WeightSpec, style: Int, synthesis: Int): Any
}
