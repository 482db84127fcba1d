/*
 * Value key that pairs an f image vector with integer config flags; equality, hashing and toString
 * all use both fields.
 */
package app.shared;

import app.coroutines.LogFormatter;

import J2.l_2;

import n0.f;

public final class ImageVectorEntry {
    public final f imageVector;
    public final int configFlags;

    public ImageVectorEntry(f imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageVectorEntry)) {
            return false;
        }
        ImageVectorEntry imageVectorEntry = (ImageVectorEntry) obj;
        return l_2.a(this.imageVector, imageVectorEntry.imageVector) && this.configFlags == imageVectorEntry.configFlags;
    }

    public int hashCode() {
        // Computed as flags + 31 * vector hash, with int overflow wrapping, so equal entries hash
        // alike. For example, flags 3 and a vector hash of 2 give 3 + 62 = 65.
        return Integer.hashCode(this.configFlags) + this.imageVector.hashCode() * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ImageVectorEntry(imageVector=");
        sb.append(this.imageVector);
        sb.append(", configFlags=");
        return LogFormatter.m(sb, this.configFlags, ')');
    }
}
