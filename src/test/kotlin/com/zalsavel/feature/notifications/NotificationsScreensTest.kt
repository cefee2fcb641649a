package com.zalsavel.feature.notifications

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.os.Bundle
import android.view.View
import androidx.work.WorkManager
import com.elvevan.android.push_lite.PushController
import com.elvevan.android.push_lite.fcm.FcmPushService
import com.zalsavel.app.AppRun
import com.zalsavel.app.destination
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.call.OnlineCallNavigator
import com.zalsavel.app.notifications.NotificationSelectionNavigator
import com.zalsavel.app.notifications.NotificationsHistoryNavigator
import com.zalsavel.feature.api.notifications.NotificationFeature
import com.zalsavel.feature.transferbyphone.ScreenInput.assertApart
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import com.zalsavel.library.call.service.DalnoriaOnlineCallService
import com.zalsavel.legacy.data.storage.NotificationStorage
import com.zalsavel.legacy.data.storage.security.EncryptorFactory
import com.zalsavel.legacy.domain.model.notifications.LegacyNotification
import com.zalsavel.library.notifications.NotificationStatus
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.bankapi.BankApiServer
import stubs.pushserver.PushServer
import toothpick.ktp.KTP
import java.io.File
import com.google.firebase.messaging.RemoteMessage as FcmMessage

