/*
 * Handles four kinds of callback, chosen by caseId, each reading the inherited field e as a
 * different type. Kind 13 passes a Throwable to e's l method, and kind 14 registers a Function0
 * with e's s0 holder. Kind 15 turns a focus direction into an Android direction and asks
 * FocusFinder for the next view. Any other caseId handles a key event against the text field held
 * in e: it builds typed text, combining a stored dead key where it can, or maps the event to an
 * edit command applied through q0_2.
 */
package app.cashier.tasks;

// Library code under an app name, kept out of the build: the Compose UI lambdas that R8 merged into
// ViewModelCallbackRef's lambda group (kind 13 a callback taking a Throwable, 14 AndroidComposeView's end-apply
// listener, 15 its focus search, the default the text field's key input). Compose UI runs its own copies;
// nothing of the app builds these kinds. Moved here verbatim so that the app's kinds 0-12 compile.

import D.a0_2;
import L.q0_2;
import R2.g0_2;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import app.printer2.C_2;
import app.printer2.X_2;
import app.printer2.h0_2;

final class ViewModelCallbackRefLibraryKinds extends G2.j_2 implements F2.c_2
{
    /**
     * Only 13, 14 and 15 have their own branch; every other value runs the key-event handling in
     * default.
     */
    public final int caseId;

    /**
     * Each branch casts the inherited field e to its own type, so the caseId must match what e
     * holds or the cast throws ClassCastException.
     */
    public ViewModelCallbackRefLibraryKinds(int maxHistory, Object fieldMap, Class namedFields, String name, String recomputeFields, int resource, int refCount, int caseId)
    {
        super(maxHistory, fieldMap, namedFields, name, recomputeFields, resource, refCount);
        this.caseId = caseId;
    }

