/*
 * Abstract class joining ItemBase and ClosedRange, adding no members.
 */
package app.support;

public abstract class AbstractBaseItem extends ItemBase implements ClosedRange {
}
