package app.support;

/**
 * Marks a CrashAndTokenHelper subclass as the enhanced variant (see isEnhanced).
 */
public interface EnhancedVariant {
}
