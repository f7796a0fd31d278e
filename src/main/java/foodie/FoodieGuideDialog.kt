/*
 * Shows a full-screen, edge-to-edge guide overlay that highlights the given grid locations with
 * the given radius. newInstance packs the locations as a JSON string and the radius into the
 * arguments, and onViewCreated unpacks them into the guide view. The dialog shares the
 * activity-scoped FoodieViewModel stored under "FoodieGameDialog" and closes itself on the first
 * value its loading LiveData delivers.
 */
package foodie

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.internal.EdgeToEdgeUtils
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.databinding.ViewFoodieGuideBinding
import com.lorvofen.starvoice.R
import app.util.GsonUtils
import androidx.core.view.WindowInsetsControllerCompat

class FoodieGuideDialog : DialogFragment() {
    companion object {
        /**
         * Arguments hold primitives and strings, so the list of IntArray is serialized to a JSON
         * array of arrays here and parsed back with a matching TypeToken in onViewCreated.
         */
        fun newInstance(
            locations: List<IntArray>,
            radius: Float,
        ): FoodieGuideDialog = FoodieGuideDialog().apply {
            arguments = Bundle().apply {
                putString("location", GsonUtils.createGson().toJson(locations))
                putFloat("radius", radius)
            }
        }
    }

    private lateinit var binding: ViewFoodieGuideBinding
    private lateinit var viewModel: FoodieViewModel

    override fun getTheme(): Int = R.style.GuideDialogFragment

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        if (window != null) {
            // Transparent background and edge-to-edge let the guide overlay draw behind the system
            // bars; status bar icons are set light and navigation bar icons dark.
            EdgeToEdgeUtils.applyEdgeToEdge(window, true)
            window.setBackgroundDrawableResource(R.color.transparent)
            val insetsController = WindowInsetsControllerCompat(window, window.decorView)
            insetsController.setAppearanceLightStatusBars(false)
            insetsController.setAppearanceLightNavigationBars(true)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ViewFoodieGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity with this key gives the same FoodieViewModel instance that the
        // rank and result dialogs use.
        viewModel = ViewModelProvider(requireActivity()).get("FoodieGameDialog", FoodieViewModel::class.java)
        arguments?.let {
            // With no stored string the default "[]" parses to an empty list, so the guide view
            // gets no locations.
            val location = GsonUtils.createGson().fromJson<List<IntArray>>(it.getString("location", "[]"), object : TypeToken<List<@JvmSuppressWildcards IntArray>>(){}.type)
            (binding.guideView as FoodieGuideView).setLocations(location, it.getFloat("radius"))
        }
        // Any value, true or false, dismisses the guide; LiveData also delivers a value that was
        // already set before observation began, which closes the guide at once.
        viewModel.loading.observe(viewLifecycleOwner) {
            dismiss()
        }
    }
}
