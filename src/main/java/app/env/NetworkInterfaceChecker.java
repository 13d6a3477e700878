/*
 * Walks all network interfaces and returns 1006 once the current name contains any of three
 * decoded substrings, otherwise 0. A SocketException is printed and also gives 0.
 */
package app.env;

import Strings.StringDecoder;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public class NetworkInterfaceChecker
{
    public static int checkInterfaceNames()
    {
        try
        {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces returns null when the host has no interfaces.
            if (networkInterfaces != null)
            {
                Iterator it = Collections.list(networkInterfaces).iterator();
                // Only interfaces that are up update name. A down interface is therefore tested
                // against the name of the last up interface, or against "" if none came before it.
                String name = "";
                while (it.hasNext())
                {
                    NetworkInterface networkInterface = (NetworkInterface)it.next();
                    if (networkInterface.isUp())
                    {
                        name = networkInterface.getName();
                    }
                    if (name.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || name.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || name.contains(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    {
                        return 1006;
                    }
                }
            }
        } catch (SocketException e)
        {
            e.printStackTrace();
        }
        return 0;
    }
}
