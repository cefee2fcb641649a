package com.zalsavel.feature.gosuslugi.di
