package app.periods;

import W3.ReportPeriod;

/** The report period under the name app.printer.ui.DefaultValueSetter (kind 25) reads it by: W3.ReportPeriod (SHIFT). */
public final class PeriodKind {
    private PeriodKind() {
    }

    public static final ReportPeriod SHIFT = ReportPeriod.SHIFT;
}
