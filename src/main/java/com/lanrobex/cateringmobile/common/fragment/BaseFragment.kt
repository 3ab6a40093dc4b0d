/*
 * Gives a fragment a view binding built by the supplied inflate function and runs the subclass
 * loadData once both the view exists and the fragment is visible. Visibility comes from
 * setUserVisibleHint or onHiddenChanged, and each of these, like onCreateView, re-checks the two
 * flags through lazyLoad.
 */
package com.lanrobex.cateringmobile.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) :
    Fragment() {
    // 初始化 View Binding（修饰符，允许子类访问）
    lateinit var binding: VB

    //可见
    var isVisibleToUser: Boolean = false

    //初始化view
    var isInitView = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // 通过传入的 lambda 表达式初始化 Binding
        binding = inflate(layoutInflater)
        // Set before initView and lazyLoad so that a visibility already reported before the view
        // existed triggers loading right here.
        isInitView = true
        // 子类需要实现初始化逻辑
        initView(savedInstanceState)

        lazyLoad()
        return binding.root
    }

    private fun lazyLoad() {
        // Both flags are cleared after loading. For example, if the hint is true before the view
        // is made, onCreateView loads the data, and a later true hint does nothing until
        // onCreateView sets isInitView again.
        if (isInitView && isVisibleToUser) {
            loadData()
            isVisibleToUser = false
            isInitView = false
        }
    }

    /**
     * fragment 由不可见变为可见和fragment被展示或隐藏
     *
     * @param isVisibleToUser
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        this.isVisibleToUser = isVisibleToUser
        lazyLoad()
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * 全新创建和顶替另一个fragment进行超越或重新显示到最前方均会直接调用这个方法
     *
     * @param hidden
     */
    override fun onHiddenChanged(hidden: Boolean) {
        isVisibleToUser = !hidden
        lazyLoad()
        super.onHiddenChanged(hidden)
    }

    /**
     * 初始化组件
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 加载数据
     */
    abstract fun loadData()


}
