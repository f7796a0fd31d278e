package app.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.TaskBean
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.databinding.FragmentTaskListBinding
import com.lorvofen.liaoba.model.mine.TaskLogic
import com.lorvofen.liaoba.presenter.mine.impl.TaskPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.TasksContract
import com.lorvofen.liaoba.view.common.router.AppRouter
import com.lorvofen.liaoba.view.main.activity.MainActivity
import com.lorvofen.liaoba.view.mine.adapter.TaskItemAdapter
import com.lorvofen.liaoba.view.mine.views.TaskGetGoldsDialog
import com.lorvofen.liaoba.view.mine.views.TasksProgressDialog
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.starvoice.R
import toast.ToastUtils

/**
 * Task list page of TasksActivity (type 0): the daily tasks with their rewards and the check-in
 * streak. Status 1 is a task still to do, 2 a reward to claim, 3 claimed.
 */
class TaskListFragment :
    BaseVBFragment<FragmentTaskListBinding, TaskLogic, TaskPresenterImp>(), TasksContract.View {

    private var taskAdapter: TaskItemAdapter? = null

    override fun getViewImp(): BaseView<*> = this

    override fun onInitView(savedInstanceState: Bundle?) {
        val adapter = TaskItemAdapter()
        taskAdapter = adapter
        viewBinding?.taskRecycler?.layoutManager = LinearLayoutManager(context)
        viewBinding?.taskRecycler?.adapter = adapter
        adapter.setOnItemChildClickListener { _, _, position -> onTaskItemChildClick(position) }
    }

    override fun onEvent() {
        rootView?.findViewById<View>(R.id.task_banner)?.setOnClickListener {
            TasksProgressDialog(it.context).show()
        }
    }

    private fun onTaskItemChildClick(position: Int) {
        val task = taskAdapter?.getItem(position) ?: return
        when (task.status) {
            // Task type 8 opens the task page; any other open task goes back to the main screen.
            1 -> if (task.task_type == 8) {
                AppRouter.openTask(context)
            } else {
                val intent = Intent(context, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
            2 -> mPresenter?.toGetReward(task)
        }
    }

    override fun onResume() {
        super.onResume()
        // The list and the check-in streak reload on every resume.
        mPresenter?.getTaskList()
        mPresenter?.getSignNumber()
    }

    override fun getTaskList(taskBeans: MutableList<TaskBean>?) {
        taskAdapter?.setNewInstance(taskBeans)
    }

    /** actionType 2 is a claimed reward: the first task of that type is shown as claimed. */
    override fun actionSuccess(actionType: Int, result: String?, task_type: String?) {
        if (actionType != 2) return
        TaskGetGoldsDialog(context).showRewardAnimation(result)
        taskAdapter?.data?.firstOrNull { it.task_type.toString() == task_type }?.status = 3
        taskAdapter?.notifyDataSetChanged()
    }

    override fun getSignNumber(number: Int) {
        rootView?.findViewById<TextView>(R.id.sign_number)?.text =
            StringUtils.format(R.string.task_progress_dialog_continuity, number.toString())
    }

    override fun showErrorWithStatus(msg: String?) {
        if (context != null && !msg.isNullOrEmpty()) ToastUtils.show(context, msg)
    }
}
