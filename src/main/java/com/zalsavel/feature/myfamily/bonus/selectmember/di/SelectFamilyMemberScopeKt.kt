package com.zalsavel.feature.myfamily.bonus.selectmember.di
