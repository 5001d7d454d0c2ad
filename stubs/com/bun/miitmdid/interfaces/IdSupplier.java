/* Stand-in for the MSA device-id SDK (the phone vendor's id service), which cannot be had here. */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
