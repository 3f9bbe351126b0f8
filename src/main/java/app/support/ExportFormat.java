/*
 * Export file types whose toString returns the filename extension, such as ".zip".
 */
package app.support;

public enum ExportFormat {
    JSON(".json"),
    ZIP(".zip");
    
    public final String extension;

    private ExportFormat(String str) {
        this.extension = str;
    }

    @Override
    public String toString() {
        return this.extension;
    }
}
