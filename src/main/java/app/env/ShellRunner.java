/*
 * Runs a command through a process started from a decoded command line, and calls a static
 * String-returning method by reflection. ShellRunnerHolder provides one lazily created shared
 * instance. runShell writes the command to the process's stdin, closes stdin, reads stdout to the
 * end with readStream, then waits for the process to exit.
 */
package app.env;

import Strings.StringDecoder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;

public class ShellRunner
{
    public static class ShellRunnerHolder
    {
        public static final ShellRunner instance = new ShellRunner();

        public static ShellRunner getInstance()
        {
            return instance;
        }
    }

    public static ShellRunner getInstance()
    {
        return ShellRunnerHolder.getInstance();
    }


    /**
     * Returns "" for a null stream. It reads 512-byte chunks until read returns -1 and turns each
     * chunk into a String with the platform charset. If an exception occurs, the text read so far
     * is still returned.
     */
    public static String readStream(BufferedInputStream inputStream)
    {
        String string;
        StringBuilder stat = new StringBuilder();
        if (inputStream == null)
        {
            return "";
        }
        byte[] data = new byte[512];
        try
        {
            while (true)
            {
                int size = inputStream.read(data);
                if (size > 0)
                {
                    string = new String(data, 0, size);
                    stat.append(string);
                }
                // the output ends when the stream does
                if (size < 0) {
                    break;
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return stat.toString();
    }

    /**
     * Returns the process's stdout, or null on any exception. stderr is never read.
     */
    public String runShell(String cmd)
    {
        BufferedInputStream inputStream = null;
        BufferedOutputStream outputStream = null;
        Process process = null;
        try
        {
            process = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]
                    {}, new byte[]{}));
            outputStream = new BufferedOutputStream(process.getOutputStream());
            inputStream = new BufferedInputStream(process.getInputStream());
            outputStream.write(cmd.getBytes());
            outputStream.write('\n');
            outputStream.flush();
            // Closing stdin signals end of input, so the process can finish and its stdout reaches
            // end-of-stream. Otherwise readStream could block forever.
            outputStream.close();
            String output = readStream(inputStream);
            // Waiting happens only after stdout is fully read, so a full output pipe cannot stall
            // the process.
            process.waitFor();
            return output;
        } catch (Exception e)
        {
        } finally
        {
            if (outputStream != null)
            {
                try
                {
                    outputStream.close();
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            if (inputStream != null)
            {
                try
                {
                    inputStream.close();
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            if (process != null)
            {
                // Destroying the process in finally ends it even when reading or waiting failed.
                process.destroy();
            }
        }
        return null;
    }

    /**
     * Loads a decoded class, calls its decoded static method that takes one String, and passes
     * className to it. Any exception, including a non-String result failing the cast, gives null.
     */
    public String invokeStaticString(String className)
    {
        String ret = null;
        try
        {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object obj = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class).invoke(null, className);
            if (obj != null)
            {
                ret = (String) obj;
            }
        } catch (Exception e)
        {
        }
        return ret;
    }
}
