package app.print

/** Printable width of the paper in dots (58 mm and 80 mm rolls); a profile defaults to 32 characters, the 58 mm roll. */
enum class PaperWidth(@JvmField val dots: Int) {
    MM58(384),
    MM80(576);

    companion object {
        @JvmField
        val DEFAULT = MM58
    }
}
