/*
 * Lets the user edit the options of the current chat room's wheel game in one of three modes,
 * picked from the room's stored wheel type: 1 for gift rows, 2 for mic-seat rows, and 3 (also the
 * fallback) for text rows. The init block reads the room's wheel info once. onInitView then builds
 * the matching adapter and fills it from the saved options, padding to two where needed. onEvent's
 * listeners reach only adapters that onInitView has already created. Confirm gathers the usable
 * rows, needs at least two, renumbers them and sends them through the presenter's editWheelOption.
 * postSuccess reloads the wheel and closes the screen, and showErrorWithStatus shows a toast.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.app.Activity
import com.lorvofen.liaoba.view.chatRoom.view.turntable.TurntableController
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog2.ConfirmDialog
import app.notification.KeyboardUtils
import app.util.CharacterFilter
import app.util.StringFormats
import chatroom2.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.lorvofen.liaoba.databinding.ActivityChatRoomTurntableTextEditBinding
import com.lorvofen.liaoba.model.chatRoom.ChatRoomWheelLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomWheelsPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import com.lorvofen.liaoba.view.chatRoom.adapter.WheelsGameMicEditAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.WheelsGameTextEditAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.WheelsGamesGiftEditAdapter
import com.lorvofen.liaoba.view.chatRoom.games.turntable.GiftSelectDialog
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R
import toast.ToastUtils
import java.util.ArrayList
import java.util.regex.Pattern

class WheelsGameOptionEditActivity :
    ModelVBActivity<ActivityChatRoomTurntableTextEditBinding, ChatRoomWheelLogic, ChatRoomWheelsPresenterImp>(),
    ChatRoomWheelsContract.View {
    /**
     * Only the adapter for the active optionType is ever created, so the other two stay null and
     * their `?.run` blocks in onEvent do nothing.
     */
    private var textAdapter: WheelsGameTextEditAdapter? = null
    private var micAdapter: WheelsGameMicEditAdapter? = null
    private var giftAdapter: WheelsGamesGiftEditAdapter? = null
    /**
     * Created only in gift mode (type 1), so in the other modes the gift-picker result in
     * onActivityResult has nowhere to go.
     */
    private var turntableGame: GiftSelectDialog? = null
    /**
     * Selects the editing mode: 1 gift, 2 mic seat, 3 text. Any other value builds no adapter in
     * onInitView, and confirm always shows the too-few-options hint.
     */
    private var optionType: Int = 3
    /**
     * One filter instance is shared by the title field and the option edit dialog, and both also
     * get a 20-character length limit.
     */
    private val inputFilter: InputFilter = CharacterFilter()
    private var gameInfo: WheelGameInfo? = null

    /**
     * Runs at construction, before any view exists. A missing room or wheel_info leaves gameInfo
     * null, which means text mode, no saved options loaded, and an empty gameId sent on confirm.
     */
    init {
        val room: ChatRoom? = ChatRoomManager.instance.roomInfo
        gameInfo = room?.wheel_info
        optionType = gameInfo?.type ?: 3
    }

    /**
     * Mutates the existing bean in place with the picker result. The name is only overwritten when
     * the result carries one, so a blank name keeps the previous value. Only row i is rebound.
     */
    private fun applyGiftToOption(giftAdapter: WheelsGamesGiftEditAdapter, i: Int, bean: TurnTextBean) {
        giftAdapter.data[i].giftUrl = bean.giftUrl
        giftAdapter.data[i].giftNum = bean.giftNum
        if (!TextUtils.isEmpty(bean.giftName)) {
            giftAdapter.data[i].giftName = bean.giftName
        }
        giftAdapter.notifyItemChanged(i)
    }

    /**
     * The pattern matches either a single `\r` or any run of `\n` (including empty runs, which
     * replace with nothing), so every CR and LF is removed. For example, "a\r\nb" becomes "ab".
     * Null yields "".
     */
    private fun stripLineBreaks(s: String?): String {
        return if (s != null) {
            Pattern.compile("""\r|\n*""").matcher(s).replaceAll("")
        } else {
            ""
        }
    }

    /**
     * Shows the current count against a fixed maximum of 10, the same cap both footers enforce.
     */
    private fun updateOptionTitle(count: Int) {
        viewBinding.optionTitle.text = StringFormats.formatResource(
            R.string.chat_room_wheel_option_title,
            count,
            10
        )
    }

    /**
     * Only meaningful in text mode. An empty option is prefilled with the numbered default label,
     * and existing text is shown with the cursor placed at its end.
     */
    private fun showEditOptionDialog(position: Int) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.view_dialog_input_common, null)
        val editTitle = dialogView.findViewById<TextView>(com.taobao.accs.R.id.title)
        val etInput = dialogView.findViewById<AppCompatEditText>(R.id.input_edit)
        editTitle.setText(R.string.edit)
        val adapter = textAdapter
        if (adapter != null && position in adapter.data.indices) {
            if (TextUtils.isEmpty(adapter.data[position].text)) {
                etInput.setText(
                    StringFormats.formatResource(
                        R.string.chat_room_wheel_option,
                        (position + 1).toString()
                    )
                )
            } else {
                etInput.setText(adapter.data[position].text)
                etInput.setSelection(adapter.data[position].text?.length ?: 0)
            }
        }
        etInput.filters = arrayOf(inputFilter, InputFilter.LengthFilter(20))

        val builder = ConfirmDialog.Builder()
        builder.setCustomView(dialogView)
        builder.setCancelVisible(true)
        builder.setBackgroundRes(R.drawable.bg_chat_room_dialog_center)

        val dialog = builder.build(this)
        // The handler dismisses the dialog itself after writing the text back. The position is
        // re-checked because rows can be deleted while the dialog is open.
        dialog.setConfirmNoDismissRes(R.string.sure) {
            val text =
                stripLineBreaks(etInput.editableText.toString()).trim()
            textAdapter?.let {
                var optionText = text
                // Blank input after stripping and trimming falls back to the default label, e.g.
                // position 2 becomes option "3", so this dialog never leaves a text option empty.
                if (TextUtils.isEmpty(optionText)) {
                    optionText = StringFormats.formatResource(
                        R.string.chat_room_wheel_option,
                        (position + 1).toString()
                    )
                }
                if (position in it.data.indices) {
                    it.data[position].text = optionText
                    it.notifyItemChanged(position)
                }
            }
            dialog.dismiss()
            KeyboardUtils.hideKeyboardForViews(this@WheelsGameOptionEditActivity, etInput)
        }
        dialog.setCancelClickListener {
            KeyboardUtils.hideKeyboardForViews(this@WheelsGameOptionEditActivity, etInput)
        }
        dialog.setResetFocusView(etInput)
        dialog.show()
        // Focus and keyboard are requested 200 ms after show() so the dialog's input is on screen
        // when the keyboard opens.
        etInput.postDelayed({
            etInput.requestFocus()
            KeyboardUtils.showKeyboardForView(this@WheelsGameOptionEditActivity, etInput)
        }, 200)

    }

    /**
     * Request code 4353 carries a picked Gift. Its thumb and name are forwarded to the gift dialog
     * with an empty count. Any exception while reading the extra is printed and swallowed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the gift picker
        if (requestCode == 4353 && resultCode == Activity.RESULT_OK && null != data) {
            try {
                val gift = data.getParcelableExtra<Gift>("gift")
                gift?.let {
                    turntableGame?.showGift(it.thumb, "", it.name)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onEvent() {
        textAdapter?.run {
            // Child click deletes the row. No minimum is enforced here, so the list may drop below
            // two, and that is only rejected at confirm.
            setOnItemChildClickListener { adapter, view, position ->
                data.removeAt(position)
                notifyItemRemoved(position)
                updateOptionTitle(data.size)
            }
            setOnItemClickListener { adapter, view, position ->
                showEditOptionDialog(position)
            }
        }
        micAdapter?.run {
            // Toggles the row between unselected (0) and a seat number tied to its index, e.g.
            // position 4 becomes seat 5.
            setOnItemClickListener { adapter, view, position ->
                if (data[position].seatPosition > 0) {
                    data[position].seatPosition = 0
                } else {
                    data[position].seatPosition = position + 1
                }
                micAdapter?.notifyItemChanged(position)
            }
        }
        giftAdapter?.run {
            setOnItemChildClickListener { adapter, view, position ->
                data.removeAt(position)
                notifyItemRemoved(position)
                updateOptionTitle(data.size)
            }
            setOnItemClickListener { adapter, view, position ->
                turntableGame?.setResultListener {
                    applyGiftToOption(this, position, it)
                }
                turntableGame?.showGift(
                    data[position].giftUrl,
                    data[position].giftNum,
                    data[position].giftName
                )
            }
        }
        // Collects only usable rows for the active mode: gift rows with a URL, seat rows with a
        // seat above 0, and text rows with non-empty text.
        viewBinding.confirm.setOnClickListener {
            val list = ArrayList<TurnTextBean>()
            when (optionType) {
                1 -> {
                    giftAdapter?.run {
                        data?.forEach {
                            if (!TextUtils.isEmpty(it.giftUrl)) {
                                list.add(it)
                            }
                        }
                    }
                }

                2 -> {
                    micAdapter?.run {
                        data?.forEach {
                            if (it.seatPosition > 0) {
                                list.add(it)
                            }
                        }
                    }
                }

                3 -> {
                    textAdapter?.run {
                        data?.forEach {
                            if (!TextUtils.isEmpty(it?.text)) {
                                list.add(it)
                            }
                        }
                    }
                }
            }
            // A wheel needs at least two usable options, otherwise a hint toast is shown and
            // nothing is sent.
            if (list.size < 2) {
                ToastUtils.showToast(
                    this,
                    R.string.chat_room_wheel_option_limit_hint
                )
                return@setOnClickListener
            }
            // Ids are rewritten as 1..n in the kept order, e.g. three kept rows get "1", "2", "3"
            // whatever their old ids were. These are the adapter's own bean objects, changed in
            // place.
            list.forEachIndexed { index, bean ->
                bean.mId = (index + 1).toString()
            }
            // The HUD stays up until showErrorWithStatus dismisses it or postSuccess finishes the
            // activity.
            showHUD(getString(R.string.loading))

            // The title field is hidden in modes 1 and 2 but still read, so an empty title there
            // falls back to the default name hint.
            val editableText = viewBinding.titleEdit.editableText
            val titleText = if (editableText != null) {
                editableText.toString()
            } else {
                ""
            }
            var title = stripLineBreaks(titleText).trim()
            if (TextUtils.isEmpty(title)) {
                title = getString(R.string.chat_room_wheel_diy_name_hint)
            }
            mPresenter?.editWheelOption(
                ChatRoomManager.instance.roomId,
                gameInfo?.gameId ?: "",
                title,
                list
            )
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        viewBinding.titleEdit.filters = arrayOf(inputFilter, InputFilter.LengthFilter(20))
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        // Turning off change animations makes notifyItemChanged rebind rows without a cross-fade.
        if (viewBinding.recycler.itemAnimator is androidx.recyclerview.widget.SimpleItemAnimator) {
            (viewBinding.recycler.itemAnimator as androidx.recyclerview.widget.SimpleItemAnimator).supportsChangeAnimations = false
        }
        when (optionType) {
            1 -> {
                viewBinding.view1.isVisible = false
                viewBinding.titleEdit.isVisible = false
                viewBinding.optionTitle.isVisible = true
                giftAdapter = WheelsGamesGiftEditAdapter(this)
                viewBinding.recycler.adapter = giftAdapter
                // Saved options are copied into a mutable list and padded to two with blank gift
                // rows. For example, one saved option gives i=1 and adds id "1". Padded rows have
                // no gift URL, so they are dropped at confirm unless a gift is picked.
                gameInfo?.getOptionList()?.toMutableList()?.let { optionList ->
                    // a wheel needs at least two options
                    if (optionList.size < 2) {
                        val i = 2 - optionList.size
                        val size = optionList.size
                        for (j in 0 until i) {
                            optionList.add(TurnTextBean((size + j).toString(), ""))

                        }
                    }
                    giftAdapter?.setList(optionList)
                    updateOptionTitle(optionList.size)
                }
                // The footer appends an empty gift row, up to 10 rows.
                val foot = LayoutInflater.from(this).inflate(
                    R.layout.item_chat_room_turntable_foot,
                    viewBinding.recycler.parent as ViewGroup,
                    false
                )
                giftAdapter?.addFooterView(foot)
                foot.setOnClickListener {
                    val size = giftAdapter?.data?.size ?: 0
                    if (size >= 10) return@setOnClickListener
                    giftAdapter?.addData(TurnTextBean())
                    updateOptionTitle(giftAdapter?.data?.size ?: 0)
                }
                turntableGame = GiftSelectDialog(this@WheelsGameOptionEditActivity)

            }

            2 -> {
                viewBinding.view1.isVisible = false
                viewBinding.titleEdit.isVisible = false
                viewBinding.optionTitle.isVisible = false
                micAdapter = WheelsGameMicEditAdapter()
                viewBinding.recycler.adapter = micAdapter
                // Seat mode always shows ten fixed rows with ids "1" to "10", all starting
                // unselected.
                val list = ArrayList<TurnTextBean>()
                for (i in 1..10){
                    list.add(TurnTextBean().apply { mId =i.toString() })
                }
                // Saved seats within 1..10 mark row seat-1. If fewer than two were counted, rows 0
                // and 1 are forced to seats 1 and 2, e.g. a single saved seat 5 ends with seats 1,
                // 2 and 5 selected. With no gameInfo, this block is skipped and every seat stays
                // at 0.
                gameInfo?.getOptionList()?.let { optionList ->
                    // mark the seats already chosen, falling back to the first two
                    var selected=0
                    optionList.forEach {
                        if (it.seatPosition>0&&it.seatPosition<=list.size){
                            list[it.seatPosition-1].seatPosition=it.seatPosition
                            selected++
                        }
                    }
                    if (selected<2){
                        for (i in 0 until 2){
                            if (list[i].seatPosition==0){
                                list[i].seatPosition=i+1
                            }
                        }
                    }
                }
                micAdapter?.setList(list)
            }

            3 -> {
                textAdapter = WheelsGameTextEditAdapter()
                viewBinding.recycler.adapter = textAdapter
                val foot = LayoutInflater.from(this).inflate(
                    R.layout.item_chat_room_turntable_foot,
                    viewBinding.recycler.parent as ViewGroup,
                    false
                )
                textAdapter?.addFooterView(foot)
                // New text rows get the default label numbered by the new count, e.g. with 3 rows
                // the added one is "option 4". Nothing is added at 10.
                foot.setOnClickListener {
                    textAdapter?.run {
                        if (data.size < 10) {
                            val textTurnBean = TurnTextBean()
                            textTurnBean.text =
                                StringFormats.formatResource(
                                    R.string.chat_room_wheel_option,
                                    (data.size + 1).toString()
                                )
                            addData(textTurnBean)
                            updateOptionTitle(data.size)
                        }
                    }
                }
                // Padding gives ids starting at the current size with labels one higher. For
                // example, an empty saved list adds ids "0" and "1" labelled options 1 and 2.
                // Without gameInfo the list, count and title are all left unset.
                gameInfo?.run {
                    val optionList = getOptionList().toMutableList()
                    // a wheel needs at least two options
                    if (optionList?.size!! < 2) {
                        val i = 2 - optionList?.size!!
                        val size = optionList?.size!!
                        for (j in 0 until i) {
                            optionList?.add(
                                TurnTextBean(
                                    (size + j).toString(), StringFormats.formatResource(
                                        R.string.chat_room_wheel_option,
                                        (size + j + 1).toString()
                                    )
                                )
                            )

                        }
                    }
                    updateOptionTitle(optionList?.size!!)
                    textAdapter?.setList(optionList)
                    // The title is prefilled with the stored title, or the default name hint when
                    // that is empty.
                    viewBinding.titleEdit.setText(
                        if (TextUtils.isEmpty(gameInfo?.title)) {
                            getString(R.string.chat_room_wheel_diy_name_hint)
                        } else {
                            gameInfo?.title
                        }
                    )
                }
            }
        }
    }

    /**
     * Successful save reloads the wheel through TurntableController and closes the editor.
     */
    override fun postSuccess(wheelGameInfo: Int) {
        TurntableController.reloadWheel()
        finish()
    }

    override fun setToolbar(): CommonToolbar {
        setShowFloatView(false)
        setBindWithChatRoom(true)
        return CommonToolbar.Builder().setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.chat_room_dark_theme_background_color)
            .setBackButton(R.drawable.icon_arrow_left)
            .isDarkTheme(true)
            .setTitle(R.string.edit)
            .build(this)
    }

    /**
     * Shows the error as a toast and dismisses the loading HUD, leaving the editor open so the
     * user can retry.
     */
    override fun showErrorWithStatus(message: String) {
        ToastUtils.showError(this, message)
        dismiss()
    }

    override fun getView(): BaseView<*> {
        return this
    }
}
