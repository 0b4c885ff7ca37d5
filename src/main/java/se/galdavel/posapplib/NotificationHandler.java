/*
 * Callback interface that receives a notification event together with its accompanying info text.
 */
package se.galdavel.posapplib;

public interface NotificationHandler {
    void onNotification(NotificationEvent event, String info);
}
