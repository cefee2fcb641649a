package com.zalsavel.feature.credit.di
