// Stand-in for the push SDK's controller (com.elvevan push_lite: the SDK is in the tree only in part
// and no registry serves it): one instance per process that holds the device's uid, set by the app,
// and its push address, the push token that Firebase hands out on init.
package com.elvevan.android.push_lite;

import android.content.Context;
import com.google.firebase.iid.FirebaseInstanceId;

public class PushController {

    private static PushController instance;

    private String deviceUid;
    private String deviceAddress;

    private PushController() {
    }

    public static synchronized PushController getInstance(Context context) {
        if (instance == null) {
            instance = new PushController();
        }
        return instance;
    }

    public void init() {
        FirebaseInstanceId.getInstance().getInstanceId()
            .addOnSuccessListener(result -> deviceAddress = result.getToken());
    }

    public String getDeviceUid() {
        return deviceUid;
    }

    public void setDeviceUid(String deviceUid) {
        this.deviceUid = deviceUid;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }
}
