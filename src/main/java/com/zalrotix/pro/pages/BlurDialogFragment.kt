package com.zalrotix.pro.pages

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.zalrotix.pro.databinding.DialogCustomBinding

class BlurDialogFragment:  DialogFragment() {

	private var _binding: DialogCustomBinding? = null
	/**
	 * Only valid between onCreateDialog and onDestroyView; throws if read outside that span.
	 */
	private val binding get() = _binding!!

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {


		// Create the dialog without a title
		val dialog = Dialog(requireContext())
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)


		// The binding is inflated here because this fragment builds its own dialog rather than
		// returning a view from onCreateView.
		_binding = DialogCustomBinding.inflate(LayoutInflater.from(context))

		// Content must be set after the no-title request, since window features cannot be
		// requested once content is added.
		dialog.setContentView(binding.root)

// Set the background to transparent
		dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

// Dim the content behind the dialog
		dialog.window?.setDimAmount(0.4f)

// On Android 12+ enable blur behind, with a zero radius
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			// FLAG_BLUR_BEHIND and the blur radius setter only exist from Android 12, hence the
			// version check.
			dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
			dialog.window?.attributes?.setBlurBehindRadius(0)
		}

		// Setup listeners
		setupListeners()

		return dialog
	}

	private fun setupListeners() {
		binding.closeButton.setOnClickListener {
			dismiss()
		}



	}


	/**
	 * Clears the binding so the dialog's views are not held after the view is destroyed.
	 */
	override fun onDestroyView() {
			super.onDestroyView()
			_binding = null
		}



	}
