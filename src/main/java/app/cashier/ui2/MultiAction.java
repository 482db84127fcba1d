/*
 * Packs several no-argument UI actions into one I2.a. The id picks the branch, and the four Object
 * fields are reused with a different type in each branch: choosing a display mode, leaving a table
 * screen, or submitting three text fields. The fields are read back with casts, so a MultiAction
 * whose arguments don't match its id's expected types throws ClassCastException when invoked.
 */
package app.cashier.ui2;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.cart.CartUiState;
import app.cart.OrderScreens;

import app.display.DisplayMode;




import ru.bravevio.cashier.features.table.TableDetailViewModel;

public final class MultiAction implements I2.a {
    public final int id;
    public final Object target;
    public final Object holder;
    public final Object argument;
    public final Object extra;

    /**
     * Fixes id 2; the three states are later read as Strings and passed to onSubmit in this order.
     */
    public MultiAction(I2.f onSubmit, MutableState firstField, MutableState secondField, MutableState thirdField) {
        this.id = 2;
        this.target = onSubmit;
        this.holder = firstField;
        this.argument = secondField;
        this.extra = thirdField;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                DisplayMode mode = (DisplayMode) this.target;
                DisplayMode current = (DisplayMode) this.argument;
                I2.c_2 callback = (I2.c_2) this.extra;
                MutableState dialogState = (MutableState) this.holder;
                // Only DISPLAY maps to 1 here. Choosing it while it is not current opens the
                // dialog, choosing it while it is already current does nothing, and every other
                // mode goes straight to callback.
                switch (DisplayModeWhenMappings.$SwitchMap$app$display$DisplayMode[mode.ordinal()]) {
                    case 1:
                        if (current != mode) {
                            dialogState.setValue(Boolean.TRUE);
                        }
                        break;
                    default:
                        callback.invoke(mode);
                        break;
                }
                return v2.z_2.a;
            }
            case 1: {
                TableDetailViewModel tableDetailViewModel = (TableDetailViewModel) this.target;
                I2.a onExit = (I2.a) this.argument;
                State uiState = (State) this.extra;
                MutableState dialogState = (MutableState) this.holder;
                // Unsaved changes need confirmation before leaving
                if (((CartUiState) uiState.getValue()).hasUnsavedChanges()) {
                    dialogState.setValue(Boolean.TRUE);
                } else {
                    // With no pending edits, the view model's discardAndExit gets onExit directly
                    // and no dialog is shown.
                    tableDetailViewModel.discardAndExit(onExit);
                }
                return v2.z_2.a;
            }
            case 2: {
                I2.f onSubmit = (I2.f) this.target;
                State firstField = (MutableState) this.holder;
                State secondField = (MutableState) this.argument;
                State thirdField = (MutableState) this.extra;
                float spacing = OrderScreens.spacing;
                // The values are read at invoke time, so the latest text is passed; a state
                // holding a non-String throws ClassCastException.
                onSubmit.f((String) firstField.getValue(), (String) secondField.getValue(), (String) thirdField.getValue());
                return v2.z_2.a;
            }
            default:
                // The default kind was WorkManager's foreground move (see MultiActionLibraryKinds.java): WorkManager
                // runs its own copy, so nothing here builds it.
                throw new IllegalArgumentException("MultiAction id " + this.id);
        }
    }

    /**
     * Parameter order differs from field order: the fourth argument becomes holder, which cases 0
     * and 1 use as the dialog flag.
     */
    public MultiAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.id = i;
        this.target = obj;
        this.argument = obj2;
        this.extra = obj3;
        this.holder = obj4;
    }
}
