package X3;

/** The filled buttons of {@link app.format.Buttons} under the name the supply dialog uses. */
public final class Buttons extends app.format.Buttons {
    private Buttons() {
    }
}
