package paragraphs

import app.render.FontResolver
import typefaces.TypefaceHolder

/** A paragraph's font resolver and the typefaces it resolved, newest first (DispatchFunction kind 2). */
class ParagraphFonts(val resolver: FontResolver) {
    var typefaceHolders: TypefaceHolder? = null
}
