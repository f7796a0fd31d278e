package com.lorvofen.liaoba.bean.home

import com.lorvofen.liaoba.bean.FamilyBean

/**
 * Family lookup result; only the family itself is read.
 */
data class FamilyMemberBean2(
    var family_info: FamilyBean? = null
)
