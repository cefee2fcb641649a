package com.zalsavel.feature.openaccumulation.domain.interestrate.entity
