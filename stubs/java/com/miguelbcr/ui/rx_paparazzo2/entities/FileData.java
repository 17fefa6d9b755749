// Stand-in for the RxPaparazzo library (not served).
package com.miguelbcr.ui.rx_paparazzo2.entities;

import java.io.File;

/** A picked or captured file, copied into the app's cache directory. */
public class FileData {
    private final File file;

    public FileData(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
