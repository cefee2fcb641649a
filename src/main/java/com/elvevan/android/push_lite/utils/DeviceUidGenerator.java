/*
 * Builds a per-install device identifier once, in the constructor, by choosing a raw device id and
 * SHA-1 hashing it together with the package name; getDeviceUid only returns the stored result.
 * The raw id comes from ANDROID_ID unless it equals COLLISION_ANDROID_ID. In that case it comes
 * from the telephony device id on API 28 and below when READ_PHONE_STATE is granted, and otherwise
 * from a random UUID.
 */
package com.elvevan.android.push_lite.utils;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.content.ContextCompat;

import com.elvevan.android.push_lite.logger.Logger;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

@RestrictTo(LIBRARY_GROUP)
public final class DeviceUidGenerator {

    private static final String COLLISION_ANDROID_ID = "9774d56d682e549c";

    /**
     * Computed once in the constructor and never changed afterwards.
     */
    private final String deviceUid;

    public DeviceUidGenerator(Context context) {
        Logger.d("Generating deviceUid");

        final String deviceId = getDeviceId(context);
        final String packageName = CommonUtils.getPackageName(context);
        this.deviceUid = hash(deviceId, packageName);

        Logger.d("Generated deviceUid: %s", deviceUid);
    }

    @NonNull
    private String getDeviceId(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        Logger.d("AndroidId: %s", deviceId);
        if (!COLLISION_ANDROID_ID.equals(deviceId)) {
            Logger.d("Allowed android androidId");
        } else {
            Logger.d("Not allowed androidId");
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                TelephonyManager phoneManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (phoneManager != null && ContextCompat.checkSelfPermission(context,
                        android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    Logger.d("Getting  IMEI");
                    // getImei exists only from API 26, so older versions use getDeviceId.
                    deviceId = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                            ? phoneManager.getDeviceId() : phoneManager.getImei();
                } else {
                    deviceId = null;
                }
            } else {
                deviceId = null;
            }
        }

        // A random UUID differs on every construction, so in this fallback the uid is not stable
        // across instances or app restarts.
        if (TextUtils.isEmpty(deviceId)) {
            Logger.d("Getting deviceId as randomUUID");
            deviceId = UUID.randomUUID().toString();
        }

        Logger.d("DeviceId: %s", deviceId);

        return deviceId;
    }

    private String hash(String... params) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("SHA1");
            for (String param : params) {
                // Null parameters are skipped, so a null package name hashes the device id alone.
                if (param != null) {
                    digest.update(param.getBytes()); // NOSONAR
                }
            }

            final byte[] hash = digest.digest();

            // BigInteger reads the 20 digest bytes as a signed number, so the hex text may start
            // with a minus sign and its length can vary.
            return new BigInteger(hash).toString(16);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @NonNull
    public String getDeviceUid() {
        return deviceUid;
    }
}
