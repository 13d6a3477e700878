/*
 * Reports a posted request's outcome; failures carry a numeric code.
 */
package ixsaVex;

public interface Callback2 {

    void onSuccess();

    void onFailure(int code);

}
