/*
 * Callback that takes any object as an action; CleanNotificationFragment implements it and filters
 * by instanceof.
 */
package app.support;

public interface ActionListener2 {
    public void onAction(Object action);
}
