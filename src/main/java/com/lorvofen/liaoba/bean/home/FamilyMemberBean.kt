/*
 * Holds a family's member list together with the member count, an identity value, the team user
 * and the family details, each member being an inner Member record.
 */
package com.lorvofen.liaoba.bean.home

import android.text.TextUtils
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.bean.User
import java.util.ArrayList

class FamilyMemberBean {

    /**
     * Being an inner class, each Member is tied to an enclosing FamilyMemberBean instance.
     */
    inner class Member{

        var order :Int = 0
        var user_id :String = ""
        var nickname :String = ""

        // Empty sex is reported as "0"
        var sex :String = ""
            get() {
                // TextUtils.isEmpty is true for both null and an empty string, so either case
                // yields "0".
                if (TextUtils.isEmpty(field)) {
                    return "0"
                }
                return field
            }
            private set

        var avatar :String = ""
        var user_no :String = ""
        var today_money :String ="" //今日收入
        var month_money :String = "" // 本月收入
    }

    var family_number :Int = 0
    var identity: Int = 0

    var team_info : User?=null
    var member_list : MutableList<Member> = ArrayList()
    var family_info : FamilyBean = FamilyBean()
}
