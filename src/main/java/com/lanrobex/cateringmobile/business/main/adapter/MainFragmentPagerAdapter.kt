package com.lanrobex.cateringmobile.business.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

open class MainFragmentPagerAdapter(
    fm: FragmentActivity,
    fragments: List<Fragment>
) : FragmentStateAdapter(fm) {
    var mFragments: List<Fragment>? = fragments

    override fun getItemCount(): Int{
        return mFragments?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        return mFragments?.get(position) ?: Fragment()
    }
}
