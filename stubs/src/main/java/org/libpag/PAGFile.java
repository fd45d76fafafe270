// Stand-in for Tencent libpag (org.libpag): a loaded PAG animation file. The real player needs
// Android native libraries that can't run on this JVM; this one only keeps where the file is, and
// needs no file at all.
package org.libpag;

import android.content.res.AssetManager;

public class PAGFile {
    private final String path;

    private PAGFile(String path) {
        this.path = path;
    }

    /**
     * Never null, unlike libpag, which gives null for an unreadable asset.
     */
    public static PAGFile Load(AssetManager manager, String fileName) {
        return new PAGFile("assets://" + fileName);
    }

    public static PAGFile Load(String path) {
        return new PAGFile(path);
    }

    public String path() {
        return path;
    }
}
