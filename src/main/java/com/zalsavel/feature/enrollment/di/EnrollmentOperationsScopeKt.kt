package com.zalsavel.feature.enrollment.di
