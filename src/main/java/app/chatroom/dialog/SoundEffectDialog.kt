/*
 * Grid picker of chat room sound effects that plays the effect the user taps. initContentView
 * inflates the layout into a SoundEffectHolder. initDataBinding relies on that holder already
 * existing: it sets a four-column grid, fills the adapter from Catalogs.getSoundEffects(), and
 * wires the throttled item clicks and the back button. A click looks up the item at its adapter
 * position and passes its id and path to the shared ChatRoomMusicManager instance.
 */
package app.chatroom.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ThrottledItemClickListener
import app.catalog.Catalogs
import app.music.ChatRoomMusicManager
import app.util.ResourceUtils
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomSoundEffectAdapter
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.starvoice.R

/***
 * describe :声音特效选择弹窗
 */
class SoundEffectDialog(context: Context) : MvpPickerDialog<BaseModel, BasePresenter<*, *>>(context) {

    /**
     * Null until initContentView runs. If initDataBinding ran before it, the whole binding block
     * would be skipped.
     */
    private var viewHolder: SoundEffectHolder? = null

    override fun getBaseView(): BaseView<*>? {
        return null
    }

    override fun initContentView() {
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_chat_room_sound_effect_dialog, contentContainer)
        viewHolder = SoundEffectHolder(rootView)

    }

    override fun initDataBinding() {
        viewHolder?.let {
            it.recyclerView.layoutManager = GridLayoutManager(context, 4)
            val adapter = ChatRoomSoundEffectAdapter(context)
            it.recyclerView.adapter = adapter
            adapter.setList(Catalogs.getSoundEffects())
            // clicks closer than 3000 ms apart are ignored
            adapter.setOnItemClickListener(ThrottledItemClickListener({ _, _, position ->
                onEffectClick(adapter, position)
            }, 3000L))
            it.backButton.setOnClickListener(this::onCloseClick)
        }
    }

    /**
     * The position comes from the adapter's click callback, so getItem reads the same list set in
     * initDataBinding. The dialog stays open after the effect plays.
     */
    private fun onEffectClick(adapter: ChatRoomSoundEffectAdapter, position: Int) {
        val soundEffect = adapter.getItem(position)
        ChatRoomMusicManager.instance.playEffect(soundEffect.id, soundEffect.path)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun initOptions() {
        mPickerOptions.textColor = ResourceUtils.getColorForContext(context, R.color.transparent)
        mPickerOptions.animGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    /**
     * Finds both views once, at construction. Both are typed non-null, so the layout must contain
     * both ids.
     */
    class SoundEffectHolder(rootView: View) {
        val backButton: View = rootView.findViewById(R.id.sound_effect_back)
        val recyclerView: RecyclerView = rootView.findViewById(R.id.sound_effect_recycler)
    }

}
