/*
 * Exercises the family feature below the screens, against a bank API server that each test starts
 * for itself. The family, invite, member-profile and bonus-exchange APIs share one signed-in
 * token, so a change made through one API shows up when another reads. View models get one
 * repository and a feature object that delegates to it. Their navigators record each push as a
 * string in `pushed`, and the tests check that list after calling view-model methods. `LiveData`
 * values are read only after an observer is attached.
 */
package com.zalsavel.feature.myfamily

import com.nhaarman.mockitokotlin2.mock
import com.redmadrobot.preferences.PreferenceFactory
import com.zalsavel.app.content.AndroidResourceReader
import com.zalsavel.feature.myfamily.R
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.myfamily.FamilyMember
import com.zalsavel.domain.entity.myfamily.MyFamily
import com.zalsavel.feature.api.myfamily.MyFamilyFeature
import com.zalsavel.feature.myfamily.bonus.list.domain.MemberInfoInteractor
import com.zalsavel.feature.myfamily.bonus.list.presentation.ContentItemUiEntity
import com.zalsavel.feature.myfamily.bonus.list.presentation.LocalMyFamilyBonusListNavigator
import com.zalsavel.feature.myfamily.bonus.list.presentation.MyFamilyBonusListViewModel
import com.zalsavel.feature.myfamily.bonus.sendbonus.data.FamilyBonusExchangeDataRepository
import com.zalsavel.feature.myfamily.bonus.sendbonus.data.api.BonusExchangeApi
import com.zalsavel.feature.myfamily.bonus.sendbonus.domain.BonusShareIntreractor
import com.zalsavel.feature.myfamily.bonus.sendbonus.domain.GetCurrentMemberInteractor
import com.zalsavel.feature.myfamily.bonus.sendbonus.domain.GetDestinationMemberInteractor
import com.zalsavel.feature.myfamily.bonus.domain.SetDestinationMemberInteractor
import com.zalsavel.feature.myfamily.bonus.sendbonus.presentation.LocalMyFamilySendBonusNavigator
import com.zalsavel.feature.myfamily.bonus.sendbonus.presentation.MyFamilySendBonusFragmentArgs
import com.zalsavel.feature.myfamily.bonus.sendbonus.presentation.MyFamilySendBonusViewModel
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.design.kit.components.input.InputState
import com.zalsavel.feature.myfamily.data.MyFamilyDataRepository
import com.zalsavel.feature.myfamily.data.local.MyFamilyInMemoryStorage
import com.zalsavel.feature.myfamily.data.network.FamilyApi
import com.zalsavel.feature.myfamily.domain.CheckMemberProfileInteractor
import com.zalsavel.feature.myfamily.domain.MyFamilyInteractor
import com.zalsavel.feature.myfamily.domain.MyFamilyInvitesInteractor
import com.zalsavel.feature.myfamily.invite.data.FamilyInviteDataRepository
import com.zalsavel.feature.myfamily.invite.data.network.FamilyInviteApi
import com.zalsavel.feature.myfamily.member.profile.data.MyFamilyMemberProfileDataRepository
import com.zalsavel.feature.myfamily.member.profile.data.network.MyFamilyMemberProfileApi
import com.zalsavel.feature.myfamily.member.profile.domain.DeleteMyFamilyInteractor
import com.zalsavel.feature.myfamily.member.profile.domain.MemberInteractor
import com.zalsavel.feature.myfamily.member.profile.domain.MemberPermission
import com.zalsavel.feature.myfamily.member.profile.presentation.DialogType
import com.zalsavel.feature.myfamily.member.profile.presentation.LocalMyFamilyProfileNavigator
import com.zalsavel.feature.myfamily.member.profile.presentation.MemberProfileItemUiEntity
import com.zalsavel.feature.myfamily.member.profile.presentation.MyFamilyMemberProfileFragmentArgs
import com.zalsavel.feature.myfamily.member.profile.presentation.MyFamilyMemberProfileViewModel
import com.zalsavel.feature.myfamily.member.success.domain.SuccessType
import com.zalsavel.feature.myfamily.presentation.FamilyActionType
import com.zalsavel.feature.myfamily.presentation.LocalFamilyNavigator
import com.zalsavel.feature.myfamily.presentation.MyFamilyViewModel
import com.zalsavel.feature.myfamily.presentation.MyFamilyViewState
import com.zalsavel.legacy.data.network.GsonFactory
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signIn
import stubs.bankapi.signedIn

