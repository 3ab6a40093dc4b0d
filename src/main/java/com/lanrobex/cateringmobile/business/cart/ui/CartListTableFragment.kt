package com.lanrobex.cateringmobile.business.cart.ui

import androidx.fragment.app.viewModels
import com.lanrobex.cateringmobile.business.cart.vm.OrderViewModel

/**
 * Table cart list with a fixed cart scope key and wait-call always enabled.
 */
class CartListTableFragment : CartListFragment() {
    // Stored in the activity's ViewModelStore, created with this fragment's default factory
    private val orderViewModel: OrderViewModel by viewModels({ requireActivity() })

    override val cartVMScope: String
        get() = "tableCartScope"

    /**
     * Read from the view model on each call, never cached here.
     */
    override fun calcWeighableGoodsMode() = viewModel.calcWeighableGoodsMode

    override fun waitCallEnable() = true
}
