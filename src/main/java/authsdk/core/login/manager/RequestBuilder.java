package authsdk.core.login.manager;

import android.content.Context;
import android.telephony.TelephonyManager;

/** The SIM's carrier: "CMCC" (China Mobile), "CUCC" (China Unicom), "CTCC" (China Telecom). */
public class RequestBuilder {
    private static final RequestBuilder INSTANCE = new RequestBuilder();

    public static RequestBuilder getInstance() {
        return INSTANCE;
    }

    public String getOperator(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String mccMnc = telephony == null || telephony.getSimOperator() == null ? "" : telephony.getSimOperator();
        switch (mccMnc) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "CMCC";
            case "46001": case "46006": case "46009":
                return "CUCC";
            case "46003": case "46005": case "46011":
                return "CTCC";
            default:
                return "Unknown_Operator";
        }
    }
}
