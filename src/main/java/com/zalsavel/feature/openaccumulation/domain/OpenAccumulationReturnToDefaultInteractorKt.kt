package com.zalsavel.feature.openaccumulation.domain
