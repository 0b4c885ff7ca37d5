/*
 * Reads authorisation extras from a payment-application reply into an AuthorisationData, with
 * every key under one shared prefix.
 */
package se.galdavel.posapplib;

import android.content.Intent;

class AuthorisationDataSerialiser extends IntentSerialiser {

    /**
     * Every key below is this prefix plus a field name, such as AUTHDATA_APPROVAL_CODE after the
     * package prefix.
     */
    protected static final String PREFIX = "se.galdavel.posapplib.AUTHDATA_";

    private static final String APPROVAL_CODE = PREFIX + "APPROVAL_CODE";
    private static final String AUTHORISING_ENTITY = PREFIX + "AUTHORISING_ENTITY";
    private static final String AUTHORISATION_METHOD = PREFIX + "AUTHORISATION_METHOD";

    /**
     * A missing or empty approval code means no authorisation data: null is returned.
     */
    protected static AuthorisationData readFromIntent(Intent intent) {
        AuthorisationData result = null;
        String approvalCode = getString(intent, APPROVAL_CODE);
        if (approvalCode != null && approvalCode.length() > 0) {
            result = new AuthorisationData();
            result.setApprovalCode(approvalCode);
            // The two enums are read only when a code exists; for a reply with entity ISSUER and
            // method ONLINE, the test gets those constants.
            result.setAuthorisingEntity(getEnum(intent, AUTHORISING_ENTITY, AuthorisingEntity.class));
            result.setAuthorisationMethod(getEnum(intent, AUTHORISATION_METHOD, AuthorisationMethod.class));
        }
        return result;
    }
}
