/*
 * Immutable pair read directly by the multipart builder, which parses mimeType into the part's
 * media type and uses the file's name as its filename.
 */
package com.midatix.zappwebservices.model;

import java.io.File;

/**
 * A file sent in a multipart request, with its mime type.
 */
public class TypedFile {
    public final String mimeType;
    public final File file;

    public TypedFile(String mimeType, File file) {
        this.mimeType = mimeType;
        this.file = file;
    }

    public String getMimeType() {
        return mimeType;
    }

    public File getFile() {
        return file;
    }
}
