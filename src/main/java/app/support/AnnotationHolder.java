/*
 * Exposes a raw, untyped List of annotations from the implementing type.
 */
package app.support;

import java.util.List;

public interface AnnotationHolder {
  List getAnnotations();
}
