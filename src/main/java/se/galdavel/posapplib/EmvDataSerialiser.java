/*
 * Converts EmvData to and from Intent extras through the IntentSerialiser helpers. Each key is
 * PREFIX plus the field name, which keeps these keys apart from other serialisers' keys.
 */
package se.galdavel.posapplib;

import android.content.Intent;

class EmvDataSerialiser extends IntentSerialiser {

	protected static final String PREFIX = "se.galdavel.posapplib.EMVDATA_";
	private static final String AID = PREFIX + "AID";
	private static final String TVR = PREFIX + "TVR";
	private static final String TSI = PREFIX + "TSI";
	private static final String AUTH_RESPONSE_CODE = PREFIX
			+ "AUTH_RESPONSE_CODE";
	private static final String PAN_SEQUENCE_NO = PREFIX + "PAN_SEQUENCE_NO";

	/**
	 * The AID serves as the presence marker. When it is missing or empty, the result is null and
	 * the other extras are ignored. Data written with a null or empty AID therefore reads back as
	 * null.
	 */
	protected static EmvData readFromIntent(Intent data) {

		EmvData result = null;
		String aid = getString(data, AID);
		if (aid != null && aid.length() > 0) {

			result = new EmvData();
			result.setAid(aid);

			result.setTvr(getString(data, TVR));
			result.setTsi(getString(data, TSI));
			result.setAuthResponseCode(getString(data, AUTH_RESPONSE_CODE));
			result.setPanSequenceNumber(getInt(data, PAN_SEQUENCE_NO, 0));
		}

		return result;
	}

	/**
	 * emvData must not be null. All five fields are written, including null strings.
	 */
	protected static void writeToIntent(EmvData emvData, Intent intent) {

		put(intent, AID, emvData.getAid());
		put(intent, TVR, emvData.getTvr());
		put(intent, TSI, emvData.getTsi());
		put(intent, AUTH_RESPONSE_CODE, emvData.getAuthResponseCode());
		put(intent, PAN_SEQUENCE_NO, emvData.getPanSequenceNumber());
	}
}
