package app.cashier.ui2;

/** joinToString's transform of the «нет в админке» warning (SectionListContent): a section name in «quotes». */
public final class SectionLabelTransform implements I2.c_2 {
    public final int kind;

    public SectionLabelTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        return "«" + name + "»";
    }
}
