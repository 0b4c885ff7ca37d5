/*
 * Plain mutable holder for EMV values. EmvDataSerialiser writes each field as an Intent extra and
 * reads it back, so a new field needs matching changes there.
 */
package se.galdavel.posapplib;

public class EmvData {
    
    private String aid;          // AID
    private String tvr;          // TVR
    private String tsi;          // TSI
    private String authResponseCode; // Authorisation Response Code
    /**
     * An int, so it is 0 when never set, and also after reading an Intent that lacks the extra.
     */
    private int panSequenceNumber;   // PAN Sequence Number
    
    public String getAid() { return aid; }
    
    public void setAid(String value) { aid = value; }
    public String getTvr() { return tvr; }
    public void setTvr(String value) { tvr = value; }
    public String getTsi() { return tsi; }
    public void setTsi(String value) { tsi = value; }
    public String getAuthResponseCode() { return authResponseCode; }
    public void setAuthResponseCode(String value) { authResponseCode = value; }
    public int getPanSequenceNumber() { return panSequenceNumber; }
    public void setPanSequenceNumber(int value) { panSequenceNumber = value; }
}
