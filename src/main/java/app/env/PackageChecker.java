/*
 * Checks installed packages and turns the findings into result codes. checkMissingPackage returns
 * 1013 when one decoded package is absent. countSuspiciousPackages returns 1012 when at least
 * three names from packageNames are installed. getAppLabel returns this app's display label, or
 * null.
 */
package app.env;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import Strings.StringDecoder;

public class PackageChecker
{
    /**
     * Declared with no entries, so countSuspiciousPackages loops zero times and returns 0.
     */
    public static final String[] packageNames = new String[0];

    public static boolean hasUninstalledPackage(Context ctx, String packageName)
    {
        try
        {
            // MATCH_UNINSTALLED_PACKAGES also finds packages that were removed but whose data was
            // kept.
            ctx.getPackageManager().getApplicationInfo(packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }

    public static boolean isPackageInstalled(Context ctx, String packageName)
    {
        try
        {
            // Flags 0 match only packages that are currently installed.
            ctx.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e)
        {
            return false;
        }


    }

    public static int checkMissingPackage(Context ctx)
    {
        if (isPackageInstalled(ctx, StringDecoder.decode(new byte[]{}, new byte[]{})))
        {
            return 0;
        }
        return 1013;
    }

    public static String getAppLabel(Context ctx)
    {
        try
        {
            // A null context, or any Throwable below, yields null rather than an exception.
            if (ctx == null)
            {
                return null;
            }
            PackageManager pm = ctx.getPackageManager();
            ApplicationInfo ai = ctx.getApplicationInfo();
            return String.valueOf(pm.getApplicationLabel(ai));
        } catch (Throwable e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static int countSuspiciousPackages(Context ctx)
    {
        int count = 0;
        for (String packageName : packageNames)
        {
            if (isPackageInstalled(ctx, packageName))
            {
                count++;
            }
        }
        // For example, two installed matches give 0 and three give 1012.
        if (count >= 3)
        {
            return 1012;
        }
        return 0;
    }

}
