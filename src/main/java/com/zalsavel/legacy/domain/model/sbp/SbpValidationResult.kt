package com.zalsavel.legacy.domain.model.sbp
