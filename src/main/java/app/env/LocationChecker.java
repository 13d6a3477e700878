/*
 * Reports location-related conditions as result codes. checkMockLocation returns 1002 when a
 * decoded secure setting is non-zero, or when the last known location reports that it came from a
 * mock provider. checkLocationPermission returns 1014 when a runtime permission is missing.
 */
package app.env;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import Strings.StringDecoder;

public class LocationChecker
{
    @SuppressLint("MissingPermission")
    public static int checkMockLocation(Context ctx)
    {
        // The setting defaults to 0, so a device without it falls through to the location lookup.
        boolean allowMock = Settings.Secure.getInt(ctx.getContentResolver(), StringDecoder.decode(new byte[]
                {}, new byte[]{}), 0) != 0;
        if (allowMock)
        {
            return 1002;
        }
        try
        {
            Location location = null;
            LocationManager lm = (LocationManager) ctx.getSystemService(StringDecoder.decode(new byte[]
                    {}, new byte[]{}));
            // Below API 23 the location stays null, so only the setting check can produce 1002.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
            {
                // Gated by one permission, two providers are tried in turn. A third provider,
                // gated by a second permission, is queried only if both return nothing.
                if (ctx.checkSelfPermission(StringDecoder.decode(new byte[]
                        {}, new byte[]{})) == PackageManager.PERMISSION_GRANTED)
                {
                    location = lm.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (location == null)
                    {
                        location = lm.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                if (location == null && ctx.checkSelfPermission(StringDecoder.decode(new byte[]
                        {}, new byte[]{})) == PackageManager.PERMISSION_GRANTED)
                {
                    location = lm.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            if (location != null)
            {
                if (location.isFromMockProvider())
                {
                    return 1002;
                }
            }
        } catch (Exception e)
        {
            // Failures such as a null LocationManager or a SecurityException are printed, and the
            // method returns 0.
            e.printStackTrace();
        }
        return 0;
    }

    public static int checkLocationPermission(Context ctx)
    {
        // Before API 23 permissions are granted at install time, so this returns 0 there without
        // checking.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && ctx.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED)
        {
            return 1014;
        }
        return 0;
    }
}
