package com.zalsavel.feature.myfamily.data.entity
