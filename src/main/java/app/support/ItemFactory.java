/*
 * Declares one factory method that builds Content from a composition and a drawing layer.
 */
package app.support;

public interface ItemFactory {

    Content create(Composition composition, DrawingLayer drawingLayer);
}
