/*
 * Runs the push library's FCM and HMS services, its WorkManager workers and its notification
 * receiver under Robolectric against a local PushServer, and checks what reaches the app-side
 * AppReceiver. setUp clears the library's process-wide Dagger components and PushController
 * instance, points the manifest metadata at the server, installs a WorkManager that runs work on
 * the calling thread, and registers the receiver for the library's broadcast actions. Each test
 * drives one entry point, drains the main looper with idle(), then asserts on the receiver's
 * records, the server's records or the started activity. The server is shared by all tests of the
 * class and stopped once at the end.
 */
package com.elvevan.android.push_lite

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.elvevan.android.push_lite.fcm.FcmPushService
import com.elvevan.android.push_lite.huawei.HcmPushService
import com.elvevan.android.push_lite.notification.action.ActionNotificationReceiver
import com.elvevan.android.push_lite.notification.action.ActionType
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.pushserver.PushServer
import java.util.concurrent.Executor
import com.google.firebase.messaging.RemoteMessage as FcmMessage
import com.huawei.hms.push.RemoteMessage as HcmMessage

/** The push library's services, workers and receivers against the push server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PushLiteTest {

    /** The app's side: what the library broadcast to it. */
    class AppReceiver : PushBroadcastReceiver() {
        /**
         * Each callback is recorded as one line, "kind value", so that a test can compare the
         * whole ordered list at once.
         */
        val events = mutableListOf<String>()
        val messages = mutableListOf<PushMessage>()
        override fun onShortPushReceived(context: Context, messageId: String?, text: String?, bundle: Bundle?) {
            events += "push $messageId $text"
        }
        /**
         * Collects every delivered list; a null list adds nothing because of orEmpty.
         */
        override fun onLongPushReceived(context: Context?, messages: List<PushMessage>?): Boolean {
            this.messages += messages.orEmpty()
            return true
        }
        override fun onDeviceAddressChanged(context: Context, deviceAddress: String) { events += "address $deviceAddress" }
        override fun onDeviceAddressProblems(context: Context?, problem: String?) { events += "problem $problem" }
        override fun onStatusChanged(context: Context, token: String) { events += "token $token" }
        override fun onError(context: Context?, message: String) { events += "error $message" }
    }

    /**
     * JUnit makes a new instance per test, so each test gets its own AppReceiver with empty
     * records.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private val receiver = AppReceiver()

    companion object {
        // Started once when the companion is first used and shared by every test, so its records
        // accumulate across tests; the assertions therefore check membership or the last entry,
        // never a count.
        private val server = PushServer.start()

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Before
    fun setUp() {
        // The library keeps one graph and one controller a process; each test starts afresh.
        Class.forName("com.elvevan.android.push_lite.di.DaggerInjector").declaredFields
            .filter { it.name.endsWith("Component") }
            .forEach { it.isAccessible = true; it.set(null, null) }
        // With the instance cleared, getInstance builds a new controller that reads this test's
        // metadata.
        PushController::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // A token kept from an earlier test would otherwise still be seen by this one.
        FcmPushService.newToken = null
        // "s1" names the server; the same name is the "ps" field of push() and the prefix of the
        // message ids the receiver gets, such as "s1:42".
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply { putString("com.elvevan.push_lite.SERVERS", "s1=${server.baseUrl}") }
        // WorkManager as its test helper sets it up: work runs at once, on an in-memory database.
        val direct = Executor { it.run() }
        val configuration = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        // The delegate is what WorkManager.getInstance returns, so the library's enqueued work
        // runs synchronously on the caller's thread.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(direct), true))
        // The library alone: the app's receiver of the manifest, which needs the app's graph, stands aside.
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .filter { it.javaClass.name == "com.zalsavel.feature.push.EdnaPushBroadcastReceiver" }
            .forEach(app::unregisterReceiver)
        // Only these six actions, each under "<package>.push_lite.", reach the receiver; a
        // broadcast under any other action goes unseen.
        val filter = IntentFilter()
        listOf("NEW_PUSH", "SAVE_MESSAGES", "DEVICE_ADDRESS", "DEVICE_ADDRESS_FAILED", "RECEIVER_ID", "ERROR")
            .forEach { filter.addAction("${app.packageName}.push_lite.$it") }
        app.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    }

    @After
    fun tearDown() {
        // Unregistering keeps this receiver from collecting the next test's broadcasts; the null
        // delegate drops the synchronous WorkManager.
        app.unregisterReceiver(receiver)
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Runs everything queued on the main looper, where Robolectric delivers broadcasts; before
     * this call the receiver has seen nothing.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Registers through FCM's new token, as the system starts it. */
    private fun register(token: String = "fcm-token"): String {
        // setupService creates the service and calls onCreate before the token arrives, as the
        // system would.
        Robolectric.setupService(FcmPushService::class.java).onNewToken(token)
        idle()
        // The !! fails the calling test at once when registration produced no address.
        return PushController.getInstance(app).deviceAddress!!
    }

    /**
     * The caller's fields come after the defaults, and mapOf keeps the last value for a repeated
     * key, so push("ps" to "s2") overrides the default "s1".
     */
    private fun push(vararg fields: Pair<String, String>) = mapOf(
        "messageId" to "m1", "serverMessageId" to "42", "chlSentAt" to "2024-01-01", "ps" to "s1", *fields
    )

    @Test
    fun `a new push token registers the device and reports its address`() {
        val address = register()

        assertTrue(address in server.devices.values)
        // Order matters: the address is reported before the token.
        assertEquals(listOf("address $address", "token fcm-token"), receiver.events)
    }

    @Test
    fun `registration without a device uid reports the problem`() {
        // Changes the bundle that setUp installed, so only this test runs without the default
        // device uid.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData
            .putBoolean("com.elvevan.push_lite.DEFAULT_DEVICE_UID", false)

        Robolectric.setupService(FcmPushService::class.java).onNewToken("fcm-token")
        idle()

        assertEquals(receiver.events.toString(), 1, receiver.events.count { it.contains("Device uid is not set") })
    }

    @Test
    fun `an FCM push reaches the app once, is reported received and acked`() {
        register()
        val service = Robolectric.setupService(FcmPushService::class.java)
        // The first argument is the sender; "0" is accepted here, while "other" below is dropped.
        val message = FcmMessage("0", "m1", push("alert" to "Salary arrived", "onlyPush" to "true"))

        service.onMessageReceived(message)
        // The same message is delivered twice, so the single push event asserted below shows the
        // duplicate is dropped.
        service.onMessageReceived(message)
        idle()

        // The id is "<ps>:<serverMessageId>", here "s1" and "42".
        assertEquals(listOf("push s1:42 Salary arrived"), receiver.events.filter { it.startsWith("push") })
        assertTrue("42" in server.pushReceived)
        // The ack sent back through FirebaseMessaging carries "ack" followed by the original
        // messageId.
        assertEquals("ack" + "m1", FirebaseMessaging.getInstance().sent.last().messageId)
    }

    @Test
    fun `a push from another FCM sender is dropped`() {
        Robolectric.setupService(FcmPushService::class.java)
            .onMessageReceived(FcmMessage("other", "m1", push("alert" to "Hi")))
        idle()

        // Nothing at all is broadcast, not even registration events, since this test never
        // registers.
        assertTrue(receiver.events.isEmpty())
    }

    @Test
    fun `a technical HMS push in Base64 syncs the messages instead of showing`() {
        val address = register()
        // Messages id0 to id100; the checks below use the first and last to show that all 101 came
        // through.
        repeat(101) { server.addMessage(address, "id$it", "text $it") }
        val json = """{"messageId":"m2","serverMessageId":"43","chlSentAt":"t","ps":"s1","sessionKey":"k1"}"""
        // HMS carries the payload as Base64 JSON; its sessionKey is what makes this push sync
        // rather than show.
        val data = Base64.encodeToString(json.toByteArray(), Base64.DEFAULT)

        Robolectric.setupService(HcmPushService::class.java).onMessageReceived(HcmMessage("app", "m2", data))
        idle()

        assertTrue(receiver.events.none { it.startsWith("push") })
        assertEquals(101, receiver.messages.size)
        assertEquals("s1:id100", receiver.messages.last().messageId)
        assertTrue("id0" in server.received && "id100" in server.received)
    }

    @Test
    fun `with enrichment on, a full push syncs with its message id and the device's location`() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData
            .putBoolean("com.elvevan.push_lite.MESSAGES_ENRICHMENT", true)
        register()
        // Set after registration and before the push, so the sync sent for this push carries these
        // coordinates.
        PushController.getInstance(app).pushController.locationProvider = object : IPushController.LocationProvider {
            override val location = Location("gps").apply { latitude = 55.75; longitude = 37.62 }
        }

        Robolectric.setupService(FcmPushService::class.java).onMessageReceived(FcmMessage("0", "m1", push("alert" to "Salary arrived")))
        idle()

        val sync = server.enrichedSyncs.last()
        // optString gives "" for a missing key, so an absent field shows up as a readable
        // mismatch; "42" comes from serverMessageId.
        assertEquals(listOf("42", "55.75", "37.62"), listOf("geoMessageId", "latitude", "longitude").map(sync::optString))
    }

    @Test
    fun `a message read here is reported to its server`() {
        register()

        // The worker runs at once on the direct executor; idle then flushes whatever it posted to
        // the main looper.
        MessageReadWorker.sendMessageRead(app, "77")
        idle()

        assertTrue("77" in server.read)
    }

    @Test
    fun `a tap on a notification opens the app with its deep link`() {
        val intent = Intent().putExtra("action", ActionType.DEEP_LINK as android.os.Parcelable)
            .putExtra("serverMessageId", "42").putExtra("deeplink", "openbank://cards")
        // Gives the package a MAIN/LAUNCHER activity, since Robolectric's package manager lists
        // none, so that the receiver has something to start.
        shadowOf(app.packageManager).addActivityIfNotPresent(
            android.content.ComponentName(app, "com.zalsavel.app.presentation.RootActivity")
        )
        shadowOf(app.packageManager).addIntentFilterForActivity(
            android.content.ComponentName(app, "com.zalsavel.app.presentation.RootActivity"),
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        )

        ActionNotificationReceiver().onReceive(app, intent)

        // nextStartedActivity pops the first intent started since the test began.
        assertEquals("openbank://cards", shadowOf(app).nextStartedActivity.getStringExtra("deeplink"))
    }
}
