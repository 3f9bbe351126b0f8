/*
 * Immutable carrier of a raw List reference. The list is held as passed, not copied.
 */
package app.support;

import java.util.List;

/**
 * Sent by NotificationListener to the HeaderList listeners whenever its list of cleaned
 * notifications changes; carries that list.
 */
public final class NotificationsUpdateAction {
    public final List notifications;

    public NotificationsUpdateAction(List notifications) {
        this.notifications = notifications;
    }
}
