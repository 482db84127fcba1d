package W3;

/** The period a report covers: the current shift. */
public enum ReportPeriod {
    SHIFT
}
