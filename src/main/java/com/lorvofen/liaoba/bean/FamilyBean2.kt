package com.lorvofen.liaoba.bean

import com.lorvofen.liaoba.bean.guild.FamilyTrendBean

/** A family trend entry; the trend page hands the view model's FamilyTrendBean pages through. */
typealias FamilyBean2 = FamilyTrendBean
