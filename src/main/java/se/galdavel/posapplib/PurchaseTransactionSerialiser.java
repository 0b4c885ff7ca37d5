/*
 * Converts purchase requests and responses to and from Intent extras. Requests carry cash back,
 * tip, the tip limits and the skip option, while responses carry only cash back and tip. Absent
 * amounts read back as 0, absent limits as -1, and an absent skip option leaves the request
 * default.
 */
package se.galdavel.posapplib;

import android.content.Intent;

class PurchaseTransactionSerialiser extends IntentSerialiser {

	private static final String CASH_BACK_AMOUNT = "se.galdavel.posapplib.CASH_BACK_AMOUNT";
	private static final String TIP_AMOUNT = "se.galdavel.posapplib.TIP_AMOUNT";
    private static final String TIP_MAX_AMOUNT = "se.galdavel.posapplib.TIP_MAX_AMOUNT";
	private static final String TIP_MAX_PERCENT = "se.galdavel.posapplib.TIP_MAX_PERCENT";
	private static final String TIP_ALLOW_SKIP = "se.galdavel.posapplib.TIP_ALLOW_SKIP";


	static PurchaseRequest readRequestFromIntent(Intent intent) {

		PurchaseRequest result = new PurchaseRequest();

		result.setCashBackAmount(getLong(intent, CASH_BACK_AMOUNT, 0L));
		result.setTipAmount(getLong(intent, TIP_AMOUNT, 0L));
		result.setMaximumTipAmount(getLong(intent, TIP_MAX_AMOUNT, -1L));
		result.setMaximumTipPercent(getInt(intent, TIP_MAX_PERCENT, -1));
		SkipTipOptions allowSkipTip = getEnum(intent, TIP_ALLOW_SKIP, SkipTipOptions.class);
		// A null from getEnum keeps the PurchaseRequest default of YES.
		if (allowSkipTip != null) result.setAllowSkipTip(allowSkipTip);

		return result;
	}

	static void writeRequestToIntent(PurchaseRequest request, Intent intent) {

		put(intent, CASH_BACK_AMOUNT, request.getCashBackAmount());

		put(intent, TIP_AMOUNT, request.getTipAmount());

		// Negative limits are left out entirely, so the reader falls back to -1; for example, a
		// limit of -5 reads back as -1.
		if (request.getMaximumTipAmount() >= 0)
            put(intent, TIP_MAX_AMOUNT, request.getMaximumTipAmount());

        if (request.getMaximumTipPercent() >= 0)
            put(intent, TIP_MAX_PERCENT, request.getMaximumTipPercent());

		// Written as the enum's toString text, which getEnum must accept when reading; a null skip
		// option throws here.
		put(intent, TIP_ALLOW_SKIP, request.getAllowSkipTip().toString());
	}

	protected static PurchaseResponse readResponseFromIntent(Intent intent) {

		PurchaseResponse result = new PurchaseResponse();
		
		 result.setCashBackAmount(getLong(intent, CASH_BACK_AMOUNT, 0L));
		 result.setTipAmount(getLong(intent, TIP_AMOUNT, 0L));

		return result;
	}

}
