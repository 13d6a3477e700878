// Stand-in for the MSA device-id SDK (com.bun.miitmdid): what the SDK hands back, called members only.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
