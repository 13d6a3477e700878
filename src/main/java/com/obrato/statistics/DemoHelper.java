/*
 * Resolves the device OAID through MdidSdkHelper and hands it to an AppIdsUpdater callback.
 * getDeviceIds first runs a certificate-initialising method of MdidSdkHelper, found by reflection
 * and fed a certificate text read from the app assets. It then starts the SDK with this object as
 * listener. The result arrives in OnSupport or onSupport, which both take the OAID from the
 * IdSupplier and forward it. A static block loads a native library when the class loads.
 */
package com.obrato.statistics;

import android.content.Context;

import androidx.annotation.Keep;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

@Keep
public class DemoHelper implements IIdentifierListener {
    public static final String TAG = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set to true when the reflective certificate call returns true or throws; while it stays
     * false, each getDeviceIds call tries the certificate step again.
     */
    private boolean isCertInit = false;
    public static final String ASSET_FILE_NAME_CERT = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Passed to InitSdk as its log flag, so changes only take effect on the next getDeviceIds
     * call.
     */
    public boolean isSDKLogOn = true;
    /**
     * Receives the OAID; when null, both callbacks drop the result silently.
     */
    private final AppIdsUpdater appIdsUpdater;

    static {
        // Any Throwable from loading is swallowed, so class initialisation itself never fails
        // here.
        try {
            System.loadLibrary(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable e) {
            //ignore
        }
    }

    public DemoHelper(AppIdsUpdater appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    /**
     * 从assets目录下加载
     *
     * @param context context
     * @param pemName pemName
     * @return pem内容
     */
    public static String loadPemFromAssetFile(Context context, String pemName) {
        // Lines are rejoined with '\n' after each one, so "A\r\nB" comes back as "A\nB\n"; if the
        // asset cannot be opened or read, the IOException is swallowed and an empty string is
        // returned.
        try {
            InputStream in = context.getAssets().open(pemName);
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            StringBuilder stringBuilder = new StringBuilder();
            String temp;
            while ((temp = br.readLine()) != null) {
                stringBuilder.append(temp);
                stringBuilder.append('\n');
            }
            return stringBuilder.toString();
        } catch (IOException e) {
            //ignore
        }
        return "";
    }

    /**
     * The isSupport flag is not consulted: any non-null supplier is asked for its OAID, which is
     * forwarded unchanged.
     */
    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        if (_supplier == null) {
            return;
        }
        if (appIdsUpdater == null) {
            return;
        }
        String oaid = _supplier.getOAID();
        appIdsUpdater.onOaidResolved(oaid);
    }

    public void getDeviceIds(Context cxt) {
        if(!isCertInit) {
            try{
                // Invoked reflectively; any failure is treated as already initialised.
                Method initCert = MdidSdkHelper.class.getDeclaredMethod(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{Context.class, String.class});
                initCert.setAccessible(true);
                String pem = loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT);
                // The cast unboxes the returned value, so a null or non-Boolean result ends in the
                // catch below and counts as initialised.
                isCertInit = (boolean)initCert.invoke(null, cxt, pem);
            }catch (Throwable throwable) {
                isCertInit = true;
            }
        }
        // InitSdk runs even if the certificate step failed; a Throwable here is only printed, so
        // in that case no callback may follow.
        try {
            MdidSdkHelper.InitSdk(cxt, isSDKLogOn, this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Same forwarding as OnSupport, minus the support flag; both paths can deliver to the same
     * updater.
     */
    public void onSupport(IdSupplier _supplier) {
        if (_supplier == null) {
            return;
        }
        if (appIdsUpdater == null) {
            return;
        }
        String oaid = _supplier.getOAID();
        appIdsUpdater.onOaidResolved(oaid);
    }

    public interface AppIdsUpdater {
        void onOaidResolved(String oaid);
    }
}
