/*
 * Holds a detection outcome as a numeric code plus a message. It also defines three status levels:
 * 0 safe, 1 suspect and 2 danger.
 */
package app.env;

public class DetectionResult {
    public static final int STATUS_DANGER = 2;
    public static final int STATUS_SAFE = 0;
    public static final int STATUS_SUSPECT = 1;

    public int code;
    public String message;

    public DetectionResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
