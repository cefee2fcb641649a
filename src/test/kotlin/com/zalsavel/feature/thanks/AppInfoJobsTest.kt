package com.zalsavel.feature.thanks

import android.provider.Settings
import com.redmadrobot.security.CommonSecurityUtils
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.appupdate.NotificationType
import com.zalsavel.domain.entity.buildconfig.BuildType
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.domain.entity.buildconfig.ProductFlavor
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.appupdate.common.data.AppUpdateInMemoryStorage
import com.zalsavel.feature.appupdate.common.data.AppUpdateInfoDataRepository
import com.zalsavel.feature.appupdate.common.data.network.AppUpdateApi
import com.zalsavel.feature.appupdate.common.domain.UpdateInfoInteractor
import com.zalsavel.feature.thanks.data.EmployeeDataRepository
import com.zalsavel.feature.thanks.data.EmployeeInMemoryStorage
import com.zalsavel.feature.thanks.domain.EmployeeNotFoundException
import com.zalsavel.feature.thanks.domain.GetEmployeeInteractor
import com.zalsavel.feature.thanks.domain.ThankEmployeeInteractor
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.repository.DeviceInfoDataRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** Jobs 135 and 10: thanking a bank employee by code, and the app update notice the bank sends. */
@RunWith(RobolectricTestRunner::class)
class AppInfoJobsTest {

    private val server = BankApiServer.start()
    private val employees = EmployeeDataRepository(server.signedIn(Api::class.java), EmployeeInMemoryStorage(SessionMemory()))

    @After
    fun stop() = server.stop()

    @Test
    fun `an employee found by code is thanked, an unknown code is reported as not found`() {
        val found = GetEmployeeInteractor(employees, SameThread)("AB-12").toList().blockingGet()
        val employee = (found.last() as LcenState.Content).value
        assertEquals("Иванова А.", employee.fullNameMasked)

        ThankEmployeeInteractor(employees, SameThread)(employee.employeeId).blockingAwait()
        assertEquals(listOf(employee.employeeId), server.thankedEmployees)

        val unknown = GetEmployeeInteractor(employees, SameThread)("ZZ-99").toList().blockingGet()
        assertTrue((unknown.last() as LcenState.Error).value is EmployeeNotFoundException)
        ThankEmployeeInteractor(employees, SameThread)(404L).test().assertError(Throwable::class.java)
    }

    @Test
    fun `the update notice the bank sends is kept and read live`() {
        val context = RuntimeEnvironment.getApplication()
        // As the app's start sets them: the device id and the root checks.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        CommonSecurityUtils.init(context)
        val device = DeviceInfoDataRepository(
            context, GlobalBuildConfig(true, false, "app", "1.0", 1, false, false, BuildType.DEBUG, ProductFlavor.DEVSERVER)
        )
        val updates = UpdateInfoInteractor(
            AppUpdateInfoDataRepository(server.signedIn(AppUpdateApi::class.java), AppUpdateInMemoryStorage(SessionMemory())), device
        )

        updates.fetch().blockingAwait()

        assertEquals(NotificationType.SOFT, updates.live.blockingFirst().notificationType)
    }
}
