/*
 * Reads initialisation results from one reply Intent: the response with its terminal status, the
 * daily code, and the merchant password. Each reader is separate, and each returns null for a null
 * Intent.
 */
package se.galdavel.posapplib;

import android.content.Intent;

import java.util.Date;

class InitialisationResponseSerialiser extends IntentSerialiser {

	private static final String SUCCESS = "se.galdavel.posapplib.SUCCESS";
	private static final String ERROR_MESSAGE = "se.galdavel.posapplib.ERROR_MESSAGE";
	private static final String DAILY_PASSWORD = "se.galdavel.posapplib.DAILY_PASSWORD";
	private static final String DAILY_PASSWORD_VALID_DAY = "se.galdavel.posapplib.DAILY_PASSWORD_VALID_DAY";
	private static final String MERCHANT_PASSWORD = "se.galdavel.posapplib.MERCHANT_PASSWORD";

	/**
	 * The tick count at the Unix epoch. With 10000 ticks per millisecond, each tick is 100
	 * nanoseconds.
	 */
	private static final long TICKS_AT_EPOCH=621355968000000000l;
	private static final long TICKS_PER_MILLISECOND=10000;

	protected static InitialisationResponse readFromIntent(Intent data) {

		if (data == null)
			return null;

		InitialisationResponse result = new InitialisationResponse();
		result.setSuccess(getBool(data, SUCCESS, false));
		result.setErrorMessage(getString(data, ERROR_MESSAGE));
		result.setTerminalStatus(TerminalStatusSerialiser
				.readFromIntent(data));

		return result;

	}

	protected static DailyCode readDailyCodeFromIntent(Intent data) {

		if (data == null)
			return null;

		DailyCode result = new DailyCode();
		result.setEncryptedDailyPassword(getString(data, DAILY_PASSWORD));
		// Example: TICKS_AT_EPOCH plus 864000000000 gives 86400000 ms, one day after 1970. A
		// missing extra defaults to 0 and gives -62135596800000 ms, a date long before 1970.
		// Integer division drops sub-millisecond ticks.
		long millisecondsSinceEpoch = (getLong(data,DAILY_PASSWORD_VALID_DAY,0)-TICKS_AT_EPOCH)/TICKS_PER_MILLISECOND;
		result.setValidDay(new Date(millisecondsSinceEpoch));
		
		return result;

	}

	protected static MerchantPassword readMerchantPassword(Intent data) {

		if (data == null)
			return null;

		MerchantPassword result = new MerchantPassword();
		// The password is stored still encrypted, exactly as received.
		result.setEncryptedMerchantPassword(getString(data, MERCHANT_PASSWORD));
		return result;

	}
}
