/*
 * Shows an image preview fragment whose layout comes from a view binding, with Hilt injecting a
 * Picasso instance. The binding exists only between onCreateView and onDestroyView. Entering and
 * returning shared elements both animate as 300 ms container transforms.
 */
package com.zalrotix.pro.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.transition.MaterialContainerTransform
import com.squareup.picasso.Picasso
import com.zalrotix.pro.databinding.PreviewImageBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ImagePreview : Hilt_ImagePreview() {
    /**
     * Null before onCreateView and after onDestroyView, so reading binding at those times throws.
     */
    private var _binding : PreviewImageBinding?= null
    private val binding get() = _binding!!


    @Inject
    lateinit var picasso: Picasso

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PreviewImageBinding.inflate(inflater,container,false)

        // Both transitions are set before the view is returned, so they are in place when the
        // shared element animates.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            duration = 300
        }
        sharedElementReturnTransition = MaterialContainerTransform().apply {
            duration = 300
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the fragment no longer holds the destroyed view hierarchy.
        _binding = null
    }


}
