/*
 * Pairs a class with its file processor; both are fixed at construction.
 */
package app.support;

/**
 * A class binding.
 */
public final class ClassBinding {
    public final Class type;
    public final FileProcessor converter;

    public ClassBinding(Class clazz, FileProcessor fileProcessor) {
        this.type = clazz;
        this.converter = fileProcessor;
    }
}
