package com.zalsavel.feature.authorization.di
