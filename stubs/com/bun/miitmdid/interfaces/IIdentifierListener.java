// Stand-in for the MSA device-id SDK (com.bun.miitmdid): the callback that InitSdk answers.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
