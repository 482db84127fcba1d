package app.periods;

import W3.ReportPeriod;

/** The shift tab under the name app.printer.ui.DefaultValueSetter (kind 25) reads it by: W3.ReportPeriod (SHIFT). */
public final class PeriodKind {
    private PeriodKind() {
    }

    public static final O3.g_2 SHIFT = ReportPeriod.SHIFT;
}
