/*
 * Supplies the member profile API by asking ApiFactory for an implementation of the Retrofit
 * interface. Because the scope binds it as a singleton, get is called once per scope.
 */
package com.zalsavel.feature.myfamily.member.profile.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.myfamily.member.profile.data.network.MyFamilyMemberProfileApi
import javax.inject.Inject
import javax.inject.Provider

internal class MyFamilyProfileApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
) : Provider<MyFamilyMemberProfileApi> {

    override fun get(): MyFamilyMemberProfileApi =
            apiFactory.create(MyFamilyMemberProfileApi::class, null)
}
