package com.zalsavel.feature.statement.di