    public Object invoke(Object data)
    {
        switch (caseId)
        {
            case 13:
            {

                Throwable p0 = (Throwable) data;
                ((g0_2) this.e).l(p0);
                return s2.z_2.a;
            }
            case 14:
            {

                kotlin.jvm.functions.Function0 p0 = (kotlin.jvm.functions.Function0) data;
                N.d_2 hostState = ((x0.s_2) this.e).s0;
                // b is called only when i returns false for the same function.
                if(!hostState.i(p0)){
                    hostState.b(p0);
                }
                return s2.z_2.a;
            }
            case 15:
            {

                int originalDirection = ((c0.b_2) data).a;
                x0.s_2 host = (x0.s_2) this.e;
                host.getClass();
                int directionC = originalDirection;
                // Directions 7 and 8 return false before any direction mapping or focus search.
                if (directionC == 7 || directionC == 8)
                {
                    return Boolean.FALSE;
                }
                Number androidDirection = c0.d_2.I(directionC);
                // A direction that c0.d_2.I cannot map yields null and fails here, so only
                // mappable directions reach the search.
                if (androidDirection == null)
                {
                    throw new IllegalStateException("Invalid focus direction");
                }
                int intValue = androidDirection.intValue();
                d0.g_2 hostFocusView = host.w();
                Rect rectByComposedModifier = null;
                // When w() returns a node, its rect from e0.I_2.q is the search origin; otherwise
                // the search starts from the view that currently has focus.
                if (hostFocusView != null)
                {
                    rectByComposedModifier = e0.I_2.q(hostFocusView);
                }
                Rect rect2 = rectByComposedModifier;
                FocusFinder focusFinder = FocusFinder.getInstance();
                View view2 = null;
                if (rect2 == null)
                {
                    View focusedAndroidView = host.findFocus();
                    view2 = focusFinder.findNextFocus(host, focusedAndroidView, intValue);
                } else
                {
                    view2 = focusFinder.findNextFocusFromRect(host, rect2, intValue);
                }
                if (view2 != null)
                {
                    // c0.d_2.D gets the rect as well, which is null when the search started from
                    // the focused view.
                    return Boolean.valueOf(c0.d_2.D(view2, intValue, rect2));
                }
                return Boolean.FALSE;
            }
            default:
            {

                KeyEvent event = ((o0.b_2) data).a;
                X_2 h0 = (X_2) this.e;
                a0_2 p0 = h0.f;
                boolean autoAdvance = h0.d;
                L0.a_2 composed;
                // Only a key-down (action 0) with a non-control character can produce text;
                // anything else leaves composed null and goes on to command mapping.
                if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar()))
                {
                    // Combine a pending dead key with the typed character
                    C_2 deadKeyState = h0.i;
                    deadKeyState.getClass();
                    int unicodeChar = event.getUnicodeChar();
                    Integer pendingDead;
                    Integer accentJ;
                    // A set high bit marks a dead key. Its value is stored with that bit cleared
                    // (0x80000041 becomes 0x41) and no text is produced.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0)
                    {
                        deadKeyState.a = unicodeChar & Integer.MAX_VALUE;
                        accentJ = null;
                    } else
                    {
                        // A stored dead key is used once and cleared. When getDeadChar returns 0
                        // there is no combined character, so the plain character is used and the
                        // accent is dropped.
                        Integer pendingDead2 = deadKeyState.a;
                        if (pendingDead2 != null)
                        {
                            deadKeyState.a = null;
                            pendingDead = Integer.valueOf(KeyCharacterMap.getDeadChar(pendingDead2.intValue(), unicodeChar));
                            if (pendingDead == 0)
                            {
                                pendingDead = null;
                            }
                            if (pendingDead != null)
                            {
                                accentJ = pendingDead;
                            } else
                            {
                                accentJ = Integer.valueOf(unicodeChar);
                            }
                        } else
                        {
                            accentJ = Integer.valueOf(unicodeChar);
                        }
                    }
                    if (accentJ != null)
                    {
                        final int c = accentJ.intValue();
                        // appendCodePoint writes a supplementary code point as two chars, so the
                        // string can be longer than one char.
                        String base = new StringBuilder().appendCodePoint(c).toString();
                        composed = new L0.a_2(base, 1);
                    } else
                    {
                        composed = null;
                    }
                } else
                {
                    composed = null;
                }
                if (composed != null)
                {
                    // Typed text is applied only when h0.d is true. Otherwise the event is
                    // reported as not handled.
                    if (!autoAdvance)
                    {
                        return Boolean.FALSE;
                    }
                    h0.a(c3.h_2.q(composed));
                    // p0.a is cleared after the text is applied.
                    p0.a = null;
                    return Boolean.TRUE;
                }
                // Only events for which o0.c_2.P returns 2 are mapped to a command. Every other
                // event that produced no text returns false.
                if (o0.c_2.P(event) == 2)
                {
                    int first = h0.j.a(event);
                    // Commands in the second group are only applied when the field is editable
                    boolean requiresEditable = true;
                    // Command 0 is unhandled. Commands 18-25 and 44-48 keep requiresEditable true.
                    // Commands 1-17 and 26-43 run whatever h0.d is. Any other value throws
                    // NullPointerException through throw null.
                    switch (first)
                    {
                        case 0:
                        {

                            return Boolean.FALSE;
                        }
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 44:
                        case 45:
                        case 46:
                        case 47:
                        case 48:
                        {

                            break;
                        }
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                        case 36:
                        case 37:
                        case 38:
                        case 39:
                        case 40:
                        case 41:
                        case 42:
                        case 43:
                        {

                            requiresEditable = false;
                            break;
                        }
                        default:
                        {

                            throw null;
                        }
                    }
                    if (requiresEditable && !autoAdvance)
                    {
                        return Boolean.FALSE;
                    }
                    L0.v_2 before = h0.c;
                    // The edit state starts from the current value h0.c, together with h0.g,
                    // h0.a.d() and p0. The command then edits this state in place.
                    D.N_2 textFieldState = new D.N_2(before, h0.g, h0.a.d(), p0);

                    int fixedFirst = first;
                    G2.s_2 consumed = new G2.s_2();
                    // consumed starts true. Whatever q0_2 leaves in it becomes the method's
                    // result, so a command can report that it did not use the event.
                    consumed.d = true;
                    q0_2 autoAdvanceFn = new q0_2(fixedFirst, h0, consumed);
                    autoAdvanceFn.invoke(textFieldState);
                    long selection = textFieldState.f_2;
                    L0.v_2 oldHistory = before;
                    // h0.k is called only when the selection or the text differs from before. The
                    // new value copies before with the edited text and selection.
                    if (!F0.H_2.a(selection, oldHistory.b) || !G2.l_2.a(textFieldState.g, oldHistory.a_3))
                    {
                        kotlin.jvm.functions.Function1 onClick = h0.k;
                        L0.v_2 after = L0.v_2.a(before, textFieldState.g, selection, 4);
                        onClick.invoke(after);
                    }
                    h0_2 resumer = h0.h;
                    if (resumer != null)
                    {
                        // h0.h is flagged after every applied command, whether or not the text or
                        // selection changed.
                        resumer.e = true;
                    }
                    return Boolean.valueOf(consumed.d);
                }
                return Boolean.FALSE;
            }
        }
    }
}
