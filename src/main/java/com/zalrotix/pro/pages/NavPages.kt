/*
 * Hosts the app's pages in a ViewPager2 that cannot be swiped, and shares an ApiCallViewModel
 * scoped to the activity. It registers itself with the injected BillingManager for purchase
 * results. Hilt supplies Picasso, BillingManager and Sp. The view binding exists only between
 * onCreateView and onDestroyView. onAttach and onDetach keep the host as a DialogInterface while
 * it is attached.
 */
package com.zalrotix.pro.pages

import androidx.fragment.app.Fragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.android.billingclient.api.Purchase
import com.squareup.picasso.Picasso
import com.zalrotix.pro.databinding.FragmentNavPagesBinding
import com.zalrotix.pro.utils.base.bottomBarHeight
import com.zalrotix.pro.utils.dialog.DialogInterface
import com.zalrotix.pro.utils.navigationViewPager.ViewPagerAdapter
import com.zalrotix.pro.utils.purchase.BillingManager
import com.zalrotix.pro.utils.purchase.BillingResultListener
import com.zalrotix.pro.utils.sharedpreference.Sp
import com.zalrotix.pro.utils.viewModel.ApiCallViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class NavPages : Hilt_NavPages(), BillingResultListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * NullPointerException.
     */
    private var _binding: FragmentNavPagesBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to requireActivity(), so every fragment of the same activity receives the same
     * instance.
     */
    var viewModel: ApiCallViewModel? = null

    /**
     * Kept only when the host context implements DialogInterface, and cleared in onDetach so no
     * detached host is retained.
     */
    private var dialog: DialogInterface? = null

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var sp: Sp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(requireActivity())[ApiCallViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DialogInterface) {
            dialog=context
        }
    }

    override fun onDetach() {
        super.onDetach()
        dialog=null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding= FragmentNavPagesBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers this fragment as the billing listener each time a new view is created.
        billingManager.setBillingResultListener(this)

        binding.viewPager.apply {
            // The adapter is built from this fragment, so its pages are child fragments tied to
            // this fragment's lifecycle.
            adapter = ViewPagerAdapter(this@NavPages)
            // Pages change only from code, never from a user swipe.
            isUserInputEnabled = false
            // Keeps one page on each side of the current page alive off-screen.
            offscreenPageLimit = 1
        }
        // Sizes the fade overlay to bottomBarHeight so it matches the bottom bar.
        binding.navigationFade.layoutParams.height = bottomBarHeight
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
    }

    override fun onPurchaseFailure(errorCode: Int) {
    }

    fun navigateToHome() {
    }

    override fun onPurchasePending(purchase: Purchase) {
    }

    override fun onResume() {
        super.onResume()
        // The as? cast yields null when the pager has no ViewPagerAdapter, and the apply block
        // below is then skipped.
        val adapter = binding.viewPager.adapter as? ViewPagerAdapter
        val currentItem = binding.viewPager.currentItem

        adapter?.apply {
            val homePage = getFragmentAtPosition(0) as? HomePage
            if (homePage != null && currentItem == 0) {
                homePage.isAdded
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter while the binding is still valid, so the pager stops referencing
        // the adapter.
        binding.viewPager.adapter = null

        (binding.viewPager.adapter as? ViewPagerAdapter)?.apply {
            (getFragmentAtPosition(0) as? HomePage)?.isAdded
        }

        // Dropped last, because the lines above still read through binding.
        _binding = null
    }
}
