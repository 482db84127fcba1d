package O0;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

/** Adapter for the R8 name O0.H (O numbering): VisualTransformation, whose filter R8 named a. */
public interface H extends VisualTransformation {
    TransformedText a(AnnotatedString text);

    @Override
    default TransformedText filter(AnnotatedString text) {
        return a(text);
    }
}
