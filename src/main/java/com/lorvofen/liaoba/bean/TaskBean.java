/*
 * Describes one task entry that Gson fills from JSON and that a grouped list shows under a header.
 * Three switches on task_type turn the numeric type into a localized title, an icon drawable and a
 * reward text. The type field instead picks the group: 2 is growing-up and 1 is daily. Count
 * fields are kept as strings and read back as "0" when absent. The derived getters work from
 * task_type alone.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import app.util.StringFormats;

import decoration.GroupHeaderDecoration;

/**
 * GroupHeaderDecoration reads getTitleType and getTitleByType to decide which header a task sits
 * under.
 */
public class TaskBean implements GroupHeaderDecoration.GroupItem
{
    public static final int GO = 1;
    public static final int GET = 2;
    public static final int DONE = 3;


    private String task_name;
    private String number;
    private String finish_number;
    private int task_type;
    private int status;
    private int type;
    private double task_gold;
    private boolean isService;
    
    @SerializedName("is_show")
    private int isShow;

    public String getNumber()
    {
        // A null count becomes "0", so callers always get a non-null string; an empty string is
        // passed through unchanged.
        return number == null ? "0" : number;
    }

    public double getTask_gold()
    {
        return task_gold;
    }

    public String getTask_name()
    {
        // Returns the title derived from task_type rather than the stored task_name, so
        // setTask_name has no effect on this result.
        return getTaskTitle();
    }

    public int getTask_type()
    {
        return task_type;
    }

    public String getFinish_number()
    {
        return finish_number == null ? "0" : finish_number;
    }

    public int getStatus()
    {
        return status;
    }

    public void setTask_gold(double task_gold)
    {
        this.task_gold = task_gold;
    }

    public void setTask_name(String task_name)
    {
        this.task_name = task_name;
    }

