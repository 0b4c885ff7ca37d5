/*
 * Stand-in for the terminal vendor's APN service data class, which only exists on the terminal:
 * the values of one APN, in Android's APN column forms.
 */
package wellevan.service.ApnService;

public class ApnData {
    private String name;
    private String apn;
    private String proxy;
    private String port;
    private String user;
    private String server;
    private String password;
    private String mmsc;
    private String mcc;
    private String mnc;
    private String mmsProxy;
    private String mmsPort;
    private int authVal;
    private String type;
    private String protocol;
    private int bearer;
    private String roamingProtocol;
    private String mvnoType;
    private String mvnoMatchData;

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

    public int getAuthVal() {
        return authVal;
    }

    public void setAuthVal(int authVal) {
        this.authVal = authVal;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public int getBearer() {
        return bearer;
    }

    public void setBearer(int bearer) {
        this.bearer = bearer;
    }

    public String getRoamingProtocol() {
        return roamingProtocol;
    }

    public void setRoamingProtocol(String roamingProtocol) {
        this.roamingProtocol = roamingProtocol;
    }

    public String getMvnoType() {
        return mvnoType;
    }

    public void setMvnoType(String mvnoType) {
        this.mvnoType = mvnoType;
    }

    public String getMvnoMatchData() {
        return mvnoMatchData;
    }

    public void setMvnoMatchData(String mvnoMatchData) {
        this.mvnoMatchData = mvnoMatchData;
    }
}
