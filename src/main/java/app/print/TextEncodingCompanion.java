package app.print;

/** Companion of TextEncoding; it holds nothing. */
public final class TextEncodingCompanion {
}
