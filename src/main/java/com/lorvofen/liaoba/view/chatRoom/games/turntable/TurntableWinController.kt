/*
 * Lazily creates a single WheelGameDialog on the first showResult call and reuses it after that;
 * hideResult and show do nothing until showResult has run once.
 */
package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.content.Context
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo

class TurntableWinController(private val context: Context) {

    private var dialog : WheelGameDialog? = null
    fun showResult(wheelGameInfo: WheelGameInfo) {
        if (dialog == null){
            dialog = WheelGameDialog(context)
        }
        dialog?.updateGame(wheelGameInfo)
    }

    fun hideResult() {
        dialog?.resetWheel()
    }

    fun show(){
        dialog?.show()
    }

}
