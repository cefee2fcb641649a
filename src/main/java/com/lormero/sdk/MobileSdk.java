/*
 * Exposes the SDK's public entry point as a singleton facade that configures settings, starts data
 * collection and stops it again. init() records whether the app runs in its main process, sets up
 * logging and default identifier formats, and creates the single instance. run() installs an
 * activity lifecycle tracker and binds MobileSdkService; when the binding connects, startService()
 * hands the service to the attribute store. Most setters forward to SdkSettings or AttributeStore,
 * and the started, bound and service fields are shared with the binder callbacks under the
 * instance lock. init() must come before run(), and a customer id must be set before run().
 */
package com.lormero.sdk;

import android.app.Activity;
import android.app.Application;
import android.app.backup.FileBackupHelper;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

/// Главный класс, используемый для работы с Mobile SDK
@Preserve
public class MobileSdk {
    /// WebViewClient that reports navigation of the app WebView to the SDK
    @Preserve
    public static class WebViewClient extends android.webkit.WebViewClient {
        /**
         * Posts event 2 with the WebView at the start of each page load, the same event id
         * initAppWebView posts, so hub listeners see both registration and later navigations.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Logger.info("MobileSdk", "App WebView navigated to: " + url);
            // 2: app WebView event
            EventHub.hub.post(2, view);
        }
    }

    /// AccessibilityDelegate
    @Preserve
    public static class AccessibilityDelegate extends View.AccessibilityDelegate {
        /**
         * Forwards a wrapped copy of the event to the tracker's accessibility listener when both
         * exist. Both are null until run() registers a tracker. The super call's result is
         * returned unchanged, so the event still propagates normally.
         */
        @Override
        @UiThread
        public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
            final LifecycleTracker tracker = SdkSettings.getLifecycleTracker();
            if (tracker != null) {
                final LifecycleTracker.AccessibilityListener listener = tracker.getAccessibilityListener();
                if (listener != null) {
                    listener.onEvent(AccessibilityEvents.create(host, child, event));
                }
            }
            return super.onRequestSendAccessibilityEvent(host, child, event);
        }
    }

    /**
     * Registers a FileBackupHelper for the file named by BackupFiles.getFileName(), so Android's
     * backup framework saves and restores that file. super.onCreate() runs first, as the helper
     * base class requires.
     */
    @Preserve
    public static class BackupAgentHelper extends android.app.backup.BackupAgentHelper {
        @Override
        public void onCreate() {
            super.onCreate();
            addHelper("com.lormero.sdk.backup", new FileBackupHelper(this, BackupFiles.getFileName()));
        }
    }

    /**
     * These values are enum ordinals, so reordering Logger.LogLevel changes these public
     * constants.
     */
    public final static int LEVEL_NO = Logger.LogLevel.NO.ordinal();
    public final static int LEVEL_ERR = Logger.LogLevel.ERROR.ordinal();
    public final static int LEVEL_WARN = Logger.LogLevel.WARN.ordinal();
    public final static int LEVEL_INFO = Logger.LogLevel.INFO.ordinal();
    public final static int LEVEL_VERBOSE = Logger.LogLevel.VERBOSE.ordinal();
    /**
     * The formats are bit flags that can be combined with OR, so 3 means clear text plus hashed,
     * as init uses for AndroidID. FORMAT_DISABLED is -1, which has every bit set, so setFormat
     * checks for it explicitly instead of testing bits.
     */
    public final static int FORMAT_DISABLED = -1;
    public final static int FORMAT_CLEAR_TEXT = 1;
    public final static int FORMAT_HASHED = 2;
    public final static int FORMAT_ENCRYPTED = 4;
    /**
     * Parameter names used as keys for setFormat and SdkSettings.setFormat.
     */
    public final static String PARAM_DATA_ENABLED = "DataEnabled";
    public final static String PARAM_APP_VERSION = "AppVersion";
    public final static String PARAM_DEVICE_SOFT_VERSION = "DeviceSoftVersion";
    public final static String PARAM_SDK_VERSION = "SDKVersion";
    public final static String PARAM_MOBILE_EQUIP_ID = "MobileEquipID";
    public final static String PARAM_SERIAL = "Serial";
    public final static String PARAM_PHONE_SERIAL = "PhoneSerial";
    public final static String PARAM_ANDROID_ID = "AndroidID";
    public final static String PARAM_IMEI = "IMEI";
    public final static String PARAM_IMSI1 = "IMSI1";
    public final static String PARAM_IMSI2 = "IMSI2";
    public final static String PARAM_OLD_ANDROID_ID = "OldAndroidID";
    public final static String PARAM_SUBSCRIBER_ID = "SubscriberID";
    public final static String PARAM_HAS_ICC_CARD = "HasICCCard";
    public final static String PARAM_NETWORK_OPERATOR_ID = "NetworkOperatorID";
    public final static String PARAM_SIM_OPERATOR_ID = "SIMOperatorID";
    public final static String PARAM_NETWORK_OPERATOR_NAME = "NetworkOperatorName";
    public final static String PARAM_SIM_OPERATOR_NAME = "SIMOperatorName";
    public final static String PARAM_NETWORK_COUNTRY = "NetworkCounty";
    public final static String PARAM_SIM_COUNTRY = "SIMCountry";
    public final static String PARAM_SIM_STATE = "SIMState";
    public final static String PARAM_IN_ROAMING = "InRoaming";
    /**
     * Wall-clock time in milliseconds, captured once when the class is loaded.
     */
    static final long startTime = System.currentTimeMillis();
    /**
     * Set by init(); while false, run() returns without starting anything.
     */
    static boolean isMainProcess = false;
    public final static String PARAM_WIFI_SSID = "WifiSsid";
    public final static String PARAM_WIFI_BSSID = "WifiBssid";
    public final static String PARAM_WIFI_MAC_ADDRESS = "WifiMacAddress";
    public final static String PARAM_WIFI_CAPABILITIES = "WifiCapabilities";
    public final static String PARAM_PHONE_TYPE = "PhoneType";
    public final static String PARAM_PHONE_DEVICE = "PhoneDevice";
    public final static String PARAM_PHONE_BRAND = "PhoneBrand";
    public final static String PARAM_PHONE_MANUFACTURER_MODEL = "PhoneManufacturerModel";
    public final static String PARAM_PHONE_PRODUCT = "PhoneProduct";
    public final static String PARAM_SIM1_SERIAL_NUMBER = "SIM1SerialNumber";
    public final static String PARAM_SIM_SERIAL_NUMBER = "SIMSerialNumber";
    public final static String PARAM_SIM_TAC = "TypeAllocationCode";
    public final static String PARAM_PHONE_ID = "PhoneID";
    public final static String PARAM_MMS_USER_AGENT = "MMSUserAgent";
    public final static String PARAM_MMS_USER_AGENT_URL = "MMSUserAgentURL";
    public final static String PARAM_DEFAULT_SMS_APP = "DefaultSMSApp";
    public final static String PARAM_PHONE_BOARD = "PhoneBoard";
    public final static String PARAM_PHONE_BOOTLOADER = "PhoneBootloader";
    public final static String PARAM_PHONE_HARDWARE = "PhoneHardware";
    public final static String PARAM_PHONE_RADIO = "PhoneRadio";
    public final static String PARAM_SHARED_IDS = "SharedIds";
    public final static String PARAM_GROUP_ID_LEVEL = "GroupIDLevel";

    public final static String PARAM_ACCELEROMETER_NAME = "AccelerometerName";
    public final static String PARAM_ACCELEROMETER_VENDOR = "AccelerometerVendor";

    public final static String PARAM_PHONE_DISPLAY = "PhoneDisplay";
    public final static String PARAM_PHONE_FINGERPRINT = "PhoneFingerprint";
    public final static String PARAM_PHONE_HOST = "PhoneHost";


    /// JavaScript interface exposed to the app WebView
    private static JkuIdentifierState jsBridge = null;

    /**
     * Created by the first init() call. Later init() calls reuse it and keep the context and
     * activity it captured first.
     */
    private static MobileSdk instance = null;


    /**
     * Always the application context, set in the constructor, so this long-lived singleton does
     * not hold an activity.
     */
    private final Context context;
    /**
     * True from a successful run() until stop(). Capability and cookie calls reach the service
     * only while this is set.
     */
    private boolean started = false;
    /**
     * Records whether bindService succeeded, so stopService() unbinds only a live binding and only
     * once.
     */
    private boolean bound = false;
    /**
     * Null until the service connects. Until then, capability changes reach only SdkSettings and
     * getCookies returns null.
     */
    private MobileSdkService service = null;
    /**
     * Holds login, session id, custom attributes and events; startService() attaches the service
     * to it.
     */
    private AttributeStore attributes = new AttributeStore();
    protected static final String PARAM_CUSTOM_EVENTS = "CustomEvents";
    protected static final String PARAM_CUSTOM_ATTR = "CustomAttr";
    protected static final String PARAM_CALL_FORWARDING = "CallForwarding";
    protected static final String PARAM_DISPLAY_DENSITY = "DisplayDensity";
    protected static final String PARAM_DISPLAY_DENSITY_DPI = "DisplayDensityDpi";
    protected static final String PARAM_DISPLAY_WIDTH = "DisplayWidth";
    protected static final String PARAM_DISPLAY_HEIGHT = "DisplayHeight";
    protected static final String PARAM_DISPLAY_XDPI = "DisplayXDPI";
    protected static final String PARAM_DISPLAY_YDPI = "DisplayYDPI";
    protected static final String PARAM_WEB_VIEW_USER_AGENT = "UserAgentWV";
    /**
     * Created by run() and removed by stop(); a later run() creates a new one.
     */
    private LifecycleTracker lifecycleTracker = null;
    /**
     * Activity found at init(), before tracking exists; run() passes it to the tracker and then
     * clears it.
     */
    private Activity activity = null;
    /**
     * Static and shared by all calls. True at init() only for the main process in the foreground,
     * or later once event 4 arrives.
     */
    private static boolean logsEnabled = false;

    private MobileSdk(final Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * When logs are enabled, binds the service with BIND_AUTO_CREATE under the lock and stores the
     * result in bound. The service is handed over later, asynchronously, in onServiceConnected.
     * Otherwise it subscribes to event 4 and defers binding until an activity is created in this
     * process.
     */
    private void bindLogsService() {
        if (logsEnabled) {
            synchronized (this) { // stop() may be invoked by a user
                final Intent intent = new Intent(context, MobileSdkService.class);
                bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                Logger.onServiceBound();
            }
        } else {
            Logger.info("MobileSdk", "Process is not running the foreground UI, logs sending disabled");
            // wait for activity created in the process (event 4)
            EventHub.hub.subscribe(4, new EventHub.EventListener() {
                @Override
                public void onEvent(int event, Object param) {
                    // The listener receives the event id, so it checks for 4 before acting.
                    if (event == 4) {
                        // enable logs & connection bindings
                        logsEnabled = true;
                        // Runs again with logsEnabled now true, so this time it takes the binding
                        // branch.
                        bindLogsService();
                        Logger.info("MobileSdk", "Activity created, logs sending enabled");
                    }
                }
            });
        }
    }

    /// Включить отладочные логи
    public static void enableDebugLogs() {
        // Static, so it can be called before init().
        SdkSettings.enableDebugLogs();
    }

    /**
     * Runs from onServiceConnected. It stores, starts and attaches the service under the lock, so
     * capability and cookie calls on other threads see a started service or none at all.
     */
    private void startService(final MobileSdkService service) {
        Logger.debug("MobileSdk", "Starting MobileSdk service...");
        synchronized (this) {
            this.service = service;
            service.start();
            attributes.attachService(service);
        }
    }

    /**
     * Unbinds first, under the lock, so the binding no longer keeps the service alive. stopService
     * then ends it whether or not it was also started directly.
     */
    private void stopService() {
        synchronized (this) {
            if (bound) {
                context.unbindService(serviceConnection);
                bound = false;
            }
        }
        context.stopService(new Intent(context, MobileSdkService.class));
    }

    /**
     * One connection object is used for both bind and unbind, because unbindService must receive
     * the same instance bindService got.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(final ComponentName name, final IBinder binder) {
            // Only a local binder from the same process carries a service object; any other binder
            // is ignored and nothing starts.
            if (binder instanceof MobileSdkService.LocalBinder) {
                startService(((MobileSdkService.LocalBinder) binder).getService());
            }
        }

        @Override
        public void onServiceDisconnected(final ComponentName name) {
            // Treats loss of the service as a stop of the binding and service. It leaves started
            // unchanged.
            MobileSdk.this.stopService();
        }
    };

    /// Initialize MobileSdk library. Preinitializes all used modules
    /// \param [in] context - In most cases, it's an application. But is not necessary
    public static MobileSdk init(final Context context) {
        // Settings are initialized first so that the setFormat calls below and any later setters
        // have storage.
        SdkSettings.init(context);
        // A null process name counts as the main process. For package "a.b", the process
        // "a.b:remote" is not main, while "a.b" is.
        String mainProcess = DeviceInfo.getProcessName();
        if (mainProcess != null && !context.getPackageName().equals(mainProcess)) {
            isMainProcess = false;
        } else {
            isMainProcess = true;
        }
        // Logs go out at once only from the main process while it is in the foreground; otherwise
        // bindLogsService waits for event 4.
        logsEnabled = isMainProcess && DeviceInfo.isForegroundProcess(context);
        // initialize logger
        if (isMainProcess) {
            // The logger is initialized only in the main process.
            Logger.init(context.getApplicationContext());
        }
        Initializer.init(context);
        // The instance is created only once, so a context passed to a later init() has no effect
        // on it.
        if (instance == null) {
            instance = new MobileSdk(context);
            // Captures the current activity, if any, so run() can give it to the tracker it
            // creates.
            instance.activity = DeviceInfo.getActivity(context);
        }

        // default formats of device identifiers
        SdkSettings.setFormat(PARAM_IMSI1, FORMAT_HASHED);
        // These defaults are written on every init() call and overwrite earlier values, so custom
        // setFormat calls belong after init().
        SdkSettings.setFormat(PARAM_IMSI2, FORMAT_HASHED);
        SdkSettings.setFormat(PARAM_SUBSCRIBER_ID, FORMAT_HASHED);
        SdkSettings.setFormat(PARAM_IMEI, FORMAT_HASHED);
        SdkSettings.setFormat(PARAM_SIM1_SERIAL_NUMBER, FORMAT_HASHED);
        SdkSettings.setFormat(PARAM_MOBILE_EQUIP_ID, FORMAT_HASHED);
        SdkSettings.setFormat(PARAM_PHONE_SERIAL, FORMAT_HASHED);
        SdkSettings.setFormat(PARAM_SERIAL, FORMAT_HASHED);
        // clear text and hashed
        SdkSettings.setFormat(PARAM_ANDROID_ID, 3);
        return instance;
    }

    /// <summary>
    /// Отключить сбор указанной информации с устройства
    /// Prevent the SDK from sending some data
    /// </summary>
    /// <param name="capability">Capability to disable</param>
    /// <returns>MobileSdk.Instance</returns>
    public MobileSdk disableCapability(Capability capability) {
        // Stores the change in persistent settings first, then applies it to the live service only
        // if run() has started and the service is connected.
        SdkSettings.disableCapability(capability);
        Logger.info("MobileSdk", "Capability '" + capability.name() + "' disabled");
        // edit dynamic state
        synchronized (this) {
            if (started && service != null) {
                service.disableCapability(capability);
            }
        }
        return this;
    }

    /// <summary>
    /// Возобновить сбор указанной информации с устройства
    /// </summary>
    /// <param name="capability">Capability to enable</param>
    /// <returns>MobileSdk.Instance</returns>
    public MobileSdk enableCapability(Capability capability) {
        // Mirrors disableCapability: settings first, then the live service when it is available.
        SdkSettings.enableCapability(capability);
        Logger.info("MobileSdk", "Capability '" + capability.name() + "' enabled");
        // edit dynamic state
        synchronized (this) {
            if (started && service != null) {
                service.enableCapability(capability);
            }
        }
        return this;
    }

    /// Get set of cookies
    /// \return A map from cookie names to cookie values
    public Map<String, String> getCookies() {
        // Returns null when the SDK is not started or the service has not connected yet, so
        // callers must handle null.
        synchronized (this) {
            if (started && service != null) {
                return service.getCookies();
            }
        }
        return null;
    }

    /// Register an application WebView with the SDK
    public MobileSdk initAppWebView(final WebView webView) {
        // A null WebView is ignored and the instance is returned unchanged.
        if (webView != null) {
            Logger.info("MobileSdk", "Application WebView specified");
            // Before run() there is no tracker, so the WebView's activity is not tracked.
            if (lifecycleTracker != null) {
                lifecycleTracker.addActivity(DeviceInfo.getActivity(webView.getContext()));
            }
            // One bridge object is shared by every registered WebView.
            if (jsBridge == null) {
                jsBridge = new JkuIdentifierState();
            }
            // Under the JavaScript name "AndroidSdk", the bridge becomes visible to pages loaded
            // in this WebView after the call.
            webView.addJavascriptInterface(jsBridge, "AndroidSdk");
            SdkSettings.setAppWebView(webView);
            // notify the event hub about the app WebView (event 2)
            EventHub.hub.post(2, webView);
        }
        return this;
    }

    /// Start the SDK
    /// Not Threadsafe. Invoke this method only from MAIN application thread
    /// \return Application instance to use in method chaining
    public MobileSdk run() {
        try {
            // Does nothing on API levels below 14, where registerActivityLifecycleCallbacks does
            // not exist, and outside the main process.
            if (Build.VERSION.SDK_INT < 14 || !isMainProcess) {
                return this;
            }
            // A repeated run() does nothing until stop() resets started.
            if (started) {
                return this;
            }

            // A customer id is required. sneakyThrow lets this SdkException leave run(), which
            // declares no exceptions.
            if (SdkSettings.getCustomerId() == null) {
                throw new SdkException("Customer id is not specified");
            }

            // The cast holds because an application context is an Application.
            final Application application = (Application)context.getApplicationContext();
            // start tracking
            if (lifecycleTracker == null) {
                lifecycleTracker = new LifecycleTracker();
                // dispatch earlier accepted activities
                if (activity != null) {
                    lifecycleTracker.addActivity(activity);
                    activity = null;
                }
                SdkSettings.setLifecycleTracker(lifecycleTracker);
                application.registerActivityLifecycleCallbacks(lifecycleTracker);
            }
            // started becomes true even when binding is deferred until event 4.
            bindLogsService();
            started = true;
            return this;
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged, unwrapped.
            throw sneakyThrow(e);
        }
    }

    /// <summary>
    /// Отправить данные немедленно
    /// Send data immediately
    /// <returns>MobileSdk.Instance</returns>
    public MobileSdk sendAttributesImmediately() {
        attributes.sendImmediately();
        return this;
    }

    /// <summary>Добавить произвольные данные в формате FORMAT_CLEAR_TEXT</summary>
    /// <param name="dataName">Имя данных</param>
    /// <param name="dataValue">Значение данных</param>
    /// <returns>MobileSdk.Instance</returns>
    public MobileSdk setAttribute(final String dataName, final String dataValue) {
        // Flag 1 is FORMAT_CLEAR_TEXT.
        return setAttribute(dataName, dataValue, 1);
    }

    /// <summary>Добавить произвольные данные</summary>
    /// <param name="dataName">Имя данных</param>
    /// <param name="dataValue">Значение данных</param>
    /// <param name="flag">FORMAT_DISABLED, FORMAT_CLEAR_TEXT, FORMAT_HASHED or FORMAT_ENCRYPTED</param>
    /// <returns>MobileSdk.Instance</returns>
    public MobileSdk setAttribute(final String dataName, final String dataValue, final int flag) {
        // flag takes the FORMAT_* values, which can be combined with OR.
        attributes.setAttribute(dataName, dataValue, flag);
        return this;
    }

    /// <summary>Устаревший метод, ничего не делает.</summary>
    /// <returns>MobileSdk.Instance</returns>
    @Deprecated
    public MobileSdk setContentProvider(final ArrayList<String> contentProvider) {
        // Print warn message
        if (DeviceInfo.isDebuggable(context)) {
            // Only warns, and only in debuggable builds; the list is not used.
            Logger.warn("MobileSdk", "setContentProvider is deprecated, please remove it from code");
        }
        return this;
    }

    /// Add a custom event
    /// \param name A unique event name
    /// \return Application instance for method chaining
    public MobileSdk setCustomEvent(final String name) {
        Logger.debug("MobileSdk", "setCustomEvent(" + name + ")");
        // The name goes to the attribute store.
        attributes.addCustomEvent(name);
        return this;
    }

    /// Customer ID of SDK owner
    @Deprecated
    public MobileSdk setCustomerId(final int customerId) {
        // Prefixes the number with "gib-a-", so 42 becomes "gib-a-42".
        Logger.debug("MobileSdk", "setCustomerId (gib-a-" + customerId + ")");
        SdkSettings.setCustomerId("gib-a-" + customerId);
        return this;
    }

    /// Set the customer id
    public MobileSdk setCustomerId(final String customerId) {
        // A null id is stored as is, and run() will then throw.
        Logger.debug("MobileSdk", "setCustomerId (" + (customerId != null ? customerId : "null") + ")");
        SdkSettings.setCustomerId(customerId);

        return this;
    }

    /// Параметр формата отправки
    /// \param [in] dataName - параметр, для которого нужно изменить формат.
    /// \param [in] flag - формат отправки.
    public MobileSdk setFormat(final String dataName, final int flag) {
        // For AndroidID, the clear-text bit is always set. FORMAT_HASHED (2) becomes 3,
        // FORMAT_ENCRYPTED (4) becomes 5, and FORMAT_DISABLED (-1) becomes plain FORMAT_CLEAR_TEXT
        // (1). Other names keep the given flag.
        int mFlag = flag;

        // AndroidID always keeps the clear text format
        if (PARAM_ANDROID_ID.equals(dataName)) {
            mFlag = (mFlag != FORMAT_DISABLED) ? (flag | FORMAT_CLEAR_TEXT) : FORMAT_CLEAR_TEXT;
        }
        SdkSettings.setFormat(dataName, mFlag);
        return this;
    }

    /// Set a logs handler
    @Deprecated
    public MobileSdk setGIBLogsHandler(final GIBLogsHandler handler) {
        // Replaces the logger's handler.
        Logger.setHandler(handler);
        return this;
    }

    /// Set the global identification URL
    public MobileSdk setGlobalIdURL(final String url)
        throws MalformedURLException {
        // new URL throws on a malformed string before anything is stored, so the previous URL is
        // kept.
        SdkSettings.setGlobalIdUrl(new URL(url));
        Logger.debug("MobileSdk", "setGlobalIdURL(" + url + ")");
        return this;
    }

    /// Set the keep alive timeout in seconds
    public MobileSdk setKeepAliveTimeout(final int timeout) {
        // Converts seconds to milliseconds, so 30 is stored as 30000.
        SdkSettings.setKeepAliveTimeout(timeout * 1000); // msec
        return this;
    }

    /// Уровень логгирования
    @Deprecated
    public MobileSdk setLogLevel(final int level) {
        // Print warn message
        if (DeviceInfo.isDebuggable(context)) {
            // Only warns, in debuggable builds; the level is ignored.
            Logger.warn("MobileSdk", "setLogLevel is depricated, please remove it from code");
        }
        return this;
    }

    /// URL сервера сбора логов
    public MobileSdk setLogURL(final String url) {
        // Stored in SdkSettings.
        Logger.debug("MobileSdk", "setLogURL(" + url + ")");
        SdkSettings.setLogUrl(url);
        return this;
    }

    /// Логин пользователя
    public MobileSdk setLogin(final String login) throws SdkException {
        // A null login throws a checked SdkException. The log then records only its length, not
        // its value.
        if (login == null) {
            throw new SdkException("login is not specified");
        }
        Logger.debug("MobileSdk", "setLogin (length " + login.length() + ")");
        attributes.setLogin(login);
        return this;
    }

    /// Max number of stored packages per certificate
    public MobileSdk setMaxPackagesPerCert(final int max) {
        // Passed to SdkSettings.
        SdkSettings.setMaxPackagesPerCert(max);
        return this;
    }

    /// Server public key
    public MobileSdk setPubKey(final String publicKey) {
        // Passed to SdkSettings as given.
        SdkSettings.setPubKey(publicKey);
        return this;
    }

    /// Set public keys for certificate pinning
    public MobileSdk setPublicKeyForPinning(final HashSet<String> publicKey) throws SdkException {
        // A null set is logged as 0 keys and is still passed to settings.
        Logger.debug("MobileSdk", "setPublicKeyForPinning (" + (publicKey != null ? publicKey.size() : 0) + " keys)");
        SdkSettings.setPublicKeysForPinning(publicKey);
        return this;
    }

    /// Идентификатор сессии
    public MobileSdk setSessionId(final String sessionId) {
        // A null id throws SdkException, which sneakyThrow rethrows without a throws clause.
        try {
            if (sessionId == null) {
                throw new SdkException("sessionId is unspecified");
            }

            Logger.debug("MobileSdk", "setSessionId(" + sessionId + ")");
            attributes.setSessionId(sessionId);
            return this;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /// Add callback to receive SDK events.
    /// \param [in] listener - callback for SDK session events
    /// \return Application instance for method chaining
    public MobileSdk setSessionListener(final SessionListener listener) {
        // Stored in SdkSettings.
        SdkSettings.setSessionListener(listener);
        return this;
    }

    /*! Server URL to send data packages */
    public MobileSdk setTargetURL(final String url) {
        // A null URL is logged as "null" and still stored.
        Logger.debug("MobileSdk", "setTargetURL (" + (url != null ? url : "null") + ")");
        SdkSettings.setTargetUrl(url);
        return this;
    }


    /// Задать URL сервера сбора данных
    @Deprecated
    public MobileSdk setURL(final String url) {
        // Deprecated; does nothing.
        return this;
    }

    /// Количество повторных попыток соединения с сервером в случае неудачи
    @Deprecated
    public MobileSdk setUrlRetries(final int retries) {
        // Deprecated; does nothing.
        return this;
    }

    /// Stops all services
    public MobileSdk stop() {
        // Unregisters the tracker and stops the service only if started. A second call just logs
        // "Stopped" again.
        synchronized (this) {
            if (lifecycleTracker != null) {
                ((Application)context.getApplicationContext()).unregisterActivityLifecycleCallbacks(lifecycleTracker);
                lifecycleTracker = null;
            }
            if (started) {
                stopService();
                Logger.onStopped();
                started = false;
            }
        }
        Logger.info("MobileSdk", "Stopped");
        return this;
    }

    /// Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Values accepted by enableCapability and disableCapability.
     */
    static @Preserve
    public enum Capability {
        CellsCollectionCapability,
        AccessPointsCollectionCapability,
        LocationCapability,
        GlobalIdentificationCapability,
        CloudIdentificationCapability,
        ActivityCollectionCapability
    }
}
