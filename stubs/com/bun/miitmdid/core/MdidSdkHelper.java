/* Stand-in for the MSA device-id SDK (the phone vendor's id service), which cannot be had here. */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Reports the OAID set in the system property msa.oaid; with none set, ids are not supported.
 */
public class MdidSdkHelper {
    public static int InitSdk(Context context, boolean isSDKLogOn, IIdentifierListener listener) {
        final String oaid = System.getProperty("msa.oaid", "");
        listener.OnSupport(!oaid.isEmpty(), new IdSupplier() {
            @Override
            public String getOAID() {
                return oaid;
            }
        });
        // Always 0 here; the MSA SDK returns an error code on failure.
        return 0;
    }
}
