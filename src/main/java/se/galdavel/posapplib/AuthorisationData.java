/*
 * Bundles the approval code with the enums saying who authorised a card transaction and how. The
 * serialiser builds it only when an approval code is present, and card payment details return it.
 */
package se.galdavel.posapplib;

/**
 * How and by whom a card transaction was authorised.
 */
public class AuthorisationData {
    /**
     * Never null or empty when built by the serialiser.
     */
    private String approvalCode;
    private AuthorisingEntity authorisingEntity;
    private AuthorisationMethod authorisationMethod;

    public String getApprovalCode() {
        return approvalCode;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public AuthorisingEntity getAuthorisingEntity() {
        return authorisingEntity;
    }

    public void setAuthorisingEntity(AuthorisingEntity authorisingEntity) {
        this.authorisingEntity = authorisingEntity;
    }

    public AuthorisationMethod getAuthorisationMethod() {
        return authorisationMethod;
    }

    public void setAuthorisationMethod(AuthorisationMethod authorisationMethod) {
        this.authorisationMethod = authorisationMethod;
    }
}
