/*
 * Declares an eight-argument logging call and a static helper that fills in defaults before
 * forwarding to it. The helper reads a bit mask: only bits 0x10 through 0x80 are checked, and each
 * set bit replaces plainLong, doubleValue, intValue or fourth. The first four arguments always
 * pass through unchanged.
 */
package ad.bridge;

import org.jetbrains.annotations.Nullable;

public interface EventLogger {
    void log(@Nullable String first, @Nullable String second, @Nullable String third, @Nullable Long boxedLong,
            long plainLong, @Nullable Double doubleValue, @Nullable Integer intValue, @Nullable String fourth);

    static final class LoggerDefaults {
        // Substitutes default values for the arguments whose bit is set in defaultMask.
        public static void log(EventLogger eventLogger, String first, String second, String third, Long boxedLong, long plainLong, Double doubleValue, Integer intValue, String fourth, int defaultMask, Object marker) {
            // A non-null marker aborts the call with UnsupportedOperationException, before any
            // argument is resolved or logged.
            if (marker != null) {
                throw new UnsupportedOperationException(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // For example, mask 0x30 zeroes plainLong and nulls doubleValue, while intValue and
            // fourth are kept.
            if ((defaultMask & 0x10) != 0) {
                plainLong = 0L;
            }
            Double resolvedDouble = (defaultMask & 0x20) != 0 ? null : doubleValue;
            Integer resolvedInt = (defaultMask & 0x40) != 0 ? null : intValue;
            String resolvedText = (defaultMask & 0x80) != 0 ? null : fourth;
            eventLogger.log(first, second, third, boxedLong, plainLong, resolvedDouble, resolvedInt, resolvedText);
        }
    }

}
