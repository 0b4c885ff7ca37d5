/*
 * Carries the card-specific result of a payment on top of the fields inherited from PaymentData:
 * authorisation details, card name and expiry, EMV and DCC data, obscured PAN strings, acquirer
 * details, entry mode and debit/credit selection. It is a plain bean with no validation,
 * conversion or derived values. Every field starts as null and changes only through its setter,
 * which stores the given reference as it is. Code that reads it must therefore expect null for
 * anything the producer did not set.
 */
package se.galdavel.posapplib;

public  class CardPaymentData

    extends PaymentData

{

    /**
     * All fields are reference types, so none has a default beyond null, and no setter rejects
     * null or checks formats.
     */
    private AuthorisationData authorisationData;
    private String approvalCode;
    private AuthorisingEntity authorisingEntity;
    private AuthorisationMethod authorisationMethod;
    private String cardName;
    /**
     * Kept as a plain String; nothing here parses or checks it as a date.
     */
    private String cardExpiryDate;
    private EmvData emvData;
    /**
     * Boxed Boolean, so null is a third state apart from true and false; unboxing it into a
     * boolean while it is null throws NullPointerException.
     */
    private Boolean isContactless;
    /**
     * Two separate obscured forms are stored; neither is derived from the other, so each must be
     * set on its own.
     */
    private String cardholderObscuredPan;
    private String merchantObscuredPan;
    private VerificationMethod verificationMethod;
    private DccData dccData;
    private String acquirerName;
    private String acquirerReference;
    private PosEntryModes posEntryMode;
    private DebitCreditSelection debitCreditSelection;

    /**
     * Like loyaltyId below, a free string with no format check, settable only through its own
     * setter.
     */
    private String cardNumberAlias;
    private String loyaltyId;

    /**
     * Gets the value of the authorisationData property.
     *
     * @return
     *     possible object is
     *     {@link AuthorisationData }
     *
     */
    public AuthorisationData getAuthorisationData() {
        return authorisationData;
    }

    /**
     * Sets the value of the authorisationData property.
     *
     * @param value
     *     allowed object is
     *     {@link AuthorisationData }
     *
     */
    public void setAuthorisationData(AuthorisationData value) {
        this.authorisationData = value;
    }

    /**
     * Gets the value of the approvalCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @Deprecated
    public String getApprovalCode() {
        return approvalCode;
    }

    /**
     * Sets the value of the approvalCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setApprovalCode(String value) {
        this.approvalCode = value;
    }

    /**
     * Gets the value of the authorisingEntity property.
     *
     * @return
     *     possible object is
     *     {@link AuthorisingEntity }
     *
     */
    @Deprecated
    public AuthorisingEntity getAuthorisingEntity() {
        return authorisingEntity;
    }

    /**
     * Sets the value of the authorisingEntity property.
     *
     * @param value
     *     allowed object is
     *     {@link AuthorisingEntity }
     *
     */
    public void setAuthorisingEntity(AuthorisingEntity value) {
        this.authorisingEntity = value;
    }

    /**
     * Gets the value of the authorisationMethod property.
     *
     * @return
     *     possible object is
     *     {@link AuthorisationMethod }
     *
     */
    @Deprecated
    public AuthorisationMethod getAuthorisationMethod() {
        return authorisationMethod;
    }

    /**
     * Sets the value of the authorisationMethod property.
     *
     * @param value
     *     allowed object is
     *     {@link AuthorisationMethod }
     *
     */
    public void setAuthorisationMethod(AuthorisationMethod value) {
        this.authorisationMethod = value;
    }

    /**
     * Gets the value of the cardName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCardName() {
        return cardName;
    }

    /**
     * Sets the value of the cardName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCardName(String value) {
        this.cardName = value;
    }

    /**
     * Gets the value of the cardExpiryDate property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCardExpiryDate() {
        return cardExpiryDate;
    }

    /**
     * Sets the value of the cardExpiryDate property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCardExpiryDate(String value) {
        this.cardExpiryDate = value;
    }

    /**
     * Gets the value of the debitCreditSelection property.
     *
     * @return
     *     possible object is
     *     {@link DebitCreditSelection }
     *
     */
    public DebitCreditSelection getDebitCreditSelection() {
        return debitCreditSelection;
    }

    /**
     * Sets the value of the debitCreditSelection property.
     *
     * @param value
     *     allowed object is
     *     {@link DebitCreditSelection }
     *
     */
    public void setDebitCreditSelection(DebitCreditSelection value) {
        this.debitCreditSelection = value;
    }

    /**
     * Gets the value of the emvData property.
     *
     * @return
     *     possible object is
     *     {@link EmvData }
     *
     */
    public EmvData getEmvData() {
        return emvData;
    }

    /**
     * Sets the value of the emvData property.
     *
     * @param value
     *     allowed object is
     *     {@link EmvData }
     *
     */
    public void setEmvData(EmvData value) {
        this.emvData = value;
    }

    /**
     * Gets the value of the isContactless property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean getIsContactless() {
        return isContactless;
    }

    /**
     * Sets the value of the isContactless property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIsContactless(Boolean value) {
        this.isContactless = value;
    }

    /**
     * Gets the value of the cardholderObscuredPan property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCardholderObscuredPan() {
        return cardholderObscuredPan;
    }

    /**
     * Sets the value of the cardholderObscuredPan property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCardholderObscuredPan(String value) {
        this.cardholderObscuredPan = value;
    }

    /**
     * Gets the value of the merchantObscuredPan property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMerchantObscuredPan() {
        return merchantObscuredPan;
    }

    /**
     * Sets the value of the merchantObscuredPan property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMerchantObscuredPan(String value) {
        this.merchantObscuredPan = value;
    }



    /**
     * Gets the value of the verificationMethod property.
     *
     * @return
     *     possible object is
     *     {@link VerificationMethod }
     *
     */
    public VerificationMethod getVerificationMethod() {
        return verificationMethod;
    }

    /**
     * Sets the value of the verificationMethod property.
     *
     * @param value
     *     allowed object is
     *     {@link VerificationMethod }
     *
     */
    public void setVerificationMethod(VerificationMethod value) {
        this.verificationMethod = value;
    }

    /**
     * Unlike the fields above, these accessors have no Javadoc but behave the same way, storing
     * and returning the reference as given with no copy or check.
     */
    public DccData getDccData() {
        return dccData;
    }

    public void setDccData(DccData dccData) {
        this.dccData = dccData;
    }

    public String getAcquirerName()
    {
        return acquirerName;
    }

    public void setAcquirerName(String value)
    {
        this.acquirerName = value;
    }

    public String getAcquirerReference()
    {
        return acquirerReference;
    }

    public void setAcquirerReference(String value)
    {
        this.acquirerReference = value;
    }

    /**
     * Holds a single PosEntryModes value; the setter replaces any earlier one rather than adding
     * to it.
     */
    public PosEntryModes getPosEntryMode() {
        return posEntryMode;
    }

    public void setPosEntryMode(PosEntryModes posEntryMode) {
        this.posEntryMode = posEntryMode;
    }

    public String getCardNumberAlias()
    {
        return cardNumberAlias;
    }

    public void setCardNumberAlias(String cardNumberAlias)
    {
        this.cardNumberAlias = cardNumberAlias;
    }

    public String getLoyaltyId()
    {
        return loyaltyId;
    }

    public void setLoyaltyId(String loyaltyId)
    {
        this.loyaltyId = loyaltyId;
    }
}
