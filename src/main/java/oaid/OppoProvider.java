package oaid;

/** OPPO (HeyTap): its IdentifyService, asked for the "OUID" with the app's package and signature. */
public class OppoProvider extends ServiceProvider {
    public OppoProvider() {
        super("com.heytap.openid", "com.heytap.openid.IdentifyService", "action.com.heytap.openid.OPEN_ID_SERVICE",
                "com.heytap.openid.IOpenID");
    }
}
