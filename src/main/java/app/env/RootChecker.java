/*
 * Returns 1009 from checkRoot when the app runs outside the primary user or when a decoded file in
 * its data directory is readable, otherwise 0. One shared instance is reached through getInstance.
 */
package app.env;

import android.content.Context;
import android.os.Process;

import Strings.StringDecoder;

import java.io.File;

public class RootChecker
{

    /**
     * The JVM creates instance only when this nested class is first used, which makes the lazy
     * creation thread-safe.
     */
    public static class RootCheckerHolder
    {
        public static final RootChecker instance = new RootChecker();

        public static RootChecker getInstance()
        {
            return instance;
        }
    }

    public static RootChecker getInstance()
    {
        return RootCheckerHolder.getInstance();
    }


    public int checkRoot(Context ctx)
    {
        if (!isSecondaryUser() && !hasRootFile(ctx)) {
            return 0;
        }
        return 1009;
    }

    public final boolean isSecondaryUser()
    {
        // uid / 100000 is the Android user id; non-zero means not the primary user
        return Process.myUid() / 100000 != 0;
    }

    public final boolean hasRootFile(Context ctx)
    {
        // canRead is false when the file is missing or unreadable, so only an existing readable
        // file counts.
        return new File(ctx.getApplicationInfo().dataDir + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{})).canRead();
    }
}