    public void setTask_type(int task_type)
    {
        this.task_type = task_type;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    @Override
    public int getTitleType()
    {
        // Used as the grouping key, so tasks with equal type values share one header.
        return type;
    }

    @Override
    public int getTitleByType()
    {
        // Only 2 gives the growing-up title; every other value, including 0 or 3, falls to the
        // daily title, whereas isDailyTask is true only for exactly 1.
        return type == 2 ? R.string.task_growing_up : R.string.task_daily;
    }

    public boolean isDailyTask()
    {
        return type == 1;
    }

    public boolean isGrowingUp()
    {
        return type == 2;
    }

    public boolean isService()
    {
        // Computed from task_type rather than the isService field: true for 0 and above, false for
        // negatives such as -1, the type with the invite title.
        return task_type >= 0;
    }

    public int getIsShow()
    {
        return isShow;
    }

    public String getTaskTitle()
    {
        // Types with no case, such as 0 or 7, leave desc as "", so the title is empty rather than
        // null.
        String desc = "";
        switch(task_type)
        {
            case -1:
                desc = AppHelper.getStringById(R.string.task_type_invite);
                break;
            case 1:
                desc = AppHelper.getStringById(R.string.task_type1);
                break;
            case 2:
                desc = AppHelper.getStringById(R.string.task_type2);
                break;
            case 3:
                desc = AppHelper.getStringById(R.string.task_type3);
                break;
            case 4:
                desc = AppHelper.getStringById(R.string.task_type4);
                break;
            case 5:
                desc = AppHelper.getStringById(R.string.task_type5);
                break;
            case 6:
                desc = AppHelper.getStringById(R.string.task_type6);
                break;
            case 8:
                // Type 8 reads the task_type7 string; there is no case for 7 itself.
                desc = AppHelper.getStringById(R.string.task_type7);
                break;
            case 9:
                desc = AppHelper.getStringById(R.string.task_type9);
                break;
            case 10:
                desc = AppHelper.getStringById(R.string.task_type10);
                break;
            case 11:
                desc = AppHelper.getStringById(R.string.task_type11);
                break;
            case 12:
                desc = AppHelper.getStringById(R.string.task_type12);
                break;
            case 13:
                desc = AppHelper.getStringById(R.string.task_type13);
                break;
            case 14:
                desc = AppHelper.getStringById(R.string.task_type14);
                break;
            case 15:
                desc = AppHelper.getStringById(R.string.task_type15);
                break;
            case 16:
                desc = AppHelper.getStringById(R.string.task_type16);
                break;
            case 17:
                desc = AppHelper.getStringById(R.string.task_type17);
                break;
            case 18:
                desc = AppHelper.getStringById(R.string.task_type18);
                break;
            case 19:
                desc = AppHelper.getStringById(R.string.task_type19);
                break;
            case 20:
                desc = AppHelper.getStringById(R.string.task_type20);
                break;
            case 21:
                desc = AppHelper.getStringById(R.string.task_type21);
                break;
            case 22:
                desc = AppHelper.getStringById(R.string.task_type22);
                break;
            case 23:
                desc = AppHelper.getStringById(R.string.task_type23);
                break;
            case 24:
                desc = AppHelper.getStringById(R.string.task_type24);
                break;
            case 25:
                // Types 25, 37, 38 and 39 share the task_type25 template and differ only in the
                // inserted count: 5, 10, 15 and 20.
                desc = StringFormats.formatResource(R.string.task_type25, "5");
                break;
            case 26:
                desc = AppHelper.getStringById(R.string.task_type26);
                break;
            case 27:
                desc = AppHelper.getStringById(R.string.task_type27);
                break;
            case 28:
                desc = AppHelper.getStringById(R.string.task_type28);
                break;
            case 29:
                desc = AppHelper.getStringById(R.string.task_type29);
                break;
            case 30:
                desc = AppHelper.getStringById(R.string.task_type30);
                break;
            case 31:
                desc = AppHelper.getStringById(R.string.task_type31);
                break;
            case 32:
                desc = AppHelper.getStringById(R.string.task_type32);
                break;
            case 33:
                desc = AppHelper.getStringById(R.string.task_type33);
                break;
            case 34:
                desc = AppHelper.getStringById(R.string.task_type34);
                break;
            case 35:
                desc = AppHelper.getStringById(R.string.task_type35);
                break;
            case 36:
                desc = AppHelper.getStringById(R.string.task_type36);
                break;
            case 37:
                // Same template as type 25, filled with 10 instead of 5.
                desc = StringFormats.formatResource(R.string.task_type25, "10");
                break;
            case 38:
                desc = StringFormats.formatResource(R.string.task_type25, "15");
                break;
            case 39:
                desc = StringFormats.formatResource(R.string.task_type25, "20");
                break;
        }

        return desc;
    }

    public int getDrawableResource()
    {
        // Kept for any type without a case, e.g. 0 or 7.
        int drawable = R.drawable.task_default;
        // Fall-through cases share an icon; for example 5, 11, 25, 37, 38 and 39 all end at task5,
        // which matches the shared title template of 25 and 37 to 39.
        switch(task_type)
        {
            case -1:
            case 30:
                drawable = R.drawable.task_invite;
                break;
            case 1:
            case 17:
                drawable = R.drawable.task1;
                break;
            case 2:
            case 6:
            case 21:
                drawable = R.drawable.task2;
                break;
            case 3:
            case 32:
                drawable = R.drawable.task3;
                break;
            case 4:
            case 13:
                drawable = R.drawable.task13;
                break;
            case 5:
            case 11:
            case 25:
            case 37:
            case 38:
            case 39:
                drawable = R.drawable.task5;
                break;
            // Type 8 uses the task7 icon, mirroring its task_type7 title.
            case 8: drawable = R.drawable.task7; break;
            case 16:
            case 33:
                drawable = R.drawable.task16;
                break;
            case 9:
            case 10: drawable = R.drawable.task9; break;
            case 12: drawable = R.drawable.task12; break;
            case 29: drawable = R.drawable.task29; break;
            case 14:
            case 26:
                drawable = R.drawable.task14;break;
            case 15: drawable = R.drawable.task15;break;
            case 18: drawable = R.drawable.task18;break;
            case 27:
            case 28:
            case 19: drawable = R.drawable.task19;break;
            case 20: drawable = R.drawable.task20;break;
            case 31: drawable = R.drawable.task31;break;

            case 22:
            case 23:
                drawable = R.drawable.task22;break;

            case 24: drawable = R.drawable.task24;break;
            case 34: drawable = R.drawable.task34;break;
            case 35: drawable = R.drawable.task35;break;
            case 36: drawable = R.drawable.task36;break;
        }

        return drawable;
    }

    public String getGiftInfo()
    {
        // Stays "" for types without a reward line, so callers get an empty string rather than
        // null.
        String giftInfo = "";
        switch(task_type)
        {
            case 30:
                // The broadcast card label is localized and the count is appended; types 37, 38
                // and 39 reuse this format with +2, +3 and +5.
                giftInfo = StringFormats.formatString("%s +1", AppHelper.getStringById(R.string.card_title_broadcast));
                break;

            case 14:
            case 26:
            case 27:
            case 28:
                // Four types share the same sticky card reward of +1.
                giftInfo = StringFormats.formatString("%s +1", AppHelper.getStringById(R.string.card_title_sticky));
                break;

            case 21:
                // Types 21 to 24 return fixed English text that does not come from string
                // resources.
                giftInfo = "Rose +2";
                break;

            case 22:
                giftInfo = "Bear +15";
                break;

            case 23:
                giftInfo = "Bear +30";
                break;

            case 24:
                giftInfo = "Poppers +50";
                break;

            case 37:
                giftInfo = StringFormats.formatString("%s +2", AppHelper.getStringById(R.string.card_title_broadcast));
                break;

            case 38:
                giftInfo = StringFormats.formatString("%s +3", AppHelper.getStringById(R.string.card_title_broadcast));
                break;

            case 39:
                giftInfo = StringFormats.formatString("%s +5", AppHelper.getStringById(R.string.card_title_broadcast));
                break;
        }

        return giftInfo;
    }
}
