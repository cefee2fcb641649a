package com.zalsavel.feature.serviceinfo.di
