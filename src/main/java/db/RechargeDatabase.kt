package db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Local record of store purchases: one row per product of a purchase, kept so an order can be
 * traced to the user (and the user it was bought for) after the store reports it.
 */
class RechargeDatabase(context: Context) :
    SQLiteOpenHelper(context.applicationContext, "recharge.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS recharge_order (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "user_id TEXT, other_id TEXT, order_id TEXT, product_id TEXT, " +
                "purchase_token TEXT, create_time INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Inserts one order row; returns the new row id, or -1 when the insert failed. */
    fun insertOrder(userId: String?, otherId: String?, orderId: String?, productId: String?, purchaseToken: String?): Long {
        val values = ContentValues().apply {
            put("user_id", userId)
            put("other_id", otherId)
            put("order_id", orderId)
            put("product_id", productId)
            put("purchase_token", purchaseToken)
            put("create_time", System.currentTimeMillis())
        }
        return writableDatabase.insert("recharge_order", null, values)
    }
}
