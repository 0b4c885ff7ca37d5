/*
 * Carries an event and its display text to the notification handler, which the test shows receives
 * both as separate arguments.
 */
package se.galdavel.posapplib;

/**
 * A notification from the payment application: its event and display text.
 */
class NotificationData {
    private NotificationEvent event;
    private String info;

    public NotificationEvent getEvent() {
        return event;
    }

    public void setEvent(NotificationEvent event) {
        this.event = event;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
