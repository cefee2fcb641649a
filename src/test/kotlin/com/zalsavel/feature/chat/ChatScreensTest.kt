/*
 * Drives the chat feature through the signed-in app under Robolectric. One bank server, plus a
 * chat server that answers a keyword with a fixed reply, is started once for the class and reached
 * through FixedHosts routing. Each test signs in with AppRun and registers ChatService with the
 * shadow application, so that the chat repository from the "app" Toothpick scope can bind to it.
 * The test then acts through screen views or the repository directly, and checks the chat server's
 * recorded sessions. AppRun.settle advances the app between steps, and AppRun.reset clears it
 * after every test.
 */
package com.zalsavel.feature.chat

import android.app.Application
import android.content.ComponentName
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.feature.chat.domain.ChatSessionStorage
import com.zalsavel.feature.chat.domain.GenesysChatRepository
import com.zalsavel.feature.chat.presentation.service.ChatService
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ServiceController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.bankapi.BankApiServer
import stubs.bankapi.FixedHosts
import stubs.chatserver.ChatServer
import toothpick.ktp.KTP

/**
 * The chat with the bank on its screen, opened from the bottom bar, and the service
 * that keeps the chat's session as the chat's repository binds it; the chat server is the
 * stand-in at the app's fixed chat address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class ChatScreensTest {

    /**
     * The servers are static and shared by every test, so the tests isolate state through
     * AppRun.reset rather than by restarting them.
     */
    companion object {
        private lateinit var server: BankApiServer
        private lateinit var hosts: FixedHosts
        private lateinit var chat: ChatServer

        @JvmStatic
        @BeforeClass
        fun serve() {
            server = AppRun.serve()
            // The map ties a keyword to a reply. The first test's question contains that keyword,
            // so the server answers with this text.
            chat = ChatServer.start(mapOf("лимит" to "Лимит по карте *5678 можно поднять в разделе «Лимиты»"))
            // The chat host name is routed to the chat server, while other traffic goes to the
            // bank server.
            hosts = FixedHosts.routeTo(server).route("chat.bank.example", chat.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            // Teardown runs in the reverse order of startup.
            hosts.close()
            chat.stop()
            server.stop()
        }
    }

    @After
    fun reset() = AppRun.reset()

    /** The service that Android creates for the chat's binding, as the system binds it. */
    private fun chatService(): ServiceController<ChatService> {
        val app: Application = RuntimeEnvironment.getApplication()
        // The service is only created, not bound. Registering its onBind(null) binder with the
        // shadow application makes a later bindService for this component receive that binder.
        val service = Robolectric.buildService(ChatService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ChatService::class.java), service.get().onBind(null))
        return service
    }

    /** The chat's repository, bound to the service and connected, as the chat screen starts it. */
    private fun connectedRepository(): GenesysChatRepository {
        val repository = KTP.openScope("app").getInstance(GenesysChatRepository::class.java)
        // bind() is subscribed first and given a second to settle, so connect() runs against a
        // bound service.
        repository.bind().subscribe()
        AppRun.settle(1000)
        repository.connect()
        AppRun.settle()
        return repository
    }

    @Test
    fun `17 the client writes to the bank from the chat tab and reads the agent's answer`() {
        val activity = AppRun.signIn()
        // The service is registered before the chat tab opens, so the screen's binding finds it.
        chatService()
        activity.findViewById<View>(R.id.chat_graph).performClick()
        AppRun.settle()
        assertEquals("chatFragment", activity.resources.getResourceEntryName(activity.findNavController().currentDestination!!.id))

        ScreenInput.type(ScreenInput.byId(activity, R.id.input_message), "Как поднять лимит по карте?")
        ScreenInput.byId<View>(activity, R.id.button_send).performClick()
        // The long settle leaves time for the agent's answer to arrive and be shown.
        AppRun.settle(6000)

        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(
            "Как поднять лимит по карте?", "Анна", "Лимит по карте *5678 можно поднять в разделе «Лимиты»",
        )))

        // the client rates the agent of this chat with five stars: the bank has the rating and the chat thanks for it
        ScreenInput.byId<View>(activity, R.id.button_rating).performClick()
        AppRun.settle()
        assertEquals("Анна", ScreenInput.byId<TextView>(activity, R.id.text_profile_name).text.toString())
        val stars = ScreenInput.byId<View>(activity, R.id.rating_assessment_value)
        // An ACTION_UP at the right edge of the star bar picks the highest value, which the
        // assertion below expects to be 5.
        stars.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.width - 1f, 1f, 0))
        ScreenInput.byId<View>(activity, R.id.button_accept).performClick()
        AppRun.settle()
        // The rating is checked where the server stored it: on the last session it recorded.
        assertEquals(5, chat.sessions.last().rate)
        assertTrue(texts(activity).toString(), "Спасибо за оценку!" in texts(activity))
    }

    @Test
    fun `the chat service keeps the session the client opened, resumes it when started again and stops when the agent ends the chat`() {
        AppRun.signIn()
        val first = chatService()
        connectedRepository().sendMessage("Добрый день").subscribe({}, {})
        AppRun.settle()

        // This is a copy taken before the restart, so the comparison below can show that no new
        // session was opened.
        val sessions = chat.sessions.toList()
        val session = sessions.last()
        assertEquals("Добрый день", session.transcript.last().getString("text"))
        // The session's secureKey must be the one kept in ChatSessionStorage in the app scope.
        assertEquals(session.secureKey, KTP.openScope("app").getInstance(ChatSessionStorage::class.java).get()?.secureKey)

        // the system ends the service and starts it again: the kept session goes on
        first.destroy()
        val service = chatService()
        connectedRepository().sendMessage("Ещё вопрос").subscribe({}, {})
        AppRun.settle()
        // An equal session list means the second message went into the existing session, whose
        // transcript now ends with it.
        assertEquals(sessions, chat.sessions)
        assertEquals("Ещё вопрос", session.transcript.last().getString("text"))
        assertFalse(shadowOf(service.get()).isStoppedBySelf)

        // The service is expected to stop itself only once the agent ends the chat.
        chat.endChat()
        AppRun.settle()
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }
}
