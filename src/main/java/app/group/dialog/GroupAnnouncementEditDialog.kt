/*
 * Centered dialog for editing a group announcement held in the announcementLive field of
 * GroupSettingsViewModel2. show fills the editor from the current announcement, and a counter
 * shows how many characters remain. saveAnnouncement hides the keyboard, asks the view model to
 * save and closes the dialog.
 */
package app.group.dialog

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.lorvofen.liaoba.databinding.DialogGroupAnnouncementEditBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.starvoice.R
import app.notification.KeyboardUtils
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.group2.GroupSettingsViewModel2

class GroupAnnouncementEditDialog(activity: AppCompatActivity) :
    BaseMvvmDialog<DialogGroupAnnouncementEditBinding, GroupSettingsViewModel2>(activity) {
    override fun getLayout(): Int {
        return R.layout.dialog_group_announcement_edit
    }

    override fun getViewModelKey(): String {
        return "GroupSettingActivity"
    }

    override fun getVariableId(): Int {
        // data binding variable id
        return 21
    }

    override fun initOptions() {
        mPickerOptions.animGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        // Exposes the dialog to the layout's data binding, so the layout can reach methods such as
        // saveAnnouncement.
        binding.dialog = this
        val background = GradientDrawable()
        background.setColor(ResourceUtils.getColor2(R.color.main_bg_new))
        background.cornerRadius=DisplayUtils.dpToPx(10F).toFloat()
        binding.editAnnouncement.background=background
        // The activity is the lifecycle owner, so the observer lives as long as the activity. It
        // shows the characters left out of 300; for example, a 120-character announcement shows
        // 180.
        viewModel.announcementLive.observe(activity) {
            binding.textAnnouncementLen.text = (300 - it.length).toString()
        }
    }

    override fun show() {
        super.show()
        // Set after super.show(), so each opening starts from the latest value, with an empty
        // editor when there is none.
        binding.editAnnouncement.setText(viewModel.announcementLive.value ?: "")
    }

    fun saveAnnouncement() {
        KeyboardUtils.hideKeyboardForViews(binding.editAnnouncement.getContext(), binding.editAnnouncement)
        viewModel.saveAnnouncement()
        dismiss()
    }
}
