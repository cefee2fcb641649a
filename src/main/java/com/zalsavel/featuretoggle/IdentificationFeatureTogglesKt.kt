/*
 * Creates the single identification toggle object and derives two maps from its features.
 * identificationTogglesConfig is keyed by each feature's id string and gives its default flag.
 * identificationTogglesNames is keyed by the SimpleFeature itself and pairs a display label with a
 * flag. Every value in both maps is true. Both maps list the same five features, so a toggle added
 * to the object needs an entry in each map to appear there.
 */
@file:JvmName("IdentificationFeatureTogglesKt")

package com.zalsavel.featuretoggle

val identificationToggles: IdentificationFeatureToggles =
    object : IdentificationFeatureToggles {
        override val gosuslugiFeature: SimpleFeature =
            SimpleFeature("gosuslugi")

        override val appUpdateFeature: SimpleFeature =
            SimpleFeature("app_update")

        override val unauthShowcaseFeature: SimpleFeature =
            SimpleFeature("unauth_showcase")

        override val addEmailFeature: SimpleFeature =
            SimpleFeature("add_email")
        override val showPassportInvalidFeature: SimpleFeature =
            SimpleFeature("show_passport_invalid")
    }

val identificationTogglesConfig = mapOf(
    identificationToggles.gosuslugiFeature.id to true,
    identificationToggles.appUpdateFeature.id to true,
    identificationToggles.unauthShowcaseFeature.id to true,
    identificationToggles.addEmailFeature.id to true,
    identificationToggles.showPassportInvalidFeature.id to true
)

val identificationTogglesNames = mapOf(
    identificationToggles.gosuslugiFeature to ("Регистрация на госуслугах" to true),
    identificationToggles.appUpdateFeature to ("Проверка обновлений приложения" to true),
    identificationToggles.unauthShowcaseFeature to ("Витрина в неавторизованной зоне" to true),
    identificationToggles.addEmailFeature to ("Добавление и редактирование email" to true),
    identificationToggles.showPassportInvalidFeature to ("Слайдер невалидного паспорта" to true)
)
