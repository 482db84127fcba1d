package H0;

import androidx.compose.ui.text.input.OffsetMapping;

/**
 * Adapter for the R8 name H0.e_2 (L numbering): ui-text's OffsetMapping as R8 merged it with a validating
 * implementation, which app.ui.screens2.ScreenHelpers implements. c/i map an original offset to the
 * transformed text (i checks the result), d/h map back (h checks); OffsetMapping's own members forward to c and d.
 */
public interface e_2 extends OffsetMapping {
    int c(int offset);

    int d(int offset);

    int h(int offset);

    int i(int offset);

    @Override
    default int originalToTransformed(int offset) {
        return c(offset);
    }

    @Override
    default int transformedToOriginal(int offset) {
        return d(offset);
    }
}
