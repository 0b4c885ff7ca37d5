package se.galdavel.posapplib;

import java.util.Currency;

/**
 * Merchant status information
 */
public class MerchantInfo {
    /** The name of the merchant */
    private String name;
    /** The address of the merchant */
    private String address;
    /** The city of the merchant */
    private String city;
    /** The zip code of the merchant */
    private String zipCode;
    /** The country of the merchant */
    private String country;
    /** The phone number of the merchant */
    private String phone;
    /**
     * Comma-separated merchant category codes
     */
    private String merchantCategoryCodes;
    /** The bank agent name of the merchant
     */
    private String bankAgentName;
    /** The merchant's registered organisation number */
    private String organisationNumber;

    /** The merchants default terminal currency */
    private Currency currency;
    /** Acquirer reference ID */
    private int acquirerReference;

    /**
     * Initialises the immutable MerchantInfo instance with the provided data.
     * @param name The name of the merchant
     * @param address The address of the merchant
     * @param city The city of the merchant
     * @param zipCode The zip code of the merchant
     * @param country The country of the merchant
     * @param phone The phone no of the merchant
     * @param organisationNumber the organisation number of the merchant
     * @param bankAgentName The bank agent name of the merchant
     * @param currency The default POS currency of the merchant
     * @param mccCodes comma-separated merchant category codes
     * @param acquirerReference the acquirer reference ID
     */
    public MerchantInfo(String name, String address, String city, String zipCode, String country,
                        String phone, String organisationNumber, String bankAgentName, Currency currency, String mccCodes, int acquirerReference) {
        // The parameter order differs from the field order: organisationNumber comes before
        // bankAgentName, and mccCodes comes after currency. There are no setters, so the values
        // are fixed after construction.
        this.name = name;
        this.address = address;
        this.city = city;
        this.zipCode = zipCode;
        this.country = country;
        this.phone = phone;
        this.organisationNumber = organisationNumber;
        this.bankAgentName = bankAgentName;
        this.currency = currency;
        this.merchantCategoryCodes = mccCodes;
        this.acquirerReference = acquirerReference;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCountry() {
        return country;
    }

    public String getPhone() {
        return phone;
    }

    public String getOrganisationNumber() {
        return organisationNumber;
    }

    /** Returns the merchant category codes present, or null if there are none */
    public int[] getMerchantCategoryCodes() {
        // "5411,5812" gives {5411, 5812}, and a trailing comma is dropped by split. An empty
        // string splits to one empty element, so the length check below returns null instead of
        // parsing it.
        if (merchantCategoryCodes == null) return null;
        String[] codes = merchantCategoryCodes.split(",");
        int[] mCodes = null;
        
        if (merchantCategoryCodes.length() > 0) {
            mCodes = new int[codes.length];
            for (int i = 0; i < codes.length; i++) {
                // Entries must be bare integers. " 5812" or an empty entry from ",5411" throws
                // NumberFormatException.
                mCodes[i] = Integer.parseInt(codes[i]);
            }
        }
        return mCodes;
    }

    public String getBankAgentName() {
        return bankAgentName;
    }

    public Currency getCurrency() {
        return currency;
    }

    public int getAcquirerReference() {
        return acquirerReference;
    }
}
