/*
 * Base for error descriptions that hold a category enum, a message and format arguments.
 * Subclasses must supply a domain and may override the code.
 */
package app.support;

public abstract class ErrorInfo implements EmptyMarker2 {
    private Enum _errorCategory;
    public String _description;
    public Object[] _errorArguments;

    public String getDescription() {
        return this._description;
    }

    public Object[] getErrorArguments() {
        return this._errorArguments;
    }

    public Enum<?> getErrorCategory() {
        return this._errorCategory;
    }

    public abstract String getDomain();

    /**
     * Returns -1 unless a subclass overrides it.
     */
    public int getCode() {
        return -1;
    }

    public ErrorInfo(Enum<?> var1, String var2, Object... var3) {
        this._errorCategory = var1;
        this._description = var2;
        // The varargs array is stored as it is passed, so a caller who passes an array shares it
        // with this object.
        this._errorArguments = var3;
    }
}
