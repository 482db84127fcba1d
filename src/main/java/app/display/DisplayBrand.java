/*
 * An immutable brand value: a required name and an optional logo URL, both also passed to
 * model.DisplayBranding. Equality, hashing and toString use both fields.
 */
package app.display;

import A.k0_2;

public final class DisplayBrand extends model.DisplayBranding {
    public final String name;
    /**
     * May be null. hashCode counts a null as 0, so brands with the same name and no logo hash the
     * same.
     */
    public final String logoUrl;

    public DisplayBrand(String str, String str2) {
        super(str, str2);
        J2.l_2.e(str, "name");
        this.name = str;
        this.logoUrl = str2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayBrand)) {
            return false;
        }
        DisplayBrand displayBrand = (DisplayBrand) obj;
        if (!J2.l_2.a(this.name, displayBrand.name)) {
            return false;
        }
        if (!J2.l_2.a(this.logoUrl, displayBrand.logoUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int iHashCode = this.name.hashCode() * 31;
        String str = this.logoUrl;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return k0_2.l("DisplayBrand(name=", this.name, ", logoUrl=", this.logoUrl, ")");
    }
}
