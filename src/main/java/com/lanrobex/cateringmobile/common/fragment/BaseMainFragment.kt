/*
 * Inflates a view binding through the supplied function, lets the subclass set up its views, and
 * calls loadData on the first onResume after each view creation.
 */
package com.lanrobex.cateringmobile.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseMainFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : Fragment() {

    lateinit var binding: VB

    protected var isFirstLoad = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflate(layoutInflater)
        // Resetting this here makes a recreated view load its data again on its next resume.
        isFirstLoad = true
        initView(savedInstanceState)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Clearing the flag before loadData keeps later resumes from loading again.
        if (isFirstLoad) {
            isFirstLoad = false
            loadData()
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun loadData()
}
