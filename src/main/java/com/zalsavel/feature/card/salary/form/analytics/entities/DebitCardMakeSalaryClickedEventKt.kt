package com.zalsavel.feature.card.salary.form.analytics.entities
