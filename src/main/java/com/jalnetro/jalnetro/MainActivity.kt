/*
 * Shows one fragment at a time in the content view, starting on the update screen when App
 * requests it, and lets the shown fragment handle Back first.
 */
package com.jalnetro.jalnetro

import android.app.Activity
import android.app.Fragment
import android.os.Bundle

import com.jalnetro.jalnetro.fragment.UpdateFragment
import com.jalnetro.jalnetro.listeners.OnBackButtonPressedListener

class MainActivity : Activity() {

    // 0 stands in for the first screen, outside this code
    val fragments = listOf(Fragment(), UpdateFragment.newInstance())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A true flag selects UpdateFragment at index 1, otherwise index 0.
        selectFragment(if ((application as App).needMakeUpdateRequest) 1 else 0)
    }

    /**
     * Only 0 and 1 are valid; other positions throw IndexOutOfBoundsException, and replace
     * discards the fragment currently shown.
     */
    fun selectFragment(position: Int) {
        fragmentManager.beginTransaction().replace(android.R.id.content, fragments[position]).commit()
    }

    /**
     * The default Back handling runs only when the shown fragment is not a listener, since
     * onBackButtonPressed returns Unit rather than null.
     */
    override fun onBackPressed() {
        (fragmentManager.findFragmentById(android.R.id.content) as? OnBackButtonPressedListener)
            ?.onBackButtonPressed() ?: super.onBackPressed()
    }
}
