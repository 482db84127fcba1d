package app.cashier.ui2;

import A.k0_2;

import O.J0_2;

import app.cart.CartUiState;
import app.cart.OrderScreens;

import app.display.DisplayMode;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.UUID;

import ru.bravevio.cashier.features.table.TableDetailViewModel;

/**
 * One class for four actions, picked by id.
 */
public final class MultiAction implements I2.a {
    public final int id;
    public final Object target;
    public final Object holder;
    public final Object argument;
    public final Object extra;

    /**
     * Fixes id at 2 and stores the three fields in holder, argument and extra, in that order.
     */
    public MultiAction(I2.f onSubmit, O.X_2 firstField, O.X_2 secondField, O.X_2 thirdField) {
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
                O.X_2 dialogState = (O.X_2) this.holder;
                // The mode whose ordinal is 3 is not passed on here. It only raises the dialog,
                // and only when it differs from the current mode. Any other mode goes straight to
                // the callback.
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
                J0_2 uiState = (J0_2) this.extra;
                O.X_2 dialogState = (O.X_2) this.holder;
                // Unsaved changes need confirmation before leaving
                if (((CartUiState) uiState.getValue()).hasUnsavedChanges()) {
                    dialogState.setValue(Boolean.TRUE);
                } else {
                    tableDetailViewModel.discardAndExit(onExit);
                }
                return v2.z_2.a;
            }
            case 2: {
                I2.f onSubmit = (I2.f) this.target;
                J0_2 firstField = (O.X_2) this.holder;
                J0_2 secondField = (O.X_2) this.argument;
                J0_2 thirdField = (O.X_2) this.extra;
                float spacing = OrderScreens.spacing;
                onSubmit.f((String) firstField.getValue(), (String) secondField.getValue(), (String) thirdField.getValue());
                return v2.z_2.a;
            }
            // Throws if the work spec is missing or k0_2.a rejects its state. Unlike the other
            // branches this returns null.
            default: {
                Y1.l_2 updater = (Y1.l_2) this.target;
                UUID uuid = (UUID) this.argument;
                O1.j_2 foregroundInfo = (O1.j_2) this.extra;
                Context context = (Context) this.holder;
                String workSpecId = uuid.toString();
                X1.n_2 workSpec = updater.c.g(workSpecId);
                if (workSpec == null || k0_2.a(workSpec.b)) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                P1.e_2 processor = updater.b;
                // The remove from g, the put into f and the intent all happen under processor.k,
                // so another thread never sees the spec in neither map.
                synchronized (processor.k) {
                    O1.t_2.d().e(P1.e_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                    P1.G wrapper = (P1.G) processor.g.remove(workSpecId);
                    if (wrapper != null) {
                        // a_2 is created and acquired only while it is still null, so later moves
                        // reuse it and do not acquire again.
                        if (processor.a_2 == null) {
                            (processor.a_2 = Y1.i_2.a(processor.b, "ProcessorForegroundLck")).acquire();
                        }
                        processor.f.put(workSpecId, wrapper);
                        Intent startIntent = W1.a.a(processor.b, Q2.m_2.p(wrapper.a_2), foregroundInfo);
                        b1.c_2.b(processor.b, startIntent);
                    }
                }
                X1.j_2 generationalId = Q2.m_2.p(workSpec);
                String logTag = W1.a.m;
                // This notify intent is sent even when no wrapper was found in g above.
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                intent.putExtra("KEY_GENERATION", generationalId.b);
                context.startService(intent);
                return null;
            }
        }
    }

    /**
     * Argument order differs from the other constructor: the fourth value goes to holder.
     */
    public MultiAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.id = i;
        this.target = obj;
        this.argument = obj2;
        this.extra = obj3;
        this.holder = obj4;
    }
}
