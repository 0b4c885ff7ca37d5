/*
 * Moves print text and print results into and out of Intent extras under fixed keys.
 */
package se.galdavel.posapplib;

import android.content.Intent;

class PrintSerialiser extends IntentSerialiser {

	private static final String HTML = "se.galdavel.posapplib.HTML";
	private static final String TEXT = "se.galdavel.posapplib.TEXT";
	private static final String STATUS = "se.galdavel.posapplib.STATUS";
	private static final String ERROR_MESSAGE = "se.galdavel.posapplib.ERROR_MESSAGE";

	protected static String readTextFromIntent(Intent intent) {
		return getString(intent, TEXT);
	}

	protected static PrintResponse readFromIntent(Intent intent) {
		PrintResponse result = new PrintResponse();

		result.setErrorMessage(getString(intent, ERROR_MESSAGE));
		result.setStatus(getEnum(intent, STATUS, PrinterStatus.class));

		return result;
	}

	/**
	 * The html argument is stored under the TEXT key, so readTextFromIntent returns it.
	 */
	protected static void writeToIntent(String html, Intent intent) {
		put(intent, TEXT, html);
	}

	/**
	 * Status and error message are passed to put as given, with no defaults; readFromIntent
	 * restores them through getEnum and getString.
	 */
	protected static void writeToIntent(PrintResponse response, Intent intent) {
		put(intent, STATUS, response.getStatus());
		put(intent, ERROR_MESSAGE, response.getErrorMessage());
	}
}
