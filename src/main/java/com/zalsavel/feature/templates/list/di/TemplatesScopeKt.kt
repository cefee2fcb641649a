package com.zalsavel.feature.templates.list.di
