/*
 * Holds the arguments for the table detail screen: a title, a back action, a modifier, a content
 * slot and the view model. Method g hands them to OrderScreens.tableDetailScreen with
 * O.d_2.T(385).
 */
package app.cart;

import androidx.compose.ui.Modifier;

import ru.bravevio.cashier.features.table.TableDetailViewModel;

public final class TableDetailContent implements I2.e_2 {
    public final int kind;
    public final String title;
    public final I2.a onBack;
    public final Modifier theme;
    public final I2.c_2 content;
    public final TableDetailViewModel viewModel;

    public TableDetailContent(String title, I2.a onBack, Modifier theme, I2.c_2 content,
            TableDetailViewModel viewModel, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.onBack = onBack;
        this.theme = theme;
        this.content = content;
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        // Both branches make the same call, so kind does not change what is drawn. The changed
        // value from the constructor is not kept.
        switch (kind) {
            case 0:
                OrderScreens.tableDetailScreen(title, onBack, theme, content, viewModel, O.p_2.of(composer), O.d_2.T(385));
                break;
            default:
                OrderScreens.tableDetailScreen(title, onBack, theme, content, viewModel, O.p_2.of(composer), O.d_2.T(385));
                break;
        }
        return v2.z_2.a;
    }
}
