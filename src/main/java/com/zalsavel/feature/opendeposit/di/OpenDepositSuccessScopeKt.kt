package com.zalsavel.feature.opendeposit.di