/**
 * The notifications on their screens, as the program opens them: the inbox, the delivery type and
 * the call to support; and its background jobs as the push library starts them: a push stored and
 * shown and the device's push address sent to the bank.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class NotificationsScreensTest {

    companion object {
        private lateinit var server: BankApiServer
        private lateinit var pushServer: PushServer

        @JvmStatic
        @BeforeClass
        fun serve() {
            // the client's card has its SMS info on, as the delivery types are offered against it
            server = AppRun.serve { data ->
                data.getAsJsonArray("cards")[0].asJsonObject.getAsJsonObject("smsInfo").apply {
                    addProperty("status", "Active")
                    addProperty("phone", "+7 900 ***-**-01")
                }
            }
            pushServer = PushServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            server.stop()
            pushServer.stop()
        }
    }

    @After
    fun reset() {
        AppRun.reset()
        freshPushLibrary()
    }

    /** The push library keeps one graph, one controller and the last FCM token a process: they start afresh with this run's settings. */
    private fun freshPushLibrary() {
        FcmPushService.newToken = null
        Class.forName("com.elvevan.android.push_lite.di.DaggerInjector").declaredFields
            .filter { it.name.endsWith("Component") }
            .forEach { it.isAccessible = true; it.set(null, null) }
        PushController::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun <T> navigator(type: Class<T>): T = KTP.openScopes("app", "root").getInstance(type)

    /** The push library of this device registers at the push server, as a new FCM token starts it. */
    private fun registerForPushes() {
        val app: Application = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply { putString("com.elvevan.push_lite.SERVERS", "s1=${pushServer.baseUrl}") }
        freshPushLibrary()
        // the app's own registration, five seconds after it started (before this point on a slow machine), may still wait for
        // the main looper with the settings it had before the push server's; kept as the one registration, it would fail
        // and drop the new token's
        WorkManager.getInstance(app).cancelUniqueWork("com.elvevan.android.push_lite.RegistrationWorker")
        // the app's controller, bound when it started, is the library's one a process, as on a device
        val controller = PushController::class.java.getDeclaredField("pushController").apply { isAccessible = true }
        controller.set(KTP.openScope("app").getInstance(PushController::class.java), controller.get(PushController.getInstance(app)))
        Robolectric.setupService(FcmPushService::class.java).onNewToken("fcm-token")
        // the push server, the app's receiver and the bank answer on their own threads: a loaded machine takes longer
        val notifications = KTP.openScope("app").getInstance(NotificationFeature::class.java)
        repeat(30) { if (notifications.getNotificationsStatus() != NotificationStatus.TURNED_ON) AppRun.settle(4000) }
    }

    @Test
    fun `136 the inbox shows the bank's notifications and one tapped in full`() {
        val activity = AppRun.signIn()
        navigator(NotificationsHistoryNavigator::class.java).pushNotificationsHistoryScreen()
        AppRun.settle()

        assertEquals("notificationHistoryFragment", activity.destination())
        val salary = "Зачисление зарплаты 85 000,00 ₽ на карту *5678"
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(salary, "Покупка 1 250,00 ₽, Кофейня. Доступно 15 230,50 ₽", "09:30")))

        tap(activity, salary)
        // the notification's sheet: its text and the day and time it came, the time the list shows
        assertEquals(texts(activity).toString(), 2, texts(activity).count { it == salary })
        assertTrue(texts(activity).toString(), "14 декабря 2026, 09:30" in texts(activity))
    }

    @Test
    fun `44 push only is chosen instead of push and SMS and stays chosen`() {
        val activity = AppRun.signIn()
        registerForPushes()
        navigator(NotificationSelectionNavigator::class.java).pushNotificationSelectionScreen()
        AppRun.settle()
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Пуш-уведомления", "Пуш и SMS", "SMS")))

        tap(activity, "Пуш-уведомления", 4000)

        assertTrue(texts(activity).toString(), "Приходят только пуш-уведомления" in texts(activity))
        activity.onBackPressed()
        AppRun.settle()
        navigator(NotificationSelectionNavigator::class.java).pushNotificationSelectionScreen()
        AppRun.settle()
        assertTrue(texts(activity).toString(), "Приходят только пуш-уведомления" in texts(activity))
    }

    /** The call service binds as on a device, which hands its binder to the app. */
    private fun bindCallService() {
        val app: Application = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, DalnoriaOnlineCallService::class.java),
            Robolectric.buildService(DalnoriaOnlineCallService::class.java).create().get().onBind(null)
        )
    }

    @Test
    fun `137 a call to support connects, counts its time and ends on hang-up`() {
        val activity = AppRun.signIn()
        bindCallService()

        navigator(OnlineCallNavigator::class.java).pushOnlineCallScreen()
        AppRun.settle()
        // the seconds count from a second after the call connects
        val counted = Regex("00:0\\d")
        repeat(10) { if (texts(activity).none(counted::matches)) AppRun.settle(2000) }
        assertEquals("onlineCallFragment", activity.destination())
        assertTrue(texts(activity).toString(), texts(activity).any(counted::matches))

        activity.findViewById<View>(com.zalsavel.feature.call.R.id.image_hang_up).performClick()
        AppRun.settle()
        assertEquals("productsFragment", activity.destination())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the call's banner stands above the screen, not over its top`() {
        val activity = AppRun.signIn()
        bindCallService()
        navigator(OnlineCallNavigator::class.java).pushOnlineCallScreen()
        AppRun.settle()
        activity.onBackPressed()
        val banner = activity.findViewById<View>(com.zalsavel.app.R.id.view_online_call)
        repeat(10) { if (!banner.isShown) AppRun.settle(2000) }

        AppRun.record(activity, File("target/screens/call-banner/home"), redraw = true)
        assertTrue(texts(activity).toString(), banner.isShown && texts(activity).any { it.startsWith("Идёт звонок") })
        assertApart(listOf(banner, activity.findViewById(com.zalsavel.app.R.id.main_container)), "the banner as drawn and the screen")
        // the banner leads back to the call, which binds the service again
        banner.performClick()
        AppRun.settle()
        assertEquals("onlineCallFragment", activity.destination())
    }

    @Test
    fun `the device's new push address reaches the bank and turns its notifications on`() {
        AppRun.signIn()
        val notifications = KTP.openScope("app").getInstance(NotificationFeature::class.java)
        assertNotEquals(NotificationStatus.TURNED_ON, notifications.getNotificationsStatus())

        registerForPushes()

        assertEquals(NotificationStatus.TURNED_ON, notifications.getNotificationsStatus())
        // the push server gives the device a new address, which the library learns as it registers again
        synchronized(pushServer) { pushServer.devices.replaceAll { _, _ -> "address-2" } }
        Robolectric.setupService(FcmPushService::class.java).onNewToken("fcm-token-2")
        val uid = KTP.openScope("app").getInstance(PushController::class.java).deviceUid
        repeat(15) { if (server.pushAddresses[uid] != "address-2") AppRun.settle(1000) }
        assertEquals("address-2", server.pushAddresses[uid])
    }

    @Test
    fun `the same notification text is stored under a different cipher text each time and reads back`() {
        val encryptor = KTP.openScope("app").getInstance(EncryptorFactory::class.java).create()

        val first = encryptor.encrypt("Карта *5678 заблокирована")
        val second = encryptor.encrypt("Карта *5678 заблокирована")

        assertNotEquals(first, second)
        assertEquals(listOf("Карта *5678 заблокирована", "Карта *5678 заблокирована"), listOf(first, second).map(encryptor::decrypt))
    }

    @Test
    fun `a notification marked as read leaves the other stored ones unread`() {
        val storage = KTP.openScopes("app", "legacy").getInstance(NotificationStorage::class.java)
        // the database is read and written off the main thread, as the app does
        storage.saveNotifications(listOf("n1", "n2").map { LegacyNotification(it, "Карта *5678 заблокирована", DateTime(2026, 12, 15, 9, 30)) })
            .subscribeOn(Schedulers.io()).blockingAwait()

        storage.markNotificationAsRead("n1").subscribeOn(Schedulers.io()).blockingAwait()

        val stored = storage.getAllNotifications().subscribeOn(Schedulers.io()).blockingFirst().filter { it.id in listOf("n1", "n2") }
        assertEquals(mapOf("n1" to true, "n2" to false), stored.associate { it.id to it.isRead })
    }

    @Test
    fun `a bank push is shown with the inbox as its link, saved unread and found in the inbox`() {
        val activity = AppRun.signIn()
        registerForPushes()
        // the inbox's unread mark, as the app delivers it on its main thread
        val unread = KTP.openScope("app").getInstance(NotificationFeature::class.java).hasUnreadNotifications.test()
        AppRun.settle(500)
        assertEquals(false, unread.values().last())

        Robolectric.setupService(FcmPushService::class.java).onMessageReceived(FcmMessage("0", "m1", mapOf(
            "messageId" to "m1", "serverMessageId" to server.sendNotification("Карта *5678 заблокирована"), "chlSentAt" to "2026-12-15", "ps" to "s1",
            "alert" to "Карта *5678 заблокирована"
        )))
        AppRun.settle()

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Карта *5678 заблокирована", shadowOf(shown).contentText)
        assertEquals("notifications_history_deeplink", shadowOf(shown.contentIntent).savedIntent.getStringExtra("deeplink"))
        assertEquals(true, unread.values().last())

        navigator(NotificationsHistoryNavigator::class.java).pushNotificationsHistoryScreen()
        AppRun.settle()
        assertTrue(texts(activity).toString(), "Карта *5678 заблокирована" in texts(activity))
    }
}
