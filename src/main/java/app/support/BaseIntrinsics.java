/*
 * Abstract, empty subclass of Intrinsics that adds no members.
 */
package app.support;

public abstract class BaseIntrinsics extends Intrinsics {
}
