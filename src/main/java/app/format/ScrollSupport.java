package app.format;

/** Vertical scrolling under the name some screens use (see {@link ComparisonUtils#rememberScroll}). */
public final class ScrollSupport extends ComparisonUtils {
    private ScrollSupport() {
    }
}
