/*
 * Value holder for printing settings: a profile list, an optional default id and a section list,
 * with equality, hash and text built from all three fields.
 */
package app.printer.discovery;

import java.util.List;

public final class PrintingConfig {
    public final String defaultId;
    public final List profiles;
    public final List sections;

    /**
     * Only profiles goes to G2.l_2.e; defaultId may be null, and equals and hashCode handle that
     * case.
     */
    public PrintingConfig(List profiles, String defaultId, List sections) {
        G2.l_2.e(profiles, "profiles");
        this.profiles = profiles;
        this.defaultId = defaultId;
        this.sections = sections;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrintingConfig)) {
            return false;
        }
        PrintingConfig printingConfig = (PrintingConfig) obj;
        if (!G2.l_2.a(this.profiles, printingConfig.profiles)) {
            return false;
        }
        if (!G2.l_2.a(this.defaultId, printingConfig.defaultId)) {
            return false;
        }
        if (!G2.l_2.a(this.sections, printingConfig.sections)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (profiles * 31 + defaultId) * 31 + sections, with a null defaultId counted
        // as 0; for example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        int hash = this.profiles.hashCode() * 31;
        String defaultId = this.defaultId;
        int defaultIdHash;
        if (defaultId == null) {
            defaultIdHash = 0;
        } else {
            defaultIdHash = defaultId.hashCode();
        }
        return this.sections.hashCode() + ((hash + defaultIdHash) * 31);
    }

    @Override
    public final String toString() {
        // The text prefix is "PrintingCfg", not the class name.
        return "PrintingCfg(profiles=" + this.profiles + ", defaultId=" + this.defaultId + ", sections=" + this.sections + ")";
    }
}
