/*
 * Wraps one MSA SDK call that fetches the device's OAID and passes the support flag and the id on
 * to a caller's callback.
 */
package com.valbetro.sdk;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Asks the MSA device-id SDK for the device's OAID.
 */
public class MsaDeviceIdsHandler {

    public interface IMsaDeviceIdsCallback {
        void onIdsRead(boolean isSupported, String oaid);
    }

    /**
     * The callback runs whenever the SDK's listener fires, so its thread and timing are the SDK's;
     * a missing supplier yields the empty string.
     */
    public void getOaid(Context paramContext, final IMsaDeviceIdsCallback paramCallback) {
        MdidSdkHelper.InitSdk(paramContext, true, new IIdentifierListener() {
            @Override
            public void OnSupport(boolean isSupported, IdSupplier idSupplier) {
                // The SDK may hand no supplier when it fails.
                paramCallback.onIdsRead(isSupported, idSupplier == null ? "" : idSupplier.getOAID());
            }
        });
    }
}
