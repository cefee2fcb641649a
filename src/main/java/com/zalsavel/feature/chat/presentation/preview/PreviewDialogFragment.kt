/*
 * Shows the image at a given file path in a full-screen dialog with a toolbar, and can hand that
 * path back to the fragment that opened it. Callers go through the companion's show or
 * showForResult, which put the path and a send-visibility flag into the arguments and set the
 * target fragment before showing. When the view is created, the toolbar reads those same arguments
 * to show or hide its send action, and Glide loads the path into the image view. Pressing send
 * delivers the path to the target fragment's onActivityResult and dismisses the dialog.
 */
package com.zalsavel.feature.chat.presentation.preview

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.zalsavel.base.presentation.fragment.BaseDialogFragment
import com.zalsavel.feature.chat.R
import com.zalsavel.feature.chat.databinding.FragmentPreviewBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor

class PreviewDialogFragment : BaseDialogFragment(R.layout.fragment_preview) {

    private val binding: FragmentPreviewBinding by ViewBindingDelegate(this, FragmentPreviewBinding::class) { originalView }

    private fun initToolbar() {
        with(binding) {
            toolbar.let { toolbar ->
                arguments?.let { arguments ->
                    toolbar.init(getString(R.string.chat_attachment_preview_title),
                        tintColor = toolbar.getColor(R.color.black))
                    // The default of true matters: showForResult never writes SHOW_FOR_RESULT, so
                    // send is visible there, while show writes false and hides it.
                    toolbar.menu.findItem(R.id.action_send).isVisible = arguments.getBoolean(SHOW_FOR_RESULT, true)
                    toolbar.setOnMenuItemClickListener { handleMenuItem(arguments, it) }
                }
            }
        }
    }

    /**
     * A missing FILE_PATH_KEY gives a null path, which is passed to Glide unchanged; dontAnimate
     * turns off Glide's transition when the image appears.
     */
    private fun loadPreview(): ViewTarget<ImageView, Drawable> = with(binding) {
        val filePath = arguments?.getString(FILE_PATH_KEY)
        Glide.with(imagePreview).load(filePath).dontAnimate().into(imagePreview)
    }

    /**
     * setStyle has to run here, before onCreateDialog, so that the fullscreen theme is the one
     * `theme` returns when the dialog is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) =
        super.onCreate(savedInstanceState).also { setStyle(STYLE_NORMAL, R.style.ChatFullscreenDialogTheme) }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        Dialog(requireContext(), theme).apply {
            // Stretching the window to match parent in both directions is what makes the dialog
            // cover the whole screen.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        super.onViewCreated(view, savedInstanceState).also {
            // All three steps go through binding, so they can only run once the view exists.
            binding.apply {
                root.addTopSystemWindowInset()
                initToolbar()
                loadPreview()
            }
        }

    /**
     * Returns true only for the send action, telling the toolbar the click was handled. If
     * targetFragment is null, no result is delivered but the dialog is still dismissed.
     */
    private fun handleMenuItem(args: Bundle, item: MenuItem) = when (item.itemId) {
        R.id.action_send -> {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra(FILE_PATH_KEY,
                args.getString(FILE_PATH_KEY)))
            dismiss()
            true
        }
        else -> false
    }

    companion object {
        /**
         * Public because the fragment receiving the result reads the path from the Intent extra
         * under this key.
         */
        const val FILE_PATH_KEY = "FilePathKey"
        private const val SHOW_FOR_RESULT = "ShowForResult"

        /**
         * Preview only: send is hidden and request code 0 is set, so this path is not meant to
         * produce a result.
         */
        fun show(fragment: Fragment, filePath: String) {
            val previewDialogFragment = PreviewDialogFragment()
            val args = Bundle().apply {
                putString(FILE_PATH_KEY, filePath)
                putBoolean(SHOW_FOR_RESULT, false)
            }
            previewDialogFragment.arguments = args
            previewDialogFragment.setTargetFragment(fragment, 0)
            // The dialog goes into the caller's parentFragmentManager, which is the manager that
            // holds the caller itself.
            previewDialogFragment.show(fragment.parentFragmentManager, previewDialogFragment::class.java.simpleName)
        }

        /**
         * requestCode is passed back unchanged as the first argument of the target's
         * onActivityResult when send is pressed.
         */
        fun showForResult(parentFragment: Fragment, requestCode: Int, filePath: String) {
            val previewDialogFragment = PreviewDialogFragment()
            val args = Bundle().apply { putString(FILE_PATH_KEY, filePath) }
            previewDialogFragment.arguments = args
            previewDialogFragment.setTargetFragment(parentFragment, requestCode)
            previewDialogFragment.show(parentFragment.parentFragmentManager, previewDialogFragment::class.java.simpleName)
        }
    }
}