/** My family: the family screen, an invite, a member's profile and the family's bonuses. */
@RunWith(RobolectricTestRunner::class)
class MyFamilyTest {

    /**
     * JUnit creates a new instance for each test, so every test gets a fresh server and its
     * starting data, and `stop` ends that server afterwards.
     */
    private val server = BankApiServer.start()
    /**
     * The token signs in every API built with `signedIn`, so all the APIs act for the same client.
     */
    private val token = server.signIn()
    /**
     * `also` runs `PreferenceFactory.init` while this field is set up, before `resources` and
     * `repository` below are built.
     */
    private val context = RuntimeEnvironment.getApplication().also { PreferenceFactory.init(GsonFactory.gson, it) }
    private val resources = AndroidResourceReader(context)
    /**
     * A fresh `SessionMemory` per test keeps one test's cached family from reaching the next test.
     * The view models and `feature` all share this repository.
     */
    private val repository = MyFamilyDataRepository(server.signedIn(FamilyApi::class.java, token), MyFamilyInMemoryStorage(SessionMemory()))

    /** The family feature as MyFamilyFeatureImpl hands it to the other screens: the same repository. */
    private val feature = object : MyFamilyFeature {
        // The `map` only widens the element type to the nullable `MyFamily?` that the interface
        // declares.
        override fun getMyFamily(skipCache: Boolean): Single<MyFamily?> = repository.getMyFamily(skipCache).map<MyFamily?> { it }
        override fun needUpdateMyFamily(): Completable = repository.needUpdateMyFamily()
        // A bonus destination set through the feature lands in the same repository that the family
        // view models read.
        override fun setBonusDestinationMember(memberId: Long): Completable = repository.setBonusDestinationMember(memberId)
        override fun setNonMemberInviteLink(inviteLink: String): Completable = repository.setNonMemberInviteLink(inviteLink)
        override fun getBonusDestinationMember(): Observable<FamilyMember> = repository.getBonusDestinationMember()
        override fun getNonMemberInviteLink(): Observable<String> = repository.getNonMemberInviteLink()
    }
    /**
     * Navigation calls in the order they happen, for example "profile 2" then "invite". Tests
     * compare the whole list, so any unexpected push fails them.
     */
    private val pushed = mutableListOf<String>()

    @After
    fun stop() = server.stop()

    /**
     * Each call builds a new view model over the shared repository, with `SameThread` passed
     * alongside the interactors.
     */
    private fun openFamily() = MyFamilyViewModel(
        MyFamilyInteractor(repository),
        CheckMemberProfileInteractor(repository),
        SameThread,
        MyFamilyInvitesInteractor(repository, feature),
        resources,
        object : LocalFamilyNavigator {
            override fun pushCardShowcaseScreen() { pushed += "card showcase" }
            override fun pushIntroScreen() { pushed += "intro" }
            override fun pushInviteScreen() { pushed += "invite" }
            // The member id is part of the entry, so a test can tell which profile was opened.
            override fun pushMemberProfileScreen(memberId: Long) { pushed += "profile $memberId" }
            override fun pushShareBonusesScreen() { pushed += "bonuses" }
        }
    )

    /**
     * The empty observer makes the `LiveData` active and is never removed. `!!` fails the test if
     * no state has been posted by the time the value is read.
     */
    private fun MyFamilyViewModel.state(): MyFamilyViewState {
        familyViewState.observeForever { }
        return familyViewState.value!!
    }

