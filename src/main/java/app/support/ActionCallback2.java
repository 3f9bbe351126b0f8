/*
 * Callback interface with a primary action and a secondary action.
 */
package app.support;

public interface ActionCallback2 {
    void onPrimaryAction();

    void onSecondaryAction();
}
