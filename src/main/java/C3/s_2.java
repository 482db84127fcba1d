package C3;

/** R8 name C3.s_2: app.cashier.tasks.AppActionCallback (kinds 7 onSelect(option), 10 supplies form dismiss + refresh). */
public class s_2 extends app.cashier.tasks.AppActionCallback {
    public s_2(Object obj, int i, Object obj2) {
        super(obj, i, obj2);
    }
}
