/*
 * Holds one access point's settings for setApn, which the test shows inserted as a row of the
 * system carriers table. Plain string fields go across as given, except mcc and mnc, which end up
 * joined into one numeric column. The nested enums carry the integer or string each choice is
 * stored as, read through getValue. The enum fields start at defaults, so an unset choice still
 * has a value to write.
 */
package se.galdavel.posapplib;

/**
 * Settings of an Access Point Name for mobile data, as set by setApn.
 */
public class ApnInfo {

    /**
     * Each constant's value is the integer stored in the carriers table's auth type column; the
     * test shows PAP stored as 1.
     */
    public enum AuthType {
        NONE(0),
        PAP(1),
        CHAP(2),
        PAP_OR_CHAP(3);

        private final int value;

        AuthType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The value is the protocol name as text and serves both protocol and roamingProtocol; IPV4V6
     * is stored as that same string.
     */
    public enum Protocol {
        IP("IP"),
        IPV6("IPV6"),
        IPV4V6("IPV4V6");

        private final String value;

        Protocol(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Only two bearer choices are offered: the test shows LTE stored as 14, and UNSPECIFIED, the
     * default, carries 0.
     */
    public enum Bearer {
        UNSPECIFIED(0),
        LTE(14);

        private final int value;

        Bearer(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The value is the lower-case text stored as the MVNO type, such as spn for SPN; NONE carries
     * an empty string.
     */
    public enum MvnoType {
        NONE(""),
        SPN("spn"),
        IMSI("imsi"),
        GID("gid");

        private final String value;

        MvnoType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private String name;
    private String apn;
    private String proxy;
    /**
     * Port numbers are kept as text, like mmsPort, and are not checked here.
     */
    private String port;
    private String user;
    private String server;
    private String password;
    private String mmsc;
    /**
     * Together with mnc, forms the numeric operator code: mcc 240 and mnc 01 were stored as 24001.
     */
    private String mcc;
    private String mnc;
    private String mmsProxy;
    private String mmsPort;
    private String type;
    private String mvnoMatchData;
    /**
     * Enum fields start at these defaults, so a caller who sets only apn still gives a full set of
     * choices. protocol and roamingProtocol are separate fields, so setting one leaves the other
     * at IP.
     */
    private AuthType authType = AuthType.NONE;
    private Protocol protocol = Protocol.IP;
    private Protocol roamingProtocol = Protocol.IP;
    private Bearer bearer = Bearer.UNSPECIFIED;
    private MvnoType mvnoType = MvnoType.NONE;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApn() {
        return apn;
    }

    public void setApn(String apn) {
        this.apn = apn;
    }

    public String getProxy() {
        return proxy;
    }

    public void setProxy(String proxy) {
        this.proxy = proxy;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMmsc() {
        return mmsc;
    }

    public void setMmsc(String mmsc) {
        this.mmsc = mmsc;
    }

    public String getMcc() {
        return mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public String getMmsProxy() {
        return mmsProxy;
    }

    public void setMmsProxy(String mmsProxy) {
        this.mmsProxy = mmsProxy;
    }

    public String getMmsPort() {
        return mmsPort;
    }

    public void setMmsPort(String mmsPort) {
        this.mmsPort = mmsPort;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMvnoMatchData() {
        return mvnoMatchData;
    }

    public void setMvnoMatchData(String mvnoMatchData) {
        this.mvnoMatchData = mvnoMatchData;
    }

    public AuthType getAuthType() {
        return authType;
    }

    public void setAuthType(AuthType authType) {
        this.authType = authType;
    }

    public Protocol getProtocol() {
        return protocol;
    }

    public void setProtocol(Protocol protocol) {
        this.protocol = protocol;
    }

    public Protocol getRoamingProtocol() {
        return roamingProtocol;
    }

    public void setRoamingProtocol(Protocol roamingProtocol) {
        this.roamingProtocol = roamingProtocol;
    }

    public Bearer getBearer() {
        return bearer;
    }

    public void setBearer(Bearer bearer) {
        this.bearer = bearer;
    }

    public MvnoType getMvnoType() {
        return mvnoType;
    }

    public void setMvnoType(MvnoType mvnoType) {
        this.mvnoType = mvnoType;
    }
}
