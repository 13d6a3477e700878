/*
 * Checked exception that carries a numeric code next to its message; the code field stays
 * writable.
 */
package app.config;

public class ConfigException
extends Exception {
    public int code;

    public ConfigException(int code, String message) {
        super(message);
        this.code = code;
    }
}
