package com.zalsavel.feature.accountslist.di
