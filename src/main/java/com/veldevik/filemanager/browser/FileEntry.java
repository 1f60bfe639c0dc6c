package com.veldevik.filemanager.browser;

import java.io.File;

/**
 * One entry of a listed folder.
 */
public class FileEntry {
    private final File file;

    public FileEntry(String parent, String name) {
        this.file = new File(parent, name);
    }

    public FileEntry(String path) {
        this.file = new File(path);
    }

    public String getName() {
        return file.getName();
    }

    public boolean isHidden() {
        return getName().startsWith(".");
    }

    public long getSize() {
        return file.length();
    }

    public long getDate() {
        return file.lastModified();
    }

    /**
     * The extension after the last dot; empty when the name has none.
     */
    public String getType() {
        String name = getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(dot + 1) : "";
    }
}
