/*
 * Appends a number's runtime class name and then the suffix to the given builder, returning the
 * builder's whole contents.
 */
package app.format;

public final class NumberFormatter {
    public static String appendTypeName(Number number, StringBuilder stringBuilder, String suffix) {
        stringBuilder.append(number.getClass().getName());
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }
}
