package com.zalsavel.feature.cardclose.unclosable.di
