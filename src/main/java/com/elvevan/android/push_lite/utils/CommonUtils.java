/*
 * Static helpers that turn JSON text, Base64-wrapped JSON and string maps into Android Bundles of
 * string values. They also read app-level data: manifest meta-data, the package name, a string
 * resource looked up by name and the default time zone offset. Both JSON entry points share the
 * private parse-then-copy path through jsonStringToJsonObject and jsonObjectToBundle, and both
 * return an empty Bundle on JSON errors.
 */
package com.elvevan.android.push_lite.utils;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.elvevan.android.push_lite.exception.MetaConfigurationException;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

@RestrictTo(LIBRARY_GROUP)
public final class CommonUtils {

    private CommonUtils() {
    }

    @NonNull
    public static Bundle base64JsonStringToBundle(String base64String) {
        try {
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is not
            // caught here. For example, "eyJhIjoiMSJ9" decodes to {"a":"1"} and yields a Bundle
            // with a="1".
            byte[] array = Base64.decode(base64String, Base64.DEFAULT);
            return jsonObjectToBundle(jsonStringToJsonObject(new String(array, "UTF-8")));
        } catch (UnsupportedEncodingException | JSONException e) {
            // A JSON or encoding failure yields an empty Bundle rather than an exception, so
            // callers cannot tell bad input from an empty JSON object.
            return new Bundle();
        }
    }

    /**
     * A missing package and an absent meta-data block both surface as MetaConfigurationException,
     * so callers must expect it whenever the manifest declares no meta-data entries.
     */
    public static Bundle getMetaData(@NonNull Context context) {
        Bundle metaData;

        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = applicationInfo == null ? null : applicationInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new MetaConfigurationException("Meta data not found in manifest " + e.getLocalizedMessage());
        }

        if (metaData == null) {
            throw new MetaConfigurationException("Meta data not found in manifest");
        }

        return metaData;
    }

    @Nullable
    public static String getPackageName(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();

        return appInfo == null ? null : appInfo.packageName;
    }

    public static String getStringResourceByName(Context context, String name) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no string resource has this name, and getString(0) then
        // throws Resources.NotFoundException.
        int resId = resources.getIdentifier(name, "string", getPackageName(context));

        return context.getString(resId);
    }

    public static int getTimeZoneOffset() {
        TimeZone timeZone = TimeZone.getDefault();
        // The raw offset is in milliseconds and ignores daylight saving; for UTC+3 it is 10800000.
        return timeZone.getRawOffset();
    }

    @NonNull
    private static Bundle jsonObjectToBundle(JSONObject jsonObject) throws JSONException {
        Bundle bundle = new Bundle();
        Iterator iterator = jsonObject.keys();

        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            // getString also accepts non-string values and stores their text form, so every Bundle
            // entry is a String.
            String value = jsonObject.getString(key);
            bundle.putString(key, value);
        }

        return bundle;
    }

    @NonNull
    public static Bundle jsonStringToBundle(String jsonString) {
        try {
            return jsonObjectToBundle(jsonStringToJsonObject(jsonString));
        } catch (JSONException e) {
            return new Bundle();
        }
    }

    @NonNull
    private static JSONObject jsonStringToJsonObject(String jsonString) throws JSONException {
        JSONObject json = new JSONObject(jsonString);

        return json;
    }

    @NonNull
    public static Bundle mapToBundle(@NonNull Map<String, String> map) {
        Bundle bundle = new Bundle();

        for (Map.Entry<String, String> stringStringEntry : map.entrySet()) {
            String key = stringStringEntry.getKey();
            String value = stringStringEntry.getValue();
            bundle.putString(key, value);
        }

        return bundle;
    }
}