    /**
     * Each member's name is a text resolved against the context, so a resource-based label such as
     * the "me" tile reads as its string.
     */
    private fun MyFamilyViewState.names() = members.map { it.state.name.toString(context) }

    @Test
    fun `the family screen shows the family's bonuses, me first, the other members, the add tile and the sent invites`() {
        val family = openFamily()
        val state = family.state()

        // The order is the client first, then the other member with first and last name on
        // separate lines, then the invite tile last.
        assertEquals(listOf(context.getString(R.string.family_me), "Мария\nПетрова", context.getString(R.string.family_invite)), state.names())
        // Only the digits are kept, so separators do not matter. For example, a balance drawn as
        // "1 500,00" becomes "150000", which starts with "1500".
        assertTrue(state.balance.single().balanceViewState.balance.toString(context).filter { it.isDigit() }.startsWith("1500"))
        assertEquals(listOf(FamilyActionType.Invite(10)), state.inviteSection!!.actions.map { it.type })

        family.onMemberClick(2)
        // The last member entry is the invite tile, so clicking its id pushes the invite screen
        // instead of a profile.
        family.onMemberClick(state.members.last().memberId)
        assertEquals(listOf("profile 2", "invite"), pushed)
    }

    @Test
    fun `an invite revoked from the family screen leaves the list and gives its place back`() {
        val family = openFamily()
        // The action on invite 10 is requested first, then confirmed with the "REVOKE" code, in
        // the same order as the screen's dialog.
        family.actionRequested(FamilyActionType.Invite(10))
        family.confirmInviteActionRequested(10, "REVOKE")

        // Invite 10 was the only invite, so the section disappears entirely instead of showing an
        // empty list.
        assertEquals(null, family.state().inviteSection)
        // The remaining count is read back from the server through the repository, not from the
        // view model.
        assertEquals(3, repository.getInvites().blockingGet().totalInvitesLeft)
    }

    @Test
    fun `an invite is sent to a new phone once, and a second invite to it is refused`() {
        // A separate repository over the invite API shares the server and token with the family
        // repository.
        val invites = FamilyInviteDataRepository(server.signedIn(FamilyInviteApi::class.java, token))

        val sent = invites.sendInvite("+79007654321").blockingGet()
        // The link ends with the new invite's id, 11, one above the existing invite 10.
        assertTrue(sent.inviteLink!!.endsWith("/11"))
        // The family API lists the invite sent through the invite API, in id order.
        assertEquals(listOf(10L, 11L), repository.getInvites().blockingGet().invites.map { it.id })
        // `test().await()` waits for the result and counts the error, where `blockingGet` would
        // throw.
        assertEquals(1, invites.sendInvite("+79007654321").test().await().errorCount())
    }

    /**
     * A new profile repository is built for each opened profile. The args carry the member id
     * whose profile is loaded.
     */
    private fun openProfile(memberId: Long): MyFamilyMemberProfileViewModel {
        val profiles = MyFamilyMemberProfileDataRepository(server.signedIn(MyFamilyMemberProfileApi::class.java, token))
        return MyFamilyMemberProfileViewModel(
            MyFamilyMemberProfileFragmentArgs(memberId),
            MemberInteractor(profiles, feature),
            DeleteMyFamilyInteractor(profiles, feature),
            SameThread,
            object : LocalMyFamilyProfileNavigator {
                // The entry joins the success type and its message with ": ", as in
                // "MEMBER_DELETED: Участник будет исключён".
                override fun pushSuccessScreen(type: SuccessType, message: String) { pushed += "$type: $message" }
            },
            resources
        )
    }

