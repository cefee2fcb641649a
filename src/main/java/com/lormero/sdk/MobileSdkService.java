/*
 * Runs as a bound service whose send calls each queue one task on a single worker thread, so
 * profiles are built and posted one at a time in call order. A task reads settings and
 * capabilities from SdkSettings when it builds the profile, drains the lifecycle tracker's events,
 * adds the user snapshot if one is passed, and posts the JSON. On a 2xx answer the Set-Cookie
 * values are merged into the cookie map, which later posts send back and getCookies copies. A
 * failure is logged and that profile is dropped.
 */
package com.lormero.sdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Profiles the device (identifiers, Wi-Fi, cells, location, the user's activity, as the enabled
 * capabilities and granted permissions allow) and posts each profile as JSON to the target URL,
 * with what the app told about its user. The server's cookies are kept for the app.
 */
public class MobileSdkService extends Service {

    /**
     * Returns the running instance to clients bound in the same process.
     */
    public class LocalBinder extends Binder {
        public MobileSdkService getService() {
            return MobileSdkService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Guarded by this instance's lock: the worker writes it in post while other threads read it
     * through getCookies.
     */
    private final Map<String, String> cookies = new HashMap<>();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // shutdown lets queued profiles finish; a send after it is refused by the executor with
        // RejectedExecutionException.
        executor.shutdown();
        super.onDestroy();
    }

    /** The first profile of this run. */
    void start() {
        // A null snapshot gives a profile with device data and activity but no session, login or
        // attributes.
        send(null);
    }

    /**
     * Only logs: profile checks SdkSettings.isEnabled each time it runs, so a change takes effect
     * from the next profile built.
     */
    void enableCapability(MobileSdk.Capability capability) {
        Logger.debug("MobileSdkService", capability.name() + " collected from the next profile");
    }

    void disableCapability(MobileSdk.Capability capability) {
        Logger.debug("MobileSdkService", capability.name() + " left out from the next profile");
    }

    synchronized Map<String, String> getCookies() {
        return new HashMap<>(cookies);
    }

    /** Posts a profile off the caller's thread, with the user's state if given. */
    void send(final AttributeStore.Snapshot user) {
        executor.execute(() -> {
            try {
                post(profile(user));
                SessionListener listener = SdkSettings.getSessionListener();
                // The session listener hears of a session id only after its profile was posted and
                // answered with a 2xx status.
                if (listener != null && user != null && user.sessionId != null) {
                    listener.onSessionReported(user.sessionId);
                }
            } catch (IOException | JSONException | RuntimeException e) {
                Logger.error("MobileSdkService", "Profile not sent: " + e);
            }
        });
    }

