/*
 * Runs one of two actions on a link when invoked: it either copies the text to the clipboard under
 * the label "Menu on TV" or opens it with an ACTION_VIEW intent. Results reach the user only as
 * short messages passed to onResult.
 */
package app.cashier.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public final class CopyOrOpenAction implements I2.a {
    // 0 copies the link to the clipboard, any other value opens it
    public final int kind;
    public final Context context;
    public final String text;
    /**
     * Receives each message string the action reports.
     */
    public final I2.c_2 onResult;

    public CopyOrOpenAction(Context context, String str, I2.c_2 onResult, int kind) {
        this.kind = kind;
        this.context = context;
        this.text = str;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // If the service is missing or is not a ClipboardManager, nothing is copied and no
                // message is sent.
                Object systemService = this.context.getSystemService("clipboard");
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Меню на ТВ", this.text));
                    // newer Android versions show their own copy confirmation
                    if (Build.VERSION.SDK_INT < 33) {
                        this.onResult.invoke("Ссылка скопирована");
                    }
                }
                return v2.z_2.a;
            default:
                Context context = this.context;
                String str2 = this.text;
                kotlin.Unit unit = v2.z_2.a;
                Object result;
                try {
                    // Any Throwable from parsing the link or starting the activity is caught, for
                    // example when no installed app handles the link; the result is then checked
                    // with v2.m_2.a, and a non-null value means the launch failed.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str2)));
                    result = unit;
                } catch (Throwable th) {
                    result = v2.a.b(th);
                }
                if (v2.m_2.a(result) != null) {
                    // Every failure gets the same "no app to open the link" message, whatever its
                    // cause.
                    this.onResult.invoke("Нет приложения, чтобы открыть ссылку");
                }
                return unit;
        }
    }
}
