/*
 * Turns two status counters from SecurityLoader into result codes. checkXposed gives 1008 and
 * checkFrida gives 1017 when the count is positive, otherwise 0. Any Throwable also yields 0:
 * checkXposed prints its stack trace, while checkFrida discards it silently.
 */
package app.env;

import com.quatatec.security.internal.SecurityLoader;

public class HookDetector
{
    public static int checkXposed()
    {
        try
        {
            if (SecurityLoader.getXposedStat() > 0)
            {
                return 1008;
            }
            return 0;
        } catch (Throwable e)
        {
            e.printStackTrace();
        }
        return 0;
    }

    public static int checkFrida()
    {
        int ret = 0;
        try
        {
            if (SecurityLoader.getFridaStat() > 0)
            {
                ret=1017;
            }
        } catch (Throwable e)
        {
        }
        return ret;
    }

}
