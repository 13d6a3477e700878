/*
 * Scans the certificates of a key store, whose type comes from StringDecoder.decode, and returns
 * 1010 as soon as any certificate's lowercased issuer name contains either of two decoded
 * substrings. It returns 0 when no issuer matches, when the store has no aliases, or when loading
 * fails with one of the caught checked exceptions, whose stack trace is printed.
 */
package app.env;

import Strings.StringDecoder;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

public class CertificateChecker
{
    public static int checkCertificates()
    {
        try
        {
            KeyStore store = KeyStore.getInstance(StringDecoder.decode(new byte[]
            {}, new byte[]{}));
            if (store != null)
            {
                // Loading with a null stream and a null password initializes the store without
                // reading any file. Without this step, aliases() throws KeyStoreException.
                store.load(null, null);
                Enumeration<String> aliases = store.aliases();
                while (aliases.hasMoreElements())
                {
                    X509Certificate cert = (X509Certificate) store.getCertificate(aliases.nextElement());
                    String issuer = cert.getIssuerDN().getName().toLowerCase();
                    if (issuer.contains(StringDecoder.decode(new byte[]
                            {}, new byte[]{})) || issuer.contains(StringDecoder.decode(new byte[]
                            {}, new byte[]{})))
                    {
                        return 1010;
                    }
                }
            }
        } catch (IOException | KeyStoreException | NoSuchAlgorithmException | CertificateException e)
        {
            e.printStackTrace();
        }
        return 0;
    }
}
