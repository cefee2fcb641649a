package com.zalsavel.feature.notification.deliverytype.di