    private static String sha256(String value) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8))) {
                // %02x prints a byte as two lowercase hex digits, treating negative bytes as
                // unsigned, so the result is 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A value in the formats chosen for it: clear text, hashed, both, or left out. */
    private static void put(JSONObject json, String name, String value, int format) throws JSONException {
        // format is a bit set: FORMAT_CLEAR_TEXT writes name, FORMAT_HASHED writes nameHash, and
        // both flags together write both; a null value writes nothing.
        if (value == null || format == MobileSdk.FORMAT_DISABLED) {
            return;
        }
        if ((format & MobileSdk.FORMAT_CLEAR_TEXT) != 0) {
            json.put(name, value);
        }
        if ((format & MobileSdk.FORMAT_HASHED) != 0) {
            json.put(name + "Hash", sha256(value));
        }
    }

    private boolean granted(String permission) {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * HardwareIds covers the ANDROID_ID read; the Wi-Fi, cell and location reads that
     * MissingPermission covers each sit behind a granted check.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    private JSONObject profile(AttributeStore.Snapshot user) throws JSONException {
        JSONObject device = new JSONObject();
        put(device, MobileSdk.PARAM_ANDROID_ID,
            Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID),
            SdkSettings.getFormat(MobileSdk.PARAM_ANDROID_ID));
        put(device, MobileSdk.PARAM_PHONE_BRAND, Build.BRAND, SdkSettings.getFormat(MobileSdk.PARAM_PHONE_BRAND));
        put(device, MobileSdk.PARAM_PHONE_MANUFACTURER_MODEL, Build.MANUFACTURER + " " + Build.MODEL,
            SdkSettings.getFormat(MobileSdk.PARAM_PHONE_MANUFACTURER_MODEL));
        put(device, MobileSdk.PARAM_DEVICE_SOFT_VERSION, Build.VERSION.RELEASE,
            SdkSettings.getFormat(MobileSdk.PARAM_DEVICE_SOFT_VERSION));
        put(device, MobileSdk.PARAM_PHONE_FINGERPRINT, Build.FINGERPRINT,
            SdkSettings.getFormat(MobileSdk.PARAM_PHONE_FINGERPRINT));

        // Wi-Fi is read only when the capability is on and the permission is granted; otherwise
        // the SSID and BSSID keys are absent.
        if (SdkSettings.isEnabled(MobileSdk.Capability.AccessPointsCollectionCapability)
            && granted(Manifest.permission.ACCESS_WIFI_STATE)) {
            WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            if (info != null) {
                put(device, MobileSdk.PARAM_WIFI_SSID, info.getSSID(), SdkSettings.getFormat(MobileSdk.PARAM_WIFI_SSID));
                put(device, MobileSdk.PARAM_WIFI_BSSID, info.getBSSID(), SdkSettings.getFormat(MobileSdk.PARAM_WIFI_BSSID));
            }
        }
        // One fine location check serves both the cell block and the location block.
        boolean location = granted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (SdkSettings.isEnabled(MobileSdk.Capability.CellsCollectionCapability) && location) {
            TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            List<CellInfo> cells = telephony == null ? null : telephony.getAllCellInfo();
            JSONArray cellsJson = new JSONArray();
            for (int i = 0; cells != null && i < cells.size(); i++) {
                cellsJson.put(cells.get(i).toString());
            }
            // With the capability on, Cells is written even when the list is empty or null.
            device.put("Cells", cellsJson);
        }
        if (SdkSettings.isEnabled(MobileSdk.Capability.LocationCapability) && location) {
            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Only the last known GPS fix is used and no new one is requested, so with no fix
            // there is no Location key.
            Location last = manager == null ? null : manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                device.put("Location", last.getLatitude() + "," + last.getLongitude());
            }
        }

        JSONObject json = new JSONObject()
            .put("customerId", SdkSettings.getCustomerId())
            .put("installId", BackupFiles.getInstallId(this))
            .put("device", device);
        LifecycleTracker tracker = SdkSettings.getLifecycleTracker();
        if (tracker != null) {
            // takeEvents empties the tracker, so each activity line goes into one profile only,
            // even if that post later fails.
            json.put("activity", new JSONArray(tracker.takeEvents()));
        }
        if (user != null) {
            json.put("sessionId", user.sessionId);
            // The login is always sent hashed only, whatever formats the app set for attributes.
            put(json, "login", user.login, MobileSdk.FORMAT_HASHED);
            JSONObject attributes = new JSONObject();
            for (Map.Entry<String, String> attribute : user.attributes.entrySet()) {
                // Each name in attributes has a format, because setAttribute stores both under the
                // same name together.
                put(attributes, attribute.getKey(), attribute.getValue(), user.formats.get(attribute.getKey()));
            }
            json.put("attributes", attributes).put("customEvents", new JSONArray(user.customEvents));
        }
        return json;
    }

    private void post(JSONObject profile) throws IOException {
        String target = SdkSettings.getTargetUrl();
        if (target == null) {
            throw new IOException("Target URL is not set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            String cookieHeader = cookieHeader();
            // No Cookie header is sent until a response has set a cookie.
            if (!cookieHeader.isEmpty()) {
                connection.setRequestProperty("Cookie", cookieHeader);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(profile.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Any status outside 200 to 299 throws before the headers are read, so cookies change
            // only on success.
            if (code / 100 != 2) {
                throw new IOException("Anti-fraud server answered " + code);
            }
            synchronized (this) {
                for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                    if (!"Set-Cookie".equalsIgnoreCase(header.getKey())) {
                        continue;
                    }
                    for (String setCookie : header.getValue()) {
                        // Keeps the part before the first semicolon, then splits at the first '=':
                        // 'sid=abc; Path=/' gives sid and abc, and 't=a=b' keeps 'a=b' as the
                        // value.
                        String[] pair = setCookie.split(";", 2)[0].split("=", 2);
                        if (pair.length == 2) {
                            // A later cookie of the same name replaces the kept value; pieces
                            // without '=' are skipped.
                            cookies.put(pair[0].trim(), pair[1].trim());
                        }
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private synchronized String cookieHeader() {
        StringBuilder header = new StringBuilder();
        for (Map.Entry<String, String> cookie : cookies.entrySet()) {
            // Joins the pairs as 'a=1; b=2', in HashMap order, which is not fixed.
            header.append(header.length() == 0 ? "" : "; ").append(cookie.getKey()).append('=').append(cookie.getValue());
        }
        return header.toString();
    }
}
