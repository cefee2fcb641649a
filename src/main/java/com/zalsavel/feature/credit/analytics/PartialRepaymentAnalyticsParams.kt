package com.zalsavel.feature.credit.analytics

import android.os.Parcelable
import com.zalsavel.legacy.model.app.bankproduct.CreditRecalculationMode
import kotlinx.parcelize.Parcelize

/**
 * [Parcelable] объект - с необходимыми параметрами для событий аналитики по частичному
 * досрочному погашению кредита по ипотеке
 *
 * @property openDate дата открытия кредита
 * @property endDate дата окончания кредита
 * @property termInMonths срок кредитования в месяцах
 * @property mortgageRate ставка кредита
 * @property loan размер кредита
 * @property paymentAmount сумма сегодняшнего платежа
 * @property repaymentSum очищенная от пробелов, запятых преобразованных в точки сумма ввода пользователя
 * @property repaymentFinalSum сумма дополнительная очищенная от пробелов, запятых преобразованных в точки
 * @property title бренд в отображении пользователя
 * @property contractNum номер договора банка
 * @property repaymentType способ пересчета графика платежей
 */
@Parcelize
data class PartialRepaymentAnalyticsParams(
    val openDate: String,
    val endDate: String,
    val loan: String,
    val repaymentType: CreditRecalculationMode,
    val paymentAmount: String,
    val repaymentSum: String,
    val repaymentFinalSum: String,
    val title: String,
    val termInMonths: String,
    val mortgageRate: String,
    val contractNum: String,
) : Parcelable
