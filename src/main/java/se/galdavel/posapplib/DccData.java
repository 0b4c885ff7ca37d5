/*
 * Mutable holder for a converted-currency payment: the currency code, converted amount and tip,
 * exponent, exchange rate, and descriptive texts for the rate, markup, card scheme and
 * disclaimers. DccDataSerialiser creates it only when a non-empty currency code is present, so an
 * existing instance normally has a currency code. The getters and setters do no checks, scaling or
 * conversion.
 */
package se.galdavel.posapplib;

import java.util.Date;

public class DccData {
    private String currencyCode;
    /**
     * Kept as a long exactly as received; nothing in this class applies the exponent to it.
     */
    private long convertedAmount;
    private long convertedTipAmount;
    private int exponent;
    /**
     * Stays 0 when the serialiser finds no exchange rate extra.
     */
    private double exchangeRate;
    private String rateProvider;
    private String source;
    /**
     * The setter keeps the caller's Date object and the getter hands back that same object, so
     * changing it elsewhere changes this value.
     */
    private Date timeStamp;
    /**
     * Filled from the MARKUP key, so it holds whatever text the sender put there.
     */
    private String markupFormatted;
    private String markupDescription;
    private String cardScheme;
    private String merchantDisclaimer;
    private String cardholderDisclaimer;

    public String getCurrencyCode() { return currencyCode; }
    public void setCurrencyCode(String value) { this.currencyCode = value; }

    public long getConvertedAmount() { return convertedAmount; }
    public void setConvertedAmount(long value) { this.convertedAmount = value; }

    public long getConvertedTipAmount() { return convertedTipAmount; }
    public void setConvertedTipAmount(long value) { this.convertedTipAmount = value; }

    public int getExponent() { return exponent; }
    public void setExponent(int value) { this.exponent = value; }

    public double getExchangeRate() { return exchangeRate; }
    public void setExchangeRate(double value) { this.exchangeRate = value; }

    public String getRateProvider() { return rateProvider; }
    public void setRateProvider(String value) { this.rateProvider = value; }

    public String getSource() { return source; }
    public void setSource(String value) { this.source = value; }

    public Date getTimeStamp() { return timeStamp; }
    public void setTimeStamp(Date value) { this.timeStamp = value; }

    public String getMarkupFormatted() { return markupFormatted; }
    public void setMarkupFormatted(String value) { this.markupFormatted = value; }

    public String getMarkupDescription() { return markupDescription; }
    public void setMarkupDescription(String value) { this.markupDescription = value; }

    public String getCardScheme() { return cardScheme; }
    public void setCardScheme(String value) { this.cardScheme = value; }

    public String getMerchantDisclaimer() { return merchantDisclaimer; }
    public void setMerchantDisclaimer(String value) { this.merchantDisclaimer = value; }

    public String getCardholderDisclaimer() { return cardholderDisclaimer; }
    public void setCardholderDisclaimer(String value) { this.cardholderDisclaimer = value; }
}
