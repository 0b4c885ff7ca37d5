/*
 * Holds the static facts a POS terminal reports: hardware model and revision, software versions,
 * serial number and four yes/no capabilities. Every value is set once in the constructor and only
 * read afterwards, because there are no setters. SystemInfoSerialiser builds instances from intent
 * extras.
 */
package se.galdavel.posapplib;

/**
 * Represents static system information for a POS terminal.
 */
public class SystemInfo {
    private String hardwareModel;
    private String hardwareModelRevision;
    private String operatingSystemVersion;
    private String firmwareVersion;
    private String serialNumber;
    private String paymentApplicationVersion;
    /**
     * These flags are boxed Booleans, so the constructor can store null. The boolean getters below
     * unbox them.
     */
    private Boolean hasBattery;
    private Boolean hasPrinter;
    private Boolean isSecure;
    private Boolean isAttended;

    /**
     * Stores every argument as given, without validation, so any string or Boolean may be null.
     */
    public SystemInfo(String hardwareModel,
                      String hardwareModelRevision,
                      String operatingSystemVersion,
                      String firmwareVersion,
                      String serialNumber,
                      String paymentApplicationVersion,
                      Boolean hasBattery,
                      Boolean hasPrinter,
                      Boolean isSecure,
                      Boolean isAttended) {
        this.hardwareModel = hardwareModel;
        this.hardwareModelRevision = hardwareModelRevision;
        this.operatingSystemVersion = operatingSystemVersion;
        this.firmwareVersion = firmwareVersion;
        this.serialNumber = serialNumber;
        this.paymentApplicationVersion = paymentApplicationVersion;
        this.hasBattery = hasBattery;
        this.hasPrinter = hasPrinter;
        this.isSecure = isSecure;
        this.isAttended = isAttended;
    }

    public String getHardwareModel() {
        return hardwareModel;
    }

    public String getHardwareModelRevision() {
        return hardwareModelRevision;
    }

    public String getOperatingSystemVersion() {
        return operatingSystemVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getPaymentApplicationVersion() {
        return paymentApplicationVersion;
    }

    /**
     * Auto-unboxing means this call throws NullPointerException if the hasBattery value is null.
     * The same holds for the three getters below.
     */
    public boolean hasBattery() {
        return hasBattery;
    }

    public boolean hasPrinter() {
        return hasPrinter;
    }

    public boolean isSecure() {
        return isSecure;
    }

    public boolean isAttended() {
        return isAttended;
    }
}
