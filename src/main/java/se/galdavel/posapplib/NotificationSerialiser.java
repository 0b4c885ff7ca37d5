/*
 * Converts NotificationData to and from Intent extras under two keys, one for the display text and
 * one for the event.
 */
package se.galdavel.posapplib;

import android.content.Intent;

class NotificationSerialiser extends IntentSerialiser {

	private static final String DISPLAY_TEXT = "se.galdavel.posapplib.DISPLAY_TEXT";
	/**
	 * Reader and writer both use this key string exactly as spelled, so altering it on one side
	 * breaks the round trip between writeToIntent and readFromIntent.
	 */
	private static final String NOTIFICATION_EVENT = "se.galdavel.posapplib.NOTOFICATION_EVENT";

	protected static NotificationData readFromIntent(Intent intent) {
		NotificationData notification = new NotificationData();

		notification.setInfo(getString(intent, DISPLAY_TEXT));
		notification.setEvent(getEnum(intent, NOTIFICATION_EVENT, NotificationEvent.class));

		return notification;
	}

	/**
	 * Never writes nulls: a missing info becomes "" and a missing event becomes DISPLAY_UPDATE, so
	 * an empty NotificationData reads back as "" and DISPLAY_UPDATE.
	 */
	protected static void writeToIntent(NotificationData notification, Intent intent) {

		put(intent, DISPLAY_TEXT, (notification.getInfo() == null) ? "" : notification.getInfo());

		put(intent, NOTIFICATION_EVENT, (notification.getEvent() == null) ? NotificationEvent.DISPLAY_UPDATE : notification.getEvent());
	}
}
