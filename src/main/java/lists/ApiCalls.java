/*
 * Creates and finishes list builders for step-by-step list building, and wraps a single element as
 * a list.
 */
package lists;

import java.util.Collections;
import java.util.List;

import kotlin.collections.builders.ListBuilder;

/** Made-up holder lists.ApiCalls: kotlin's buildList steps and listOf(element). */
public final class ApiCalls {
    private ApiCalls() {
    }

    public static ListBuilder createListBuilder() {
        return new ListBuilder();
    }

    public static ListBuilder build(ListBuilder builder) {
        // The cast holds because build returns a read-only ListBuilder, and any later add to it
        // throws.
        return (ListBuilder) builder.build();
    }

    public static List listOf(Object element) {
        // The singleton list is immutable and accepts a null element.
        return Collections.singletonList(element);
    }
}
