/*
 * Filters file names in one of two ways chosen by mode.
 */
package app.support;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public class FileNameFilter implements FilenameFilter {

    public final int mode;
    public final Object value;

    public FileNameFilter(Object value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public boolean accept(File file, String name) {

        switch (mode) {
            case 0:
                // Mode 0 expects a Pattern and needs the whole name to match, not just a part.
                return ((Pattern) value).matcher(name).matches();
            default:
                // Other modes take value as a prefix: "app" accepts "app-release.apk" but rejects
                // "app.apk".
                return name.startsWith(String.valueOf((String) value).concat("-"))
                        && name.endsWith(".apk");
        }
    }


}
