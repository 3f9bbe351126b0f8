/*
 * An empty class with no fields or methods, so it carries no behaviour.
 */
package app.support;

public class Placeholder {
}
