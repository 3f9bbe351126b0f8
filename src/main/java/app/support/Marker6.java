/*
 * Adds no members of its own and only extends AnnotatedElement.
 */
package app.support;

public interface Marker6 extends AnnotatedElement {
}
