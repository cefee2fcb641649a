package com.zalsavel.feature.profileintros.di
