package com.zalsavel.feature.appupdate.blocking.di