    @Test
    fun `the admin sees a member's name, bonuses and the actions on them, and removing the member is confirmed`() {
        val profile = openProfile(2)
        profile.uiItems.observeForever { }
        val items = profile.uiItems.value!!

        // Index 1 relies on the order of the profile's items. Here the name is joined with a
        // space, not a line break as on the family screen.
        assertEquals("Мария Петрова", (items[1] as MemberProfileItemUiEntity.Name).text)
        assertTrue(MemberPermission.REMOVE_MEMBER in items.filterIsInstance<MemberProfileItemUiEntity.ActionButton>().map { it.permission })

        // Removal takes two steps: requesting the action, then confirming the delete dialog. Only
        // the confirmation pushes the success screen.
        profile.actionRequested(MemberPermission.REMOVE_MEMBER)
        profile.confirmationDialogActionRequested(DialogType.DELETE_MEMBER)
        assertEquals(listOf("MEMBER_DELETED: Участник будет исключён"), pushed)
    }

    @Test
    fun `the bonus list shows the family's total and each member's bonuses, and sent bonuses move between members`() {
        // The observer is attached inside `apply`, so the items are ready as soon as the list is
        // opened.
        fun openBonuses() = MyFamilyBonusListViewModel(
            MemberInfoInteractor(feature),
            object : LocalMyFamilyBonusListNavigator {
                override fun pushDemandBonusesScreen() { pushed += "demand" }
                override fun pushSendBonusesScreen(memberId: Long) { pushed += "send $memberId" }
            },
            SameThread,
            resources
        ).apply { uiItems.observeForever { } }

        val list = openBonuses()
        // `single()` fails if the list holds no member block or more than one.
        val members = list.uiItems.value!!.filterIsInstance<ContentItemUiEntity.MemberList>().single().members
        assertEquals(listOf(1L, 2L), members.map { it.id })
        list.shareBonusesRequested(2)
        assertEquals(listOf("send 2"), pushed)

        // The transfer goes straight through the exchange repository, without the OTP step the
        // screens need.
        val result = FamilyBonusExchangeDataRepository(server.signedIn(BonusExchangeApi::class.java, token)).shareBonuses(2, 300).blockingGet()
        assertEquals(300.0, result.amount, 0.0)
        // `skipCache` set to `true` refetches the family, so the balances reflect the transfer and
        // not the copy cached before it.
        val balances = feature.getMyFamily(true).blockingGet()!!.members.map { it.bonusBalance }
        // Member 1 shows 700 and member 2 shows 800. Together they make 1500, the family total, so
        // the transfer moved bonuses without adding any.
        assertEquals(listOf(700.0, 800.0), balances)
    }

    @Test
    fun `more bonuses than the client has are refused`() {
        val exchange = FamilyBonusExchangeDataRepository(server.signedIn(BonusExchangeApi::class.java, token))
        // 5000 is more than the client holds, so the server answers with an error.
        assertEquals(1, exchange.shareBonuses(2, 5000).test().await().errorCount())
    }

    @Test
    fun `a client left with exactly the least bonus that can be sent sees no not-enough error`() {
        // This transfer runs before the view model is built, so the balance the view model reads
        // is the lowered one.
        FamilyBonusExchangeDataRepository(server.signedIn(BonusExchangeApi::class.java, token)).shareBonuses(2, 999).blockingGet()
        // The OTP handler and navigator are mocks because the test only reads the opening state
        // and never sends.
        val send = MyFamilySendBonusViewModel(
            GetCurrentMemberInteractor(feature), GetDestinationMemberInteractor(feature), SetDestinationMemberInteractor(feature),
            BonusShareIntreractor(FamilyBonusExchangeDataRepository(server.signedIn(BonusExchangeApi::class.java, token)), mock<OtpHandler>()),
            mock<LocalMyFamilySendBonusNavigator>(),
            MyFamilySendBonusFragmentArgs(2), SameThread, resources
        ).apply { content.observeForever { } }

        // The input state must not be an error on opening, even with the lowered balance.
        assertFalse(send.content.value!!.inputState!!.state is InputState.Error)
    }
}
