/*
 * Tests the online support call: one test drives the model through a call service bound under
 * Robolectric, two feed call events straight into mapToCallState, and one checks how durations are
 * formatted. Each timed test routes RxJava's computation scheduler to a TestScheduler, so the
 * call's seconds and timeouts advance only when the test moves virtual time. The @After method
 * undoes that routing and the Toothpick scopes, so no test inherits another's scheduler or
 * injected model.
 */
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
        // Removes the computation scheduler handler a test installed, so later tests in the same
        // JVM get the real scheduler back.
        RxJavaPlugins.reset()
        // Closes the scope opened on the test instance, so the next test builds a new model with a
        // new service binding.
        Toothpick.reset()
    }

    /** A call goes through the bound service: it connects, counts its seconds and ends when hung up. */
    @Test
    fun `a call connects through the service, counts its seconds and ends on hang-up`() {
        val time = TestScheduler()
        // Every computation-scheduler user that the model creates from here on gets this
        // TestScheduler, so the call's counter ticks only on advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler { time }
        val app: Application = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(DalnoriaOnlineCallService::class.java).create().get()
        // Binding to this component now yields the binder of the service created above, so the
        // model talks to that instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, DalnoriaOnlineCallService::class.java), service.onBind(null)
        )
        val model = Toothpick.openScope(this).installModules(OnlineCallModule(app))
            .getInstance(OnlineSupportCallModel::class.java)
        // Subscribed before call() so the first Connecting state is recorded too.
        val states = model.state().test()

        model.call()
        // Runs the main-looper work that the bind and the call posted, such as the service
        // connection callback.
        shadowOf(Looper.getMainLooper()).idle()
        // One virtual second while the call is active; the distinct states in the assertion below
        // hold only Active(0).
        time.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        model.hangUp()
        shadowOf(Looper.getMainLooper()).idle()

        // Connecting comes twice (the call set up, then the server reached); the service gone is Inactive again.
        assertEquals(
            listOf(OnlineCallState.Connecting, OnlineCallState.Active(Duration.standardSeconds(0)), OnlineCallState.Disconnecting, OnlineCallState.Inactive),
            states.values().distinct()
        )
    }

    @Test
    fun `a connected call counts seconds until it is finished and then disconnected`() {
        val time = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { time }
        val events = PublishSubject.create<CallEvent>()
        // The test observer records each state that mapToCallState derives from the events pushed
        // below.
        val states = events.mapToCallState().test()

        events.onNext(CallEvent.Started)
        events.onNext(CallEvent.Connected)
        // Two virtual seconds after Connected give the durations 0 and 1 in the asserted values,
        // and no third Active state.
        time.advanceTimeBy(2, TimeUnit.SECONDS)
        events.onNext(CallEvent.Finished)
        // After Finished the state is Disconnecting, and moving time adds no more Active values
        // until Disconnected arrives.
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
        // Seven virtual seconds with only Initialized end the stream with a TimeoutException after
        // its single Connecting value.
        time.advanceTimeBy(7, TimeUnit.SECONDS)

        states.assertValue(OnlineCallState.Connecting).assertError(TimeoutException::class.java)
    }

    @Test
    fun `call duration shows minutes and seconds`() {
        // 125 seconds are 2 minutes and 5 seconds, each padded to two digits.
        assertEquals("02:05", Duration.standardSeconds(125).formatMinutesSeconds())
        // Minutes are not wrapped into hours: 100 minutes print as "100:00".
        assertEquals("100:00", Duration.standardMinutes(100).formatMinutesSeconds())
    }
}
