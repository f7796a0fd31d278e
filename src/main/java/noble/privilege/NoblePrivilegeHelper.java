/*
 * Provides one shared instance whose state all lives in static fields. These are a gift pack that
 * callers set and read, and two fixed privilege lists built once in the static initializer.
 * getPrivilegesForLevel instead builds a fresh one-entry list per call for levels 1 and 2, and an
 * empty list otherwise. Because the fields are static, a value written through instance is seen by
 * every reader of the class, and the two prebuilt lists are handed out directly rather than
 * copied.
 */
package noble.privilege;

import app.util.AppHelper;
import app.util.StringFormats;

import com.lorvofen.liaoba.bean.mine.NobleGiftPackBean;
import com.lorvofen.liaoba.bean.mine.SVipInfoBean;
import com.lorvofen.starvoice.R;

import java.util.ArrayList;
import java.util.List;

public final class NoblePrivilegeHelper {

    /**
     * Created before the static block runs. This does not matter here, because the private
     * constructor touches no static field.
     */
    public static final NoblePrivilegeHelper instance = new NoblePrivilegeHelper();
    /**
     * Null until setGiftPack is called, so getGiftPack can return null.
     */
    private static NobleGiftPackBean giftPack = null;
    /**
     * Holds 33 entries built at class load. The getter returns this list itself, so a change made
     * by any caller is seen by all later callers.
     */
    private static final ArrayList<SVipInfoBean.PrivilegeBean> privilegeList;
    /**
     * Holds two entries whose constructor arguments match the last two entries of privilegeList.
     * They are separate objects, built anew.
     */
    private static final ArrayList<SVipInfoBean.PrivilegeBean> privilegeListCompact;

    private NoblePrivilegeHelper() {
    }

    public final NobleGiftPackBean getGiftPack() {
        return giftPack;
    }

    public final void setGiftPack(NobleGiftPackBean giftPack) {
        // Writes the static field, so it replaces the pack for every user of the class, not just
        // this instance.
        NoblePrivilegeHelper.giftPack = giftPack;
    }

    public final List<SVipInfoBean.PrivilegeBean> getPrivilegesForLevel(int level) {
        // A new list on each call, so callers may change it without affecting later calls.
        List<SVipInfoBean.PrivilegeBean> p = new ArrayList<>();
        SVipInfoBean.PrivilegeBean p1;
        // Only levels 1 and 2 produce an entry. Any other value, including zero or a negative
        // number, returns the empty list.
        switch (level) {
            case 1:
                // Level 1 uses the desc37 text, the same resource carried by the switch entry at
                // the end of privilegeList. The text is resolved at call time.
                p1 = new SVipInfoBean.PrivilegeBean(R.drawable.noble_privilege_detail_fly_screen, 0, 0, AppHelper.getStringById(R.string.noble_privilege_desc37), 0);
                p.add(p1);
                break;
            case 2:
                // Level 2 fills the desc38 template with the string "3", and that template is also
                // used by the last privilegeList entry.
                p1 = new SVipInfoBean.PrivilegeBean(R.drawable.noble_privilege_detail_hint_user, 0, 0, StringFormats.formatResource(R.string.noble_privilege_desc38, String.valueOf(3)), 0);
                p.add(p1);
                break;
            default:
        }

        return p;
    }

