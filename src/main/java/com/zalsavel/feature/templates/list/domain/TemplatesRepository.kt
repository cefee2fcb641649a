/*
 * Data contract for templates: fetch refreshes the data, getAll streams the list, and the other
 * methods read details, delete, reorder or store payment scheme params. Every method returns an Rx
 * type except the setter.
 */
package com.zalsavel.feature.templates.list.domain

import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.domain.entity.templates.Template

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface TemplatesRepository {

    fun setPaymentSchemeParams(params: SchemeParams?)

    fun fetch(skipCache: Boolean): Completable

    fun getAll(): Observable<List<Template>>

    fun getDetails(id: String): Single<DetailedTemplate>

    fun delete(id: String, isPlannable: Boolean): Completable

    fun reorder(fromId: String, toId: String): Completable
}
