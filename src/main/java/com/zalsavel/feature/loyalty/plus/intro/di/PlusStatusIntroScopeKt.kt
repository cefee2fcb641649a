package com.zalsavel.feature.loyalty.plus.intro.di
