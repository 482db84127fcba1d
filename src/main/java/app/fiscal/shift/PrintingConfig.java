/*
 * Immutable value describing printing choices: printer profiles, the default printer id, the
 * section names a printer may be given and the raw section directory. equals and hashCode cover
 * all four fields, so configs built from equal inputs compare equal.
 */
package app.fiscal.shift;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PrintingConfig {
    public final List profiles;
    public final String defaultId;
    public final Object sections;
    public final List directory;

    public PrintingConfig(String defaultId, List profiles, List sections, List directory) {
        // Only profiles is checked for null; defaultId, sections and directory may be null.
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        this.profiles = profiles;
        this.defaultId = defaultId;
        this.sections = sections;
        this.directory = directory;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PrintingConfig) {
                PrintingConfig other = (PrintingConfig) o;
                if (Intrinsics.areEqual(profiles, other.profiles) && Intrinsics.areEqual(defaultId, other.defaultId)
                        && Intrinsics.areEqual(sections, other.sections) && Intrinsics.areEqual(directory, other.directory)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, and a null field counts as 0, matching the
        // fields equals compares.
        int result = profiles.hashCode() * 31;
        String defaultId = this.defaultId;
        result = (result + (defaultId == null ? 0 : defaultId.hashCode())) * 31;
        result = ((sections == null ? 0 : sections.hashCode()) + result) * 31;
        List directory = this.directory;
        return result + (directory != null ? directory.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PrintingCfg(profiles=" + profiles + ", defaultId=" + defaultId + ", sections=" + sections
                + ", directory=" + directory + ")";
    }
}
