/*
 * Combines several debugger signals into a single result code. checkDebugState tries four checks
 * in order and stops at the first hit. The first asks the platform whether a debugger is attached,
 * and the second reads a secure setting. The third is hasTracerPid, which reads a decoded file and
 * looks for a line starting with PREFIX. The fourth is checkProcTable, which parses every line
 * after the header of another decoded file into ProcEntry objects and looks for a matching pid.
 * Each file reader swallows its own exceptions and reports false.
 */
package app.env;

import android.content.Context;
import android.os.Debug;
import android.provider.Settings;

import Strings.StringDecoder;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

public class DebuggerChecker
{
    /**
     * Prefix that hasTracerPid compares, ignoring case, against the start of each line.
     */
    public static final String PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * One parsed row of the table read by checkProcTable. Only hexFlags, inode and pid are ever
     * assigned, so depth and rank stay 0.
     */
    public static class ProcEntry
    {
        public long inode;
        public int depth;
        public int hexFlags;
        public int pid;
        public int rank;

        public ProcEntry(String sl, String local_address, String remote_address, String st,
                         String tx_queue_rx_queue,
                         String tr_tm_when,
                         String retrnsmt,
                         String uid,
                         String timeout,
                         String inode,
                         String ref,
                         String pointer,
                         String drops,
                         String extra_info)
        {
            // only the first three columns are parsed, all as hex
            hexFlags = Integer.parseInt(sl, 16);
            this.inode = Long.parseLong(local_address, 16);
            pid = Integer.parseInt(remote_address, 16);
        }

        /**
         * Drops fields[0] and passes fields 1 to 14 on. A line that splits into fewer than 15
         * fields throws ArrayIndexOutOfBoundsException, and a column that is not hex throws
         * NumberFormatException. Either one ends the whole checkProcTable scan with false.
         */
        public static ProcEntry fromFields(String[] fields)
        {
            return new ProcEntry(fields[1], fields[2], fields[3],
                    fields[4], fields[5], fields[6], fields[7],
                    fields[8], fields[9], fields[10], fields[11],
                    fields[12], fields[13], fields[14]
            );
        }
    }

    /**
     * Returns true only when the value after PREFIX on the first matching line is positive. A
     * missing file, no matching line or an unparsable value all give false.
     */
    public static boolean hasTracerPid()
    {
        BufferedReader reader = null;
        try
        {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(StringDecoder.decode(new byte[]{}, new byte[]{}))), 1000);

            String line;
            while ((line = reader.readLine()) != null)
            {
                // only the first line starting with PREFIX is evaluated
                if (line.length() > PREFIX.length() && line.substring(0, PREFIX.length()).equalsIgnoreCase(PREFIX))
                {
                    // Skips PREFIX plus one more character, trims the rest and parses it with
                    // Integer.decode, which also accepts 0x hex and leading-zero octal. For
                    // example, if the text after PREFIX is "x 42", this yields "42", which is 42
                    // and so true, while "x 0" is false.
                    return Integer.decode(line.substring(PREFIX.length() + 1).trim()) > 0;
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            if (reader != null)
            {
                try
                {
                    reader.close();
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * The ternary binds looser than ||, so the whole chain is its condition and the checks
     * short-circuit left to right. The secure setting defaults to 0, so an absent setting does not
     * count. Any hit gives 1011, otherwise 0.
     */
    public static int checkDebugState(Context ctx)
    {
        return Debug.isDebuggerConnected()
                || Settings.Secure.getInt(ctx.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1
                || hasTracerPid()
                || checkProcTable() ? 1011 : 0;
    }

    /**
     * Needs a header line followed by rows whose fields the decoded separator splits into at least
     * 15 parts. The whole file is parsed before any matching starts.
     */
    public static boolean checkProcTable()
    {
        BufferedReader reader = null;
        try
        {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(StringDecoder.decode(new byte[]{}, new byte[]{}))), 1000);
            // the first line is skipped
            reader.readLine();
            ArrayList<ProcEntry> entryArrayList = new ArrayList<>();
            String line;
            while ((line = reader.readLine()) != null)
            {
                entryArrayList.add(ProcEntry.fromFields(line.split(StringDecoder.decode(new byte[]{}, new byte[]{}))));
            }
            // The reader is closed here and again in finally. Closing a BufferedReader a second
            // time has no effect.
            reader.close();
            // take the pid of the first entry whose inode is zero, then look for another entry with that pid
            int pid = -1;
            Iterator it = entryArrayList.iterator();
            while (true)
            {
                if (!it.hasNext()) break;
                ProcEntry entry = (ProcEntry)it.next();
                if (entry.inode == 0)
                {
                    pid = entry.pid;
                    break;
                }
            }
            // For example, rows (inode 0, pid 5) and (inode 7, pid 5) give true. If no row has
            // inode 0, pid stays -1 and the result is false.
            if (pid != -1)
            {
                Iterator it2 = entryArrayList.iterator();
                while (it2.hasNext())
                {
                    ProcEntry entry2 = (ProcEntry)it2.next();
                    if (entry2.inode != 0 && entry2.pid == pid)
                    {
                        return true;
                    }
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            if (reader != null)
            {
                try
                {
                    reader.close();
                } catch (IOException ex)
                {
                    ex.printStackTrace();
                }
            }
        }
        return false;
    }

}
