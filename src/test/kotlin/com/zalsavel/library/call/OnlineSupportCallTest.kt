package com.zalsavel.library.call

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import com.zalsavel.library.call.di.OnlineCallModule
import com.zalsavel.library.call.domain.OnlineSupportCallModel
import com.zalsavel.library.call.entity.CallEvent
import com.zalsavel.library.call.entity.OnlineCallState
import com.zalsavel.library.call.service.DalnoriaOnlineCallService
import com.zalsavel.library.call.util.formatMinutesSeconds
import com.zalsavel.library.call.util.mapToCallState
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.PublishSubject
import org.joda.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

@RunWith(RobolectricTestRunner::class)
class OnlineSupportCallTest {

    @After
    fun reset() {
        RxJavaPlugins.reset()
        Toothpick.reset()
    }

    /** N19: a call goes through the bound service; with no call server it ends in the error state. */
    @Test
    fun `a call without a call server reports connecting and then the error`() {
        val app: Application = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(DalnoriaOnlineCallService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, DalnoriaOnlineCallService::class.java), service.onBind(null)
        )
        val model = Toothpick.openScope(this).installModules(OnlineCallModule(app))
            .getInstance(OnlineSupportCallModel::class.java)
        val states = model.state().test()

        model.call()
        shadowOf(Looper.getMainLooper()).idle()

        // Unbinding after the error may also report the service as gone (Inactive).
        assertEquals(listOf(OnlineCallState.Connecting, OnlineCallState.Error), states.values().take(2))
    }

    @Test
    fun `a connected call counts seconds until it is finished and then disconnected`() {
        val time = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { time }
        val events = PublishSubject.create<CallEvent>()
        val states = events.mapToCallState().test()

        events.onNext(CallEvent.Started)
        events.onNext(CallEvent.Connected)
        time.advanceTimeBy(2, TimeUnit.SECONDS)
        events.onNext(CallEvent.Finished)
        time.advanceTimeBy(2, TimeUnit.SECONDS)
        events.onNext(CallEvent.Disconnected)

        states.assertValues(
            OnlineCallState.Connecting,
            OnlineCallState.Active(Duration.standardSeconds(0)),
            OnlineCallState.Active(Duration.standardSeconds(1)),
            OnlineCallState.Disconnecting,
            OnlineCallState.Inactive
        )
    }

    @Test
    fun `a call that stays initialized fails after seven seconds`() {
        val time = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { time }
        val events = PublishSubject.create<CallEvent>()
        val states = events.mapToCallState().test()

        events.onNext(CallEvent.Initialized)
        time.advanceTimeBy(7, TimeUnit.SECONDS)

        states.assertValue(OnlineCallState.Connecting).assertError(TimeoutException::class.java)
    }

    @Test
    fun `call duration shows minutes and seconds`() {
        assertEquals("02:05", Duration.standardSeconds(125).formatMinutesSeconds())
        assertEquals("100:00", Duration.standardMinutes(100).formatMinutesSeconds())
    }
}