    static {
        // Entries are added in order, and their first constructor argument never decreases,
        // running from 1 up to 10. Entries sharing that value therefore sit next to each other in
        // the list.
        privilegeList = new ArrayList();
        privilegeList.add(new SVipInfoBean.PrivilegeBean(1, R.drawable.icon_noble_privilege1_light, R.string.noble_privilege_name2, R.drawable.icon_noble_privilege1, 0, R.string.noble_privilege_desc2));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(1, R.drawable.icon_noble_privilege2_light, R.string.noble_privilege_name16, R.drawable.icon_noble_privilege2, 0, R.string.noble_privilege_desc16));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(1, R.drawable.icon_noble_privilege3_light, R.string.noble_privilege_name1, R.drawable.icon_noble_privilege3, 0, R.string.noble_privilege_desc1));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(1, R.drawable.icon_noble_privilege4_light, R.string.noble_privilege_name3, R.drawable.icon_noble_privilege4, 0, R.string.noble_privilege_desc3));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(1, R.drawable.icon_noble_privilege5_light, R.string.noble_privilege_name4, R.drawable.icon_noble_privilege5, 0, R.string.noble_privilege_desc4));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(2, R.drawable.icon_noble_privilege6_light, R.string.noble_privilege_name5, R.drawable.icon_noble_privilege6, 0, R.string.noble_privilege_desc5));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(2, R.drawable.icon_noble_privilege7_light, R.string.noble_privilege_name6, R.drawable.icon_noble_privilege7, 0, R.string.noble_privilege_desc6));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(3, R.drawable.icon_noble_privilege8_light, R.string.noble_privilege_name8, R.drawable.icon_noble_privilege8, 0, R.string.noble_privilege_desc8));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(3, R.drawable.icon_noble_privilege9_light, R.string.noble_privilege_name7, R.drawable.icon_noble_privilege9, 0, R.string.noble_privilege_desc7));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(4, R.drawable.icon_noble_privilege10_light, R.string.noble_privilege_name23, R.drawable.icon_noble_privilege10, 0, R.string.noble_privilege_desc23));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(4, R.drawable.icon_noble_privilege11_light, R.string.noble_privilege_name9, R.drawable.icon_noble_privilege11, 0, R.string.noble_privilege_desc9));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(4, R.drawable.icon_noble_privilege12_light, R.string.noble_privilege_name10, R.drawable.icon_noble_privilege12, 0, R.string.noble_privilege_desc10));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(4, R.drawable.icon_noble_privilege13_light, R.string.noble_privilege_name11, R.drawable.icon_noble_privilege13, 0, R.string.noble_privilege_desc11));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(4, R.drawable.icon_noble_privilege14_light, R.string.noble_privilege_name24, R.drawable.icon_noble_privilege14, 0, R.string.noble_privilege_desc24));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(4, R.drawable.icon_noble_privilege15_light, R.string.noble_privilege_name17, R.drawable.icon_noble_privilege15, 0, R.string.noble_privilege_desc17));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(4, R.drawable.icon_noble_privilege16_light, R.string.noble_privilege_name18, R.drawable.icon_noble_privilege16, 0, R.string.noble_privilege_desc18));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(4, R.drawable.icon_noble_privilege17_light, R.string.noble_privilege_name19, R.drawable.icon_noble_privilege17, 0, R.string.noble_privilege_desc19));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(5, R.drawable.icon_noble_privilege18_light, R.string.noble_privilege_name20, R.drawable.icon_noble_privilege18, 0, R.string.noble_privilege_desc20));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(5, R.drawable.icon_noble_privilege20_light, R.string.noble_privilege_name15, R.drawable.icon_noble_privilege20, 0, R.string.noble_privilege_desc15));
        // These three entries pass one string resource as both the name and the description.
        privilegeList.add(new SVipInfoBean.PrivilegeBean(6, R.drawable.icon_noble_privilege21_light, R.string.svip_privileges_desc16, R.drawable.icon_noble_privilege21, 0, R.string.svip_privileges_desc16));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(6, R.drawable.icon_noble_privilege22_light, R.string.noble_privilege_name26, R.drawable.icon_noble_privilege22, 0, R.string.noble_privilege_name26));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(6, R.drawable.icon_noble_privilege23_light, R.string.noble_privilege_name27, R.drawable.icon_noble_privilege23, 0, R.string.noble_privilege_name27));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(7, R.drawable.icon_noble_privilege24_light, R.string.noble_privilege_name28, R.drawable.icon_noble_privilege24, 0, R.string.noble_privilege_desc28));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(7, R.drawable.icon_noble_privilege25_light, R.string.noble_privilege_name29, R.drawable.icon_noble_privilege25, 0, R.string.noble_privilege_desc29));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(7, R.drawable.icon_noble_privilege26_light, R.string.noble_privilege_name30, R.drawable.icon_noble_privilege26, 0, R.string.noble_privilege_desc30));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(8, R.drawable.icon_noble_privilege27_light, R.string.noble_privilege_name31, R.drawable.icon_noble_privilege27, 0, R.string.noble_privilege_desc31));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(8, R.drawable.icon_noble_privilege28_light, R.string.noble_privilege_name32, R.drawable.icon_noble_privilege28, 0, R.string.noble_privilege_desc32));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(8, R.drawable.icon_noble_privilege29_light, R.string.noble_privilege_name33, R.drawable.icon_noble_privilege29, 0, R.string.noble_privilege_desc33));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(8, R.drawable.icon_noble_privilege30_light, R.string.noble_privilege_name34, R.drawable.icon_noble_privilege30, 0, R.string.noble_privilege_desc34));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(9, R.drawable.icon_noble_privilege31_light, R.string.noble_privilege_name36, R.drawable.icon_noble_privilege31, 0, R.string.noble_privilege_desc36));
        privilegeList.add(new SVipInfoBean.PrivilegeBean(9, R.drawable.icon_noble_privilege32_light, R.string.noble_privilege_name35, R.drawable.icon_noble_privilege32, 0, R.string.noble_privilege_desc35));
        // Built in a local variable so the switch setters run before the bean is added. It is the
        // only full-list entry with a switch button.
        SVipInfoBean.PrivilegeBean p1 = new SVipInfoBean.PrivilegeBean(10, R.drawable.icon_noble_privilege33_light, R.string.noble_privilege_name37, R.drawable.icon_noble_privilege33, 1, R.string.noble_privilege_desc37);
        p1.setHaveSwitchBtn(true);
        // The switch text is resolved once, when the class initializes, and stays fixed afterward,
        // unlike the text getPrivilegesForLevel resolves on each call.
        p1.setSwitchDesc(AppHelper.getStringById(R.string.noble_privilege_name37));
        privilegeList.add(p1);
        // Same first argument as the switch entry above but a fifth argument of 2 and no switch
        // button.
        privilegeList.add(new SVipInfoBean.PrivilegeBean(10, R.drawable.icon_noble_privilege34_light, R.string.noble_privilege_name38, R.drawable.icon_noble_privilege34, 2, R.string.noble_privilege_desc38));

        // Rebuilt with new beans instead of reusing the full list's last two. Calling a setter on
        // a bean in one list therefore leaves the other list's bean unchanged.
        privilegeListCompact = new ArrayList();
        // Mirrors the switch entry above, with the same arguments and the same two setter calls.
        SVipInfoBean.PrivilegeBean _pb = new SVipInfoBean.PrivilegeBean(10, R.drawable.icon_noble_privilege33_light, R.string.noble_privilege_name37, R.drawable.icon_noble_privilege33, 1, R.string.noble_privilege_desc37);
        _pb.setHaveSwitchBtn(true);
        _pb.setSwitchDesc(AppHelper.getStringById(R.string.noble_privilege_name37));
        privilegeListCompact.add(_pb);
        // Mirrors the final privilegeList entry, again with no switch button.
        privilegeListCompact.add(new SVipInfoBean.PrivilegeBean(10, R.drawable.icon_noble_privilege34_light, R.string.noble_privilege_name38, R.drawable.icon_noble_privilege34, 2, R.string.noble_privilege_desc38));
    }

    /**
     * Returns the shared static list itself, not a copy.
     */
    public final ArrayList<SVipInfoBean.PrivilegeBean> getPrivilegeList() {
        return privilegeList;
    }

    /**
     * Returns the shared two-entry list itself, not a copy.
     */
    public final ArrayList<SVipInfoBean.PrivilegeBean> getPrivilegeListCompact() {
        return privilegeListCompact;
    }


}
