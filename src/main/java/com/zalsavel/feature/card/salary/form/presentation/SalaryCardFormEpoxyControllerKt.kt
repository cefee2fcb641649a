package com.zalsavel.feature.card.salary.form.presentation
