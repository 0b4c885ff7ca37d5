package se.galdavel.posapplib;

/**
 * Payment features which could be enabled or disabled.
 */
public enum PaymentFeatures {
	
	/**
	 * Enable/disable call center/voice referral.
     */
	VOICE_REFERRAL,

    /**
     * Enable/disable wait for card removal.
     */
	@Deprecated
    WAIT_FOR_CARD_REMOVAL,

    /**
     * Enable/disable Dynamic Currency Conversion, DCC.
     */
	DCC,

    /**
     * Enable/disable PIN Bypass when performing cardholder verification method.
     */
	PIN_BYPASS,

    /**
     * Enable/disable tipping.
     */
	@Deprecated
    TIPPING,

    /**
     * Enable/disable empty tip.
     */
	@Deprecated
    EMPTY_TIP
}
