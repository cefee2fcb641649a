package com.zalsavel.feature.enrollment.data.storage
