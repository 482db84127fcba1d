/*
 * Returns a File for the relative name image_cache under a given directory. A nonzero root prefix,
 * measured from separator and colon positions, returns the name unchanged. Otherwise the
 * directory's string form is put in front, with File.separatorChar between them unless that string
 * is empty or k_2.m0 reports the separator in it.
 */
package app.imagecache;

import J2.l_2;

import R2.k_2;

import java.io.File;

import app.cashier.ui4.c_2;

public abstract class ImageCacheDirs extends c_2 {
    public static final File resolveCacheDir(final File cacheDir) {
        File file = new File("image_cache");
        String dir = file.getPath();
        l_2.d(dir, "getPath(...)");
        char sep = File.separatorChar;
        // Length of the root prefix of the relative path; a rooted path is returned as is
        int sep2 = 0;
        int firstIndex = k_2.p0(dir, sep, 0, 4);
        // A leading separator gives a prefix of 1. When a second separator follows at index 1, the
        // prefix runs just past the fourth separator, or to the end if only three exist.
        if (firstIndex == 0) {
            sep2 = 1;
            if (dir.length() > 1 && dir.charAt(1) == sep) {
                int firstIndex2 = k_2.p0(dir, sep, 2, 4);
                if (firstIndex2 >= 0) {
                    int searchEnd = k_2.p0(dir, sep, firstIndex2 + 1, 4);
                    sep2 = searchEnd >= 0 ? searchEnd + 1 : dir.length();
                }
            }
        } else if (firstIndex > 0 && dir.charAt(firstIndex - 1) == ':') {
            sep2 = firstIndex + 1;
        } else if (firstIndex == -1 && k_2.m0(dir, ':')) {
            sep2 = dir.length();
        }
        if (sep2 > 0) {
            return file;
        }
        String parentPath = cacheDir.toString();
        l_2.d(parentPath, "toString(...)");
        if (parentPath.length() == 0 || k_2.m0(parentPath, sep)) {
            return new File(parentPath + file);
        }
        return new File(parentPath + sep + file);
    }
}
