/*
 * Stand-in for the terminal vendor's privileged APN service, which only exists on the terminal:
 * it inserts the APN as a row of Android's carriers table.
 */
package wellevan.service.ApnService;

import android.content.ContentValues;
import android.content.Context;
import android.provider.Telephony;

public class ApnService {

    public static void setApn(Context context, ApnData data) {
        ContentValues values = new ContentValues();
        values.put(Telephony.Carriers.NAME, data.getName());
        values.put(Telephony.Carriers.APN, data.getApn());
        values.put(Telephony.Carriers.PROXY, data.getProxy());
        values.put(Telephony.Carriers.PORT, data.getPort());
        values.put(Telephony.Carriers.USER, data.getUser());
        values.put(Telephony.Carriers.SERVER, data.getServer());
        values.put(Telephony.Carriers.PASSWORD, data.getPassword());
        values.put(Telephony.Carriers.MMSC, data.getMmsc());
        values.put(Telephony.Carriers.MCC, data.getMcc());
        values.put(Telephony.Carriers.MNC, data.getMnc());
        values.put(Telephony.Carriers.NUMERIC, data.getMcc() + data.getMnc());
        values.put(Telephony.Carriers.MMSPROXY, data.getMmsProxy());
        values.put(Telephony.Carriers.MMSPORT, data.getMmsPort());
        values.put(Telephony.Carriers.AUTH_TYPE, data.getAuthVal());
        values.put(Telephony.Carriers.TYPE, data.getType());
        values.put(Telephony.Carriers.PROTOCOL, data.getProtocol());
        values.put(Telephony.Carriers.ROAMING_PROTOCOL, data.getRoamingProtocol());
        values.put(Telephony.Carriers.BEARER, data.getBearer());
        values.put(Telephony.Carriers.MVNO_TYPE, data.getMvnoType());
        values.put(Telephony.Carriers.MVNO_MATCH_DATA, data.getMvnoMatchData());
        context.getContentResolver().insert(Telephony.Carriers.CONTENT_URI, values);
    }
}
