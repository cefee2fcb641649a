package com.zalsavel.feature.myfamily

import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.feature.loyalty.allRoots
import com.zalsavel.feature.loyalty.clickText
import com.zalsavel.feature.loyalty.findAll
import com.zalsavel.feature.profile.openProfile
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.uicomponent.keyboard.KeyboardView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bankapi.BankApiServer

/**
 * My family at screen level: the signed-in client opens the family screen as the
 * profile does and goes on from it through its views, fed by the API stand-in (its family with a
 * third member, Анна, so that the "Кому" sheet offers two members).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class MyFamilyScreensTest {

    companion object {
        private lateinit var server: BankApiServer

        @JvmStatic
        @BeforeClass
        fun serve() {
            server = AppRun.serve { data ->
                data.getAsJsonObject("family").getAsJsonArray("members").add(com.google.gson.JsonParser.parseString(
                    """{"id": 3, "isCurrent": false, "bonusBalance": 0.0, "photo": null, "name": "Анна Петрова", "role": "MEMBER", "status": "ACTIVE"}"""))
                data.getAsJsonObject("family").getAsJsonArray("invites").add(com.google.gson.JsonParser.parseString(
                    """{"id": 11, "type": "FROM_CLIENT", "name": "Пётр Петров", "photo": null, "status": {"code": "WAITING", "text": "Хочет в семью", "description": {"title": "Заявка", "text": ["Пётр хочет в семью"]}, "mainAction": {"code": "CONFIRM", "text": "Принять"}, "additionalAction": null}}"""))
            }
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            AppRun.reset()
            server.stop()
        }
    }

    /** Each test starts the program afresh. */
    @After
    fun restart() = AppRun.reset()

    /** The family, as the client opens it from the profile (the bank turns it on for the client). */
    private fun openFamily(): RootActivity {
        val activity = openProfile()
        ScreenInput.tap(activity, activity.getString(R.string.profile_my_family_button))
        assertEquals(R.id.myFamilyFragment, activity.findNavController().currentDestination?.id)
        return activity
    }

    /** The operation is confirmed on the code screen by the stand-in's operation code, the screen drawn frame after frame. */
    private fun typeOperationCode(activity: RootActivity) {
        // the code screen opens on the bank's answers, which come on other threads (late on a slow machine)
        AppRun.settleUntil { activity.findNavController().currentDestination?.id == R.id.otpFragment }
        assertEquals(R.id.otpFragment, activity.findNavController().currentDestination?.id)
        ScreenInput.views<KeyboardView>(activity).first().keyClickListener!!.let { keys -> "1234".forEach(keys) }
        AppRun.settle(4000, activity.window.decorView)
    }

    /** The screens' views that the container draws: its children and those it still draws as they disappear. */
    private fun drawnScreens(activity: RootActivity): List<View> {
        val container = activity.supportFragmentManager.findFragmentById(R.id.main_container)!!.requireView() as ViewGroup
        val disappearing = ViewGroup::class.java.getDeclaredField("mDisappearingChildren").apply { isAccessible = true }.get(container) as List<*>?
        return (0 until container.childCount).map { container.getChildAt(it) } + disappearing.orEmpty().filterIsInstance<View>()
    }

    @Test
    fun `the family screen shows the family's bonuses, its members and its invites`() {
        val activity = openFamily()
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Мария\nПетрова", "+7 (900) 123 45 67")))
        // The family's bonuses (the money format spaces with NBSP).
        assertTrue(texts(activity).any { it.filter { c -> c.isDigit() || c == ',' } == "1500,00" })
        // A request accepted on the screen: the new member, in the place of the "Пригласить" tile, opens the member's profile.
        ScreenInput.tap(activity, "Пётр Петров")
        ScreenInput.tap(activity, "Принять")
        activity.clickText("Пётр\nПетров")
        AppRun.settle()
        assertEquals(R.id.myFamilyMemberProfileFragment, activity.findNavController().currentDestination?.id)
    }

    @Test
    fun `an invite to a phone number typed on the contacts screen is sent and joins the family's invites`() {
        val activity = openFamily()
        // The tile stands after the members, off the screen once the family screen's test accepts a fourth member.
        ScreenInput.views<com.zalsavel.feature.myfamily.presentation.views.FamilyMemberListView>(activity).first().let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        AppRun.settle(300)
        ScreenInput.tap(activity, activity.getString(R.string.family_invite))
        assertEquals(R.id.familyInviteFragment, activity.findNavController().currentDestination?.id)
        ScreenInput.byId<View>(activity, R.id.view_phone_number).findAll { it.hasOnClickListeners() }.first().performClick()
        AppRun.settle()
        ScreenInput.type(ScreenInput.views<EditText>(activity).first(), "9007654321")
        AppRun.settle()
        assertEquals(R.id.familyInviteFragment, activity.findNavController().currentDestination?.id)
        assertTrue(ScreenInput.texts(activity).toString(), "Можно пригласить" in ScreenInput.texts(activity))
        // The phone row's number stands off its round picture.
        val phone = ScreenInput.byId<View>(activity, R.id.view_phone_number)
        assertTrue(phone.findViewById<View>(R.id.content).left > phone.findViewById<View>(R.id.container_icon_start).right)

        activity.findViewById<View>(R.id.button_invite).performClick()
        AppRun.settle()
        typeOperationCode(activity)
        assertEquals(R.id.myFamilyFragment, activity.findNavController().currentDestination?.id)
        assertTrue(ScreenInput.texts(activity).toString(), "+7 (900) 765 43 21" in ScreenInput.texts(activity))
        // The invite form that the code screen returned to is drawn no more over the family.
        assertTrue(drawnScreens(activity).none { it.findViewById<View>(R.id.button_invite) != null })
    }

    @Test
    fun `the admin removes a member from the member's profile`() {
        val activity = openFamily()
        activity.clickText("Мария\nПетрова")
        AppRun.settle()
        assertEquals(R.id.myFamilyMemberProfileFragment, activity.findNavController().currentDestination?.id)
        assertTrue(texts(activity).toString(), "Мария Петрова" in texts(activity))

        activity.clickText(activity.getString(R.string.my_family_member_profile_remove_member))
        AppRun.settle(1000)
        activity.clickText(activity.getString(R.string.my_family_member_profile_dialog_remove_member_button))
        AppRun.settle()
        assertTrue(texts(activity).toString(), "Участник будет исключён" in texts(activity))
    }

    @Test
    fun `the bonuses sent to a member from the family's bonus list reach the result`() {
        val activity = openFamily()
        ScreenInput.tap(activity, activity.getString(R.string.family_bonus_exchange_title))
        assertEquals(R.id.myFamilyBonusListFragment, activity.findNavController().currentDestination?.id)
        ScreenInput.tap(activity, "Мария")
        assertEquals(R.id.sendBonusFragment, activity.findNavController().currentDestination?.id)
        // "Кому" lists the other members one under another; the second one picked is the recipient.
        ScreenInput.tap(activity, activity.getString(R.string.my_family_send_bonus_whom))
        ScreenInput.assertRowsDown(ScreenInput.byId(activity, R.id.list_members))
        ScreenInput.tap(activity, "Анна Петрова")
        assertEquals(R.id.sendBonusFragment, activity.findNavController().currentDestination?.id)
        assertTrue(ScreenInput.texts(activity).toString(), "Анна Петрова" in ScreenInput.texts(activity))

        ScreenInput.type(activity.findViewById(R.id.list_content), "300")
        AppRun.settle(1000)
        activity.findViewById<View>(R.id.button_send).performClick()
        AppRun.settle()
        typeOperationCode(activity)
        assertEquals(ScreenInput.texts(activity).toString(), R.id.exchangeResultFragment, activity.findNavController().currentDestination?.id)
        assertTrue(ScreenInput.texts(activity).toString(), "Бонусы отправлены" in ScreenInput.texts(activity))
    }
}

/** The texts shown in the activity and the dialogs over it. */
fun texts(activity: RootActivity) = activity.allRoots().flatMap { root ->
    root.findAll { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }
}
