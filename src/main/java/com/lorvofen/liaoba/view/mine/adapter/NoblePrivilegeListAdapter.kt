/*
 * Binds each row of the noble privilege list for one level, fixed when the adapter is built. For
 * each PrivilegeBean, convert switches on the item's desRes string resource id. A few known
 * privileges get name and description text formatted with a value picked by level. Every other
 * privilege shows its two resource strings unchanged. The row icon is then chosen by comparing
 * level with the item's sVIPLevel, and loaded through one Glide request manager kept for the
 * adapter's lifetime. Because level is a constructor val, showing another level needs a new
 * adapter instance.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.SVipInfoBean.PrivilegeBean
import com.lorvofen.starvoice.R
import app.catalog.NumberFormatter
import app.util.StringFormats
import glide.ext.GlideHelper

/**
 * 贵族特权列表
 */
class NoblePrivilegeListAdapter(context: Context, private val level: Int) :
    BaseQuickAdapter<PrivilegeBean, BaseViewHolder>(R.layout.item_noble_privilege_list) {

    /**
     * Built once from the constructor context and reused for every icon load in convert, instead
     * of obtaining a manager on each bind.
     */
    private val requestManager: RequestManager = GlideHelper.withContext(context)

    /**
     * Called by the base adapter each time a row is bound or rebound. Every branch below writes
     * both the name and desc views, which matters because a recycled holder would otherwise keep
     * text from the privilege it showed before. The output depends only on level and item.
     */
    override fun convert(holder: BaseViewHolder, item: PrivilegeBean) {
        // desRes is the key that identifies the privilege. It is matched against string resource
        // ids, and any id not listed falls through to the last branch.
        when (item.desRes) {
            R.string.noble_privilege_name7 -> {
                // Only the description takes a level value here. Levels 3 to 10 each map to their
                // own string, and every other level, including 1, 2, 0 and anything above 10,
                // formats with "0".
                when (level) {
                    3 -> {
                        holder.setText(R.id.desc, StringFormats.formatResource(item.descRes, "1.3"))
                    }

                    4 -> {
                        holder.setText(R.id.desc, StringFormats.formatResource(item.descRes, "1.4"))
                    }

                    5 -> {
                        holder.setText(R.id.desc, StringFormats.formatResource(item.descRes, "1.5"))
                    }

                    6 -> {
                        holder.setText(R.id.desc, StringFormats.formatResource(item.descRes, "1.6"))
                    }

                    7 -> {
                        holder.setText(R.id.desc, StringFormats.formatResource(item.descRes, "1.7"))
                    }

                    8 -> {
                        // From level 8 the steps widen: levels 8, 9 and 10 pass "2", "2.5" and "5"
                        // rather than continuing the one-decimal sequence used by levels 3 to 7.
                        holder.setText(R.id.desc, StringFormats.formatResource(item.descRes, "2"))
                    }

                    9 -> {
                        holder.setText(R.id.desc, StringFormats.formatResource(item.descRes, "2.5"))
                    }

                    10 -> {
                        holder.setText(R.id.desc, StringFormats.formatResource(item.descRes, "5"))
                    }

                    else -> {
                        holder.setText(R.id.desc, StringFormats.formatResource(item.descRes, "0"))
                    }
                }
                // The title is not formatted. setText with an Int shows the string resource as it
                // is.
                holder.setText(R.id.name, item.desRes)
            }

            // The name gets no format arguments, and only the description receives the count
            // string chosen below.
            R.string.noble_privilege_name11 -> {
                // The tests run top down and the first true one wins. Level 10 or above gives
                // "50", 8 or 9 give "10", 5 to 7 give "5", and 4 or below, including 0, give "3".
                // For example, level 8 fails level > 9 and passes level > 7, so it shows "10".
                val number = when {
                    level > 9 -> "50"
                    level > 7 -> "10"
                    level > 4 -> "5"
                    else -> "3"
                }
                holder.setText(R.id.name, StringFormats.formatResource(item.desRes))
                holder.setText(R.id.desc, StringFormats.formatResource(item.descRes, number))
            }

            // Each level passes one amount to both the name and the description, so the two
            // strings carry the same figure. The amount goes through NumberFormatter.formatGrouped
            // before it is inserted.
            R.string.noble_privilege_name16 -> {
                when (level) {
                    1 -> {
                        // Level 1 uses 6000, and the amounts rise with each level up to 60000000
                        // at level 10.
                        holder.setText(
                            R.id.name,
                            StringFormats.formatResource(
                                item.desRes,
                                NumberFormatter.formatGrouped(6000, null)
                            )
                        )
                        // The description repeats the same formatGrouped call with the same
                        // amount, so the title and description stay in step only while both
                        // literals match.
                        holder.setText(
                            R.id.desc,
                            StringFormats.formatResource(
                                item.descRes,
                                NumberFormatter.formatGrouped(6000, null)
                            )
                        )
                    }

                    2 -> {
                        holder.setText(
                            R.id.name,
                            StringFormats.formatResource(
                                item.desRes,
                                NumberFormatter.formatGrouped(30000, null)
                            )
                        )
                        holder.setText(
                            R.id.desc,
                            StringFormats.formatResource(
                                item.descRes,
                                NumberFormatter.formatGrouped(30000, null)
                            )
                        )
                    }

                    3 -> {
                        holder.setText(
                            R.id.name,
                            StringFormats.formatResource(
                                item.desRes,
                                NumberFormatter.formatGrouped(150000, null)
                            )
                        )
                        holder.setText(
                            R.id.desc,
                            StringFormats.formatResource(
                                item.descRes,
                                NumberFormatter.formatGrouped(150000, null)
                            )
                        )
                    }

                    4 -> {
                        holder.setText(
                            R.id.name,
                            StringFormats.formatResource(
                                item.desRes,
                                NumberFormatter.formatGrouped(300000, null)
                            )
                        )
                        holder.setText(
                            R.id.desc,
                            StringFormats.formatResource(
                                item.descRes,
                                NumberFormatter.formatGrouped(300000, null)
                            )
                        )
                    }

                    5 -> {
                        holder.setText(
                            R.id.name,
                            StringFormats.formatResource(
                                item.desRes,
                                NumberFormatter.formatGrouped(600000, null)
                            )
                        )
                        holder.setText(
                            R.id.desc,
                            StringFormats.formatResource(
                                item.descRes,
                                NumberFormatter.formatGrouped(600000, null)
                            )
                        )
                    }

                    6 -> {
                        holder.setText(
                            R.id.name,
                            StringFormats.formatResource(
                                item.desRes,
                                NumberFormatter.formatGrouped(1500000, null)
                            )
                        )
                        holder.setText(
                            R.id.desc,
                            StringFormats.formatResource(
                                item.descRes,
                                NumberFormatter.formatGrouped(1500000, null)
                            )
                        )
                    }

                    7 -> {
                        holder.setText(
                            R.id.name,
                            StringFormats.formatResource(
                                item.desRes,
                                NumberFormatter.formatGrouped(3000000, null)
                            )
                        )
                        holder.setText(
                            R.id.desc,
                            StringFormats.formatResource(
                                item.descRes,
                                NumberFormatter.formatGrouped(3000000, null)
                            )
                        )
                    }

                    8 -> {
                        holder.setText(
                            R.id.name,
                            StringFormats.formatResource(
                                item.desRes,
                                NumberFormatter.formatGrouped(6000000, null)
                            )
                        )
                        holder.setText(
                            R.id.desc,
                            StringFormats.formatResource(
                                item.descRes,
                                NumberFormatter.formatGrouped(6000000, null)
                            )
                        )
                    }

                    9 -> {
                        holder.setText(
                            R.id.name,
                            StringFormats.formatResource(
                                item.desRes,
                                NumberFormatter.formatGrouped(15000000, null)
                            )
                        )
                        holder.setText(
                            R.id.desc,
                            StringFormats.formatResource(
                                item.descRes,
                                NumberFormatter.formatGrouped(15000000, null)
                            )
                        )
                    }

                    // Level 10 is the highest listed level. Level 11 or higher reaches the else
                    // branch and shows 200, not 60000000.
                    10 -> {
                        holder.setText(
                            R.id.name,
                            StringFormats.formatResource(
                                item.desRes,
                                NumberFormatter.formatGrouped(60000000, null)
                            )
                        )
                        holder.setText(
                            R.id.desc,
                            StringFormats.formatResource(
                                item.descRes,
                                NumberFormatter.formatGrouped(60000000, null)
                            )
                        )
                    }

                    else -> {
                        // Levels outside 1 to 10, such as 0, fall back to 200, which is below the
                        // level-1 amount.
                        holder.setText(
                            R.id.name,
                            StringFormats.formatResource(
                                item.desRes,
                                NumberFormatter.formatGrouped(200, null)
                            )
                        )
                        holder.setText(
                            R.id.desc,
                            StringFormats.formatResource(
                                item.descRes,
                                NumberFormatter.formatGrouped(200, null)
                            )
                        )
                    }
                }
            }

            // These two privileges share one branch and get the same percentage text in both name
            // and description.
            R.string.noble_privilege_name17, R.string.noble_privilege_name18 -> {
                when (level) {
                    // Levels 5 to 10 map to 600% up through 5000%. Nothing is listed for levels 1
                    // to 4, so they take the else value.
                    5 -> {
                        holder.setText(R.id.name, StringFormats.formatResource(item.desRes, "600%"))
                        holder.setText(
                            R.id.desc,
                            StringFormats.formatResource(item.descRes, "600%")
                        )
                    }

                    6 -> {
                        holder.setText(R.id.name, StringFormats.formatResource(item.desRes, "1000%"))
                        holder.setText(
                            R.id.desc,
                            StringFormats.formatResource(item.descRes, "1000%")
                        )
                    }

                    7 -> {
                        holder.setText(R.id.name, StringFormats.formatResource(item.desRes, "1500%"))
                        holder.setText(
                            R.id.desc,
                            StringFormats.formatResource(item.descRes, "1500%")
                        )
                    }

                    8 -> {
                        holder.setText(R.id.name, StringFormats.formatResource(item.desRes, "2000%"))
                        holder.setText(
                            R.id.desc,
                            StringFormats.formatResource(item.descRes, "2000%")
                        )
                    }

                    9 -> {
                        holder.setText(R.id.name, StringFormats.formatResource(item.desRes, "2500%"))
                        holder.setText(
                            R.id.desc,
                            StringFormats.formatResource(item.descRes, "2500%")
                        )
                    }

                    10 -> {
                        // Level 10 gives the largest value. A level above 10 does not match here
                        // and drops to 400% in the else branch.
                        holder.setText(R.id.name, StringFormats.formatResource(item.desRes, "5000%"))
                        holder.setText(
                            R.id.desc,
                            StringFormats.formatResource(item.descRes, "5000%")
                        )
                    }

                    else -> {
                        // Covers every level not matched above: levels 1 to 4, as well as 0 or
                        // out-of-range values, all show 400%.
                        holder.setText(R.id.name, StringFormats.formatResource(item.desRes, "400%"))
                        holder.setText(R.id.desc, StringFormats.formatResource(item.descRes, "400%"))
                    }
                }
            }

            R.string.noble_privilege_name31 -> {
                // The title comes straight from the resource, and only the description depends on
                // level.
                holder.setText(R.id.name, item.desRes)
                // Only levels 9 and 10 differ: 9 shows 100K and 10 shows 1M. Every other level,
                // including 1 to 8 and anything above 10, shows 50K.
                when (level) {
                    9 -> {
                        holder.setText(R.id.desc, StringFormats.formatResource(item.descRes, "100K"))
                    }

                    10 -> {
                        holder.setText(R.id.desc, StringFormats.formatResource(item.descRes, "1M"))
                    }

                    else -> {
                        holder.setText(R.id.desc, StringFormats.formatResource(item.descRes, "50K"))
                    }
                }
            }

            R.string.noble_privilege_name35 -> {
                // Same top-down test as the earlier threshold branch, but low levels get "0"
                // rather than a minimum figure. Level 10 or more gives "50", level 9 gives "10",
                // and level 8 or below gives "0".
                val number = when {
                    level > 9 -> "50"
                    level > 8 -> "10"
                    else -> "0"
                }
                holder.setText(R.id.name, StringFormats.formatResource(item.desRes))
                holder.setText(R.id.desc, StringFormats.formatResource(item.descRes, number))
            }

            R.string.noble_privilege_name38 -> {
                // This is an exact equality test. Only level 10 gets "3", while level 9 and below,
                // and any level above 10, get "0".
                if (level == 10) {
                    holder.setText(
                        R.id.desc,
                        StringFormats.formatResource(item.descRes, "3")
                    )
                } else {
                    holder.setText(
                        R.id.desc,
                        StringFormats.formatResource(item.descRes, "0")
                    )
                }
                // This sets the name after the description, the reverse of most branches. The
                // order has no effect, since the two views are independent.
                holder.setText(R.id.name, item.desRes)
            }

            else -> {
                // The default for every privilege without level-specific numbers: both views show
                // their resource text with no arguments.
                holder.setText(R.id.name, item.desRes)
                holder.setText(R.id.desc, item.descRes)
            }
        }
        // 已达到该等级时显示解锁图标，否则显示冻结图标
        val iconRes =
            if (level >= item.sVIPLevel)
                // The test includes equality. A level-5 adapter shows iconRes for a privilege
                // whose sVIPLevel is 5, and iconFreezeDes for one whose sVIPLevel is 6.
                item.iconRes
            else item.iconFreezeDes
        // Loading into the row's ImageView through Glide replaces any request still pending for
        // that view from an earlier binding, so a recycled row ends up showing this item's icon.
        requestManager
            .load(iconRes)
            .into(holder.getView<ImageView>(R.id.img))
    }


}
