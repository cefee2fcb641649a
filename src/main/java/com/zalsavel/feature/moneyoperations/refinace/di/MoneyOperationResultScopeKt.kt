package com.zalsavel.feature.moneyoperations.refinace.di
