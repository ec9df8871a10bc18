/*
 * Shows an update prompt whose exits depend on the application's force-update flag: building the
 * view clears the pending update-request flag, the link opens a store page, and the continue
 * button and back press share one handler.
 */
package com.jalnetro.jalnetro.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jalnetro.jalnetro.R
import com.jalnetro.jalnetro.listeners.OnBackButtonPressedListener

class UpdateFragment : BaseFragment(), OnBackButtonPressedListener {

    companion object {
        /**
         * Arguments are set to an empty Bundle, so no values are passed in.
         */
        fun newInstance() = UpdateFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        application.needMakeUpdateRequest = false
        val rootView = inflater.inflate(R.layout.update_fragment_layout, container, false)
        val linkTv = rootView.findViewById<TextView>(R.id.update_fragment_link_tv)
        val continueTv = rootView.findViewById<TextView>(R.id.update_fragment_continue_tv)

        // A forced update leaves no way to continue without updating
        if (application.isNeedForceUpdate) {
            continueTv.visibility = View.GONE
        }
        linkTv.setOnClickListener {
            openLink("https://play.google.com/store/apps/details?id=com.example.dinerapp&hl=en")
        }
        // Continue follows the same path as a back press.
        continueTv.setOnClickListener {
            onBackButtonPressed()
        }
        return rootView
    }

    /**
     * With a forced update, leaving sets the update-request flag again and finishes the activity;
     * otherwise fragment index 0 is selected.
     */
    override fun onBackButtonPressed() {
        when {
            !application.isNeedForceUpdate -> mainActivity.selectFragment(0)
            else -> {
                application.needMakeUpdateRequest = true
                mainActivity.finish()
            }
        }
    }

}
