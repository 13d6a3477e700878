/*
 * Fetches an identifier by binding to the com.heytap.openid service and sending one binder
 * transaction with this app's package name, the SHA-1 of its signing certificate and the type
 * "OUID". installCheck decides whether that package is installed. When it is not and a fallback
 * provider was given, both fetchId and isSupported delegate to the fallback. signatureSha1
 * supplies the hex digest the request needs; without it the handler returns null.
 */
package openid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;

import java.security.MessageDigest;

public final class OpenIdClient implements IdProvider {

    /**
     * Provider used when the openid package is absent; may be null, in which case the service
     * query is attempted regardless of the install check.
     */
    public final IdProvider fallback;

    /**
     * Expects a Context in args[0] and reports whether com.heytap.openid is installed with a
     * version code of at least 1; any lookup failure, including the package not being found,
     * yields false.
     */
    public Task<Boolean> installCheck = new Task<Boolean>() {

        @Override
        public Boolean execute(Object[] args) {
            try {
                Context context = (Context) args[0];
                PackageManager pm = context.getPackageManager();
                PackageInfo pi = pm.getPackageInfo("com.heytap.openid",
                        0);
                if(pi == null) {
                    return false;
                }
                long verCode;
                // getLongVersionCode exists only from API 28, so older releases read the int
                // versionCode field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    verCode = pi.getLongVersionCode();
                else
                    verCode = (long)pi.versionCode;
                return verCode >= 1;

            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

    };

    public OpenIdClient(IdProvider fallback) {
        this.fallback = fallback;
    }

    @Override
    public IdProvider.Result fetchId(Context context){
        // With a null fallback the install check is skipped entirely and the service is queried
        // directly.
        if(fallback != null && !installCheck.get(context)) {
            return fallback.fetchId(context);
        }
        // bind converts the raw IBinder into the service interface and handle performs the
        // request; the query's result is cast to String and used as the id, so it may be null.
        String id = (String) new ServiceQuery<>(context, new Intent().setComponent(new ComponentName("com.heytap.openid",
                "com.heytap.openid.IdentifyService"))
                .setAction("action.com.heytap.openid.OPEN_ID_SERVICE"), new ServiceQuery.Callback2(){

            @Override
            public Object handle(Object service) throws Exception {
                IOpenId.IOpenIdService idBinder = (IOpenId.IOpenIdService) service;
                if (idBinder != null) {
                    String signature = signatureSha1(context);
                    if (!TextUtils.isEmpty(signature)) {
                        String packageName = context.getPackageName();
                        IOpenId.IOpenIdService.Stub.Proxy proxy = (IOpenId.IOpenIdService.Stub.Proxy) idBinder;
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        // The interface token must come first and the three strings must follow in
                        // the order the remote side reads them; the finally block recycles both
                        // parcels on every path.
                        try {
                            // Transaction 1 on the remote service: package name, signature SHA-1 and id type
                            data.writeInterfaceToken("com.heytap.openid.IOpenID");
                            data.writeString(packageName);
                            data.writeString(signature);
                            data.writeString("OUID");
                            proxy.remote.transact(1, data, reply, 0);
                            // readException rethrows any exception the remote side wrote into the
                            // reply before the id string is read.
                            reply.readException();
                            return reply.readString();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                    }
                }

                return null;
            }

            @Override
            public Object bind(IBinder binder) {
                return IOpenId.IOpenIdService.Stub.asInterface(binder);
            }

        }).query();
        IdProvider.Result result = new IdProvider.Result();
        result.id = id;
        return result;
    }

    @Override
    public boolean isSupported(Context context) {
        if (context == null) {
            return false;
        }
        Boolean supported = installCheck.get(context);
        // The fallback's answer is used only when a fallback exists and the package is missing;
        // otherwise the install check itself is returned.
        if(fallback != null && !supported) {
            return fallback.isSupported(context);
        }
        return supported;
    }

    /**
     * Returns the lowercase hex SHA-1 of the first signing certificate, or null if the package
     * info, signatures or digest cannot be obtained.
     */
    public final String signatureSha1(Context context) {
        Signature[] signatures = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            signatures = packageInfo != null ? packageInfo.signatures : null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(signatures != null && signatures.length > 0) {
            byte[] cert = signatures[0].toByteArray();
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA1");
                if (digest != null) {
                    cert = digest.digest(cert);
                    StringBuilder sb = new StringBuilder();
                    for (byte b : cert) {
                        // OR-ing 0x100 forces three hex digits so substring(1, 3) keeps two with
                        // any leading zero, e.g. byte 0x0A gives "10a" and then "0a".
                        String s = Integer.toHexString(0xFF & b | 0x100).substring(1, 3);
                        sb.append(s);
                    }

                    return sb.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


}
