package com.zalsavel.feature.airback.reimburse.di
