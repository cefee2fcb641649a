/*
 * Implements MyFamilyFeature by forwarding each call to a MyFamilyRepository held in an
 * androidLazy holder. That repository is looked up in a child of the feature scope's parent scope
 * that has MyFamilyDataModule installed. Every override returns the repository's Rx stream
 * unchanged, except getMyFamily, which only widens its element type.
 */
package com.zalsavel.feature.myfamily

import com.zalsavel.domain.entity.myfamily.FamilyMember
import com.zalsavel.domain.entity.myfamily.MyFamily
import com.zalsavel.feature.api.myfamily.MyFamilyFeature
import com.zalsavel.feature.myfamily.di.MyFamilyDataModule
import com.zalsavel.feature.myfamily.di.MyFamilyFeatureScope
import com.zalsavel.feature.myfamily.domain.MyFamilyRepository
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.close
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class MyFamilyFeatureImpl @Inject constructor(
		scope: MyFamilyFeatureScope
) : MyFamilyFeature {
	// The repository is taken from a short-lived sub-scope that is closed right after the lookup.
	private val repository = androidLazy {
		val subScope = scope.parentScope
				.openSubScope("my_family_feature")
				.installModules(MyFamilyDataModule())

		val repository = subScope.getInstance(MyFamilyRepository::class.java, null)
		// The lookup must come before the close, and the instance already obtained is still
		// returned afterwards.
		subScope.close()
		repository
	}

	private fun getRepository() = repository.value

	override fun getBonusDestinationMember(): Observable<FamilyMember> {
		return getRepository().getBonusDestinationMember()
	}

	override fun getMyFamily(skipCache: Boolean): Single<MyFamily?> {
		// Widens Single<MyFamily> to Single<MyFamily?> so the result matches the interface's
		// nullable return type.
		return getRepository().getMyFamily(skipCache).map<MyFamily?> { it }
	}

	override fun getNonMemberInviteLink(): Observable<String> {
		return getRepository().getNonMemberInviteLink()
	}

	override fun needUpdateMyFamily(): Completable {
		return getRepository().needUpdateMyFamily()
	}

	override fun setBonusDestinationMember(memberId: Long): Completable {
		return getRepository().setBonusDestinationMember(memberId)
	}

	override fun setNonMemberInviteLink(inviteLink: String): Completable {
		return getRepository().setNonMemberInviteLink(inviteLink)
	}
}
