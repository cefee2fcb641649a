/*
 * Declares the data operations the template editing feature relies on: loading one detailed
 * template, listing bank products as sources, saving a name and amount, and deleting.
 */
package com.zalsavel.feature.templates.edit.commontemplate.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Completable
import io.reactivex.Single

interface EditCommonTemplateRepository {

    fun get(id: String): Single<DetailedTemplate>

    fun sources(): Single<List<BankProduct>>

    fun edit(id: String, name: String, money: Money): Completable

    fun delete(id: String): Completable
}
