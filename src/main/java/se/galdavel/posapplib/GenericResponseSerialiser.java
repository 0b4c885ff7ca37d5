/*
 * Moves the success flag and error message of a GenericResponse in and out of Intent extras.
 */
package se.galdavel.posapplib;

import android.content.Intent;

class GenericResponseSerialiser extends IntentSerialiser {

	private static final String SUCCESS = "se.galdavel.posapplib.SUCCESS";
	private static final String ERROR_MESSAGE = "se.galdavel.posapplib.ERROR_MESSAGE";

	protected static GenericResponse readFromIntent(Intent data) {
		return readFromIntent(new GenericResponse(), data);
	}

	/**
	 * Fills a response the caller supplies, so subclasses can reuse this. A missing success extra
	 * reads as false.
	 */
	protected static GenericResponse readFromIntent(GenericResponse response,
			Intent data) {

		response.setSuccess(getBool(data, SUCCESS, false));
		response.setErrorMessage(getString(data, ERROR_MESSAGE));

		return response;
	}

	protected static void writeToIntent(GenericResponse response, Intent intent) {

		// Success is stored as the string "true" or "false". A null error message is written as
		// "".
		put(intent, SUCCESS, Boolean.toString(response.isSuccess()));

		put(intent, ERROR_MESSAGE, response.getErrorMessage() == null ? ""
				: response.getErrorMessage());
	}

}
