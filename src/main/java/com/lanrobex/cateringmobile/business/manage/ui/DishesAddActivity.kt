/*
 * Drives a form for creating a dish. AddDishViewModel loads a ManageDishBean, bindViews renders it
 * into the views, and text watchers and switch listeners then write every edit back into that same
 * bean object without emitting it again. The class, lunch box, supplier, flavor, barcode scan and
 * image match pickers are separate ARouter screens, and their results come back through
 * onActivityResult, keyed by the companion request codes. Saving runs verifyParams first and then
 * hands the edited bean to the view model; the save result either resets the form for another
 * entry or closes the page. A supplier list from SupplierViewModel loads alongside and is matched
 * to the bean whichever arrives first.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.DatePicker
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.store.GlideUtils
import com.library.lucklibrary.util.Cn2Spell
import com.library.lucklibrary.util.EscapeUnescape
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.ScreenUtils
import com.library.lucklibrary.util.TackPhotoUtil
import com.library.lucklibrary.util.toast
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean
import com.lanrobex.cateringmobile.business.catering.ui.dialog.SingleChoiceDialog
import com.lanrobex.cateringmobile.business.goodmanagment.model.SupplierInfo
import com.lanrobex.cateringmobile.business.goodmanagment.ui.SelectUnitDialog
import com.lanrobex.cateringmobile.business.goodmanagment.vm.SupplierViewModel
import com.lanrobex.cateringmobile.business.manage.api.ManageApi
import com.lanrobex.cateringmobile.business.manage.model.FieldPair
import com.lanrobex.cateringmobile.business.manage.model.GoodsClassManageBean
import com.lanrobex.cateringmobile.business.manage.model.LunchBoxBean
import com.lanrobex.cateringmobile.business.manage.model.ManageDishBean
import com.lanrobex.cateringmobile.business.manage.model.PicAtMatchBean
import com.lanrobex.cateringmobile.business.manage.vm.AddDishViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.cofig.AppConfig
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.common.util.NumberInputFilter
import com.lanrobex.cateringmobile.common.widget.DialogCommon
import com.lanrobex.cateringmobile.databinding.ActivityDishesAddBinding
import com.lanrobex.cateringmobile.databinding.LayoutCustomFileInputBinding
import com.lanrobex.cateringmobile.databinding.LayoutCustomFileSelectBinding
import com.lanrobex.cateringmobile.databinding.LayoutDishFlavorBinding
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.Lazy

/**
 * Open base screen whose bindViews and viewModel can be overridden. It also listens to layout
 * changes of the scroll view so it can hide the save buttons while the keyboard is up. At save
 * time the bean held in dishBeanLiveData is what gets sent: every view writes into it directly,
 * verifyParams reads most values back from it, and a few emptiness checks read the text fields
 * themselves.
 */
open class DishesAddActivity : BaseActivity<ActivityDishesAddBinding>(ActivityDishesAddBinding::inflate),
     View.OnLayoutChangeListener {
    /**
     * Request codes passed to ARouter navigation and matched again in onActivityResult. Each must
     * stay distinct, since the result branch is chosen by the code alone.
     */
    companion object {
        const val REQUEST_CODE_FLAVOR = 100
        const val REQUEST_CODE_SUPPLIER = 101
        const val REQUEST_CODE_SCAN = 102
        const val REQUEST_CODE_CLASSIFY = 103
        const val REQUEST_CODE_LUNCHBOX = 104
        const val REQUEST_CODE_PIC_ATMATCH = 105
    }

    /**
     * When true, bindViews lets the stock switch be used only if the dish has no consumption. The
     * stock switch listener also keeps the initial stock row hidden whatever the switch state.
     */
    protected var isEditDishNow = false

    /**
     * Flavor type sent to the flavor screen. It starts at 1, then follows goodSpecType of each
     * emitted bean and the type returned by the flavor screen, which is also written back into the
     * bean.
     */
    protected var flavorType: Int = 1

    private val supplierViewModel: SupplierViewModel by viewModels()

    /**
     * Held as an open Lazy rather than a delegated property, so an override can supply its own
     * AddDishViewModel. Every access goes through value, which creates the view model on first
     * use.
     */
    protected open val viewModel: Lazy<AddDishViewModel> = viewModels<AddDishViewModel>()

    /**
     * Listeners are attached before the loads start and before any observer is registered. As a
     * result, the setText and setChecked calls of the first bindViews already pass through the
     * watchers and switch listeners into the bean.
     */
    override fun initView() {
        initBar(R.color.white)

        binding.titleContainer.tvTitle.text = "新增菜品"
        binding.titleContainer.ivGoback.setOnClickListener { finish() }

        // Both buttons save the same bean. The Boolean tells the view model whether this is
        // save-and-add, and it comes back as the second element of saveGoodResult. Nothing is sent
        // when verifyParams fails; it has already shown the reason.
        binding.saveGood.setOnClickListener {
            if (verifyParams()) {
                viewModel.value.saveGoodInfo(viewModel.value.dishBeanLiveData.value!!, false)
            }
        }
        binding.saveAndAdd.setOnClickListener {
            if (verifyParams()) {
                viewModel.value.saveGoodInfo(viewModel.value.dishBeanLiveData.value!!, true)
            }
        }

        // Numeric fields get a NumberInputFilter each. Discount and points also get a second
        // argument of 2. verifyParams checks the price ceiling, the decimal places and the
        // discount range again on the parsed values.
        binding.priceEdit.filters = arrayOf(NumberInputFilter(999999999))
        binding.goodSpecEdit.filters = arrayOf(NumberInputFilter(999999999))

        binding.costPriceEdit.filters = arrayOf(NumberInputFilter(999999999))
        binding.initStockEdit.filters = arrayOf(NumberInputFilter(999999999))
        binding.saleEdit.filters = arrayOf(NumberInputFilter(1, 2))
        binding.pointEdit.filters = arrayOf(NumberInputFilter(999999999, 2))

        setListeners()
        supplierViewModel.getSupplierList()
        viewModel.value.getData()

        // The page state switches between the loading and error views; Empty leaves them as they
        // are.
        viewModel.value.pageStatusLiveData.observe(this) {
            when (it) {
                is Async.Loading -> showLoading()
                is Async.Error -> showError(it.msg!!)
                is Async.Success -> showContent()
                is Async.Empty -> {}
            }
        }
        // Each emission of the bean shows its own supplier, or the first one in the list for a dish
        // with none, if that list has already loaded. The observer below covers the case where the
        // list arrives after the bean.
        viewModel.value.dishBeanLiveData.observe(this) {
            bindViews(it)
            // Keeps the field in step with the bean, so the flavor screen opens with the type this
            // dish already has.
            flavorType = it.goodSpecType
            // 获取供应商信息
            val supplierInfoAsync = supplierViewModel.supplierListLiveData.value
            if (supplierInfoAsync != null && supplierInfoAsync is Async.Success && supplierInfoAsync.data.isNotEmpty()) {
                // Example: with suppliers [A, B] and a bean whose supplierId matches B, B is
                // shown. A bean with no match gets A, and A's id is written into the bean so the
                // save carries it.
                val supplierInfo = supplierInfoAsync.data.firstOrNull { s -> s.id == it.supplierId } ?: supplierInfoAsync.data[0]
                binding.supplierSetting.text = supplierInfo.name
                viewModel.value.dishBeanLiveData.value?.supplierId = supplierInfo.id
            }
        }
        // The result pairs a message with the save-and-add flag. Success is recognised only by the
        // exact success text; any other message goes to the prompt bar and the page stays open.
        // RESULT_OK is set before either branch, so the caller is told of a save even when the
        // user goes on adding dishes after reset.
        viewModel.value.saveGoodResult.observe(this) {
            if (TextUtils.equals(it.first, "保存成功")) {
                toast(this, it.first)
                setResult(RESULT_OK)
                if (it.second) {
                    viewModel.value.reset()
                } else {
                    finish()
                }
            } else {
                promptError(it.first)
            }
        }
        // Runs when the supplier list arrives or changes, mirroring the bean observer above. It
        // matches the bean's current supplierId, falls back to the first supplier when none
        // matches, and writes into the bean only when a bean exists.
        supplierViewModel.supplierListLiveData.observe(this) {
            if (it is Async.Success && it.data.isNotEmpty()) {
                val supplierInfo = it.data.firstOrNull { s -> s.id == viewModel.value.dishBeanLiveData.value?.supplierId } ?: it.data[0]
                binding.supplierSetting.text = supplierInfo.name
                viewModel.value.dishBeanLiveData.value?.supplierId = supplierInfo.id
            }
        }
    }

    /**
     * Copies each field of the bean into its view. The listeners from setListeners are already
     * attached, so each setText and setChecked here also runs its watcher, or its switch listener
     * when the checked state changes. That writes the shown value back into the same bean and
     * toggles dependent rows, so the order of the calls below decides which value wins when two
     * views feed one field.
     */
    protected open fun bindViews(dishBean: ManageDishBean) {
        // Only the first entry of the comma-separated images string is shown; for example
        // "a.jpg,b.jpg" loads the server path plus "a.jpg". A null images value shows the
        // add-picture placeholder. The delete button is made visible only when that first entry is
        // not empty, so ",b.jpg" loads a URL but leaves the button's visibility as it was.
        val imgs = dishBean.images?.split(",")
        if (imgs.isNullOrEmpty()) {
            binding.goodImg.setImageResource(R.drawable.add_pic)
        } else {
            val url = AppConfig.getImgServerPath() + imgs[0]
            GlideUtils.loadImage(url, binding.goodImg, R.drawable.add_pic)
            if (imgs[0].isNotEmpty()) {
                binding.deleteImg.visibility = View.VISIBLE
            }
        }
        // Setting the name also triggers its watcher, which overwrites the simple code field. The
        // stored nameCode is set further down, so it replaces that derived value.
        binding.goodNameEdit.setText(dishBean.goodsName)
        binding.goodClassify.text = dishBean.goodsClassName
        binding.goodCodeEdit.setText(dishBean.goodsCode)
        binding.goodUnit.text = dishBean.measureUnit
        // Zero is shown as "0"; any other amount goes through ParseUtils.numberFormat with 3 as
        // the second argument. The amount watcher then parses the shown text back into the bean.
        binding.priceEdit.setText(if (dishBean.price == 0.0) "0" else ParseUtils.numberFormat(dishBean.price, 3))
        binding.vipPriceEdit.setText(if (dishBean.specials == 0.0) "0" else ParseUtils.numberFormat(dishBean.specials, 3))
        binding.costPriceEdit.setText(if (dishBean.xPrice == 0.0) "0" else ParseUtils.numberFormat(dishBean.xPrice, 3))
        binding.flavorEnable.isChecked = dishBean.isEnableGoodsFlavor == 1
        // The lunch box switch is checked only when an ID is present. If this turns the switch
        // off, its listener clears the ID, name and label.
        binding.lunchboxEnable.isChecked = !dishBean.lunchboxID.isNullOrEmpty()
        binding.lunchboxSetting.text = dishBean.lunchboxName
        // In edit mode, a dish with isExistConsume 1 gets the stock switch disabled and off. If
        // that changes the switch state, the listener also stores isStockNum 0. Otherwise the
        // switch follows isStockNum.
        if (isEditDishNow) {
            // 判断是否有消费过 消费过的不允许编辑
            if (dishBean.isExistConsume == 1) {
                binding.stockEnable.isEnabled = false
                binding.stockEnable.isChecked = false
            } else {
                binding.stockEnable.isEnabled = true
                binding.stockEnable.isChecked = dishBean.isStockNum == 1
            }
        } else {
            binding.stockEnable.isEnabled = true
            binding.stockEnable.isChecked = dishBean.isStockNum == 1
        }
        // Initial stock is written even when its row is hidden, so the bean holds the parsed value
        // of the shown text.
        binding.initStockEdit.setText(if (dishBean.stockNum == 0.0) "0" else ParseUtils.numberFormat(dishBean.stockNum, 3))
        // pointEnable is set before pointEdit. If turning it off fires its listener, pointType is
        // reset to 0.0, and the next line then shows "0". A non-zero pointType is shown with
        // toString, so 1.5 appears as "1.5".
        binding.pointEnable.isChecked = dishBean.isPoint == 1
        binding.pointEdit.setText(if (dishBean.pointType == 0.0) "0" else dishBean.pointType.toString())
        binding.saleEnable.isChecked = dishBean.isDiscount == 1
        // The minimum discount is formatted with two decimals, matching the two-decimal rule in
        // verifyParams.
        binding.saleEdit.setText(if (dishBean.minDiscount == 0.0) "0" else ParseUtils.numberFormat(dishBean.minDiscount, 2))
        binding.weightEnable.isChecked = dishBean.isWeighable == 1
        binding.simpleCodeEdit.setText(dishBean.nameCode)
        binding.goodSpecEdit.setText(dishBean.specsName)
        binding.sortEdit.setText(dishBean.sort.toString())
        binding.startingsalenumEdit.setText(dishBean.startingSaleNum.toString())
        binding.purchasenumEdit.setText(dishBean.purchaseNum.toString())
        // The remark is stored escaped. Here it is unescaped and, when not empty, rendered as
        // HTML, using the compact mode on API 24 and later.
        val remark = EscapeUnescape.unescape(dishBean.remark)
        val detail = if (remark.isNullOrEmpty()) {
            remark
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                remark,
                Html.FROM_HTML_MODE_COMPACT
            ) else Html.fromHtml(remark)
        }
        val storedRemark = dishBean.remark
        binding.goodDetailEdit.setText(detail)
        // setText runs the detail watcher with the rendered text, which has lost the remark's line
        // breaks and <...> text; an untouched remark keeps what was stored.
        dishBean.remark = storedRemark
        binding.cashierMachineEnable.isChecked = dishBean.isShelf == 1
        binding.scanCateringEnable.isChecked = dishBean.shelvesStatus == 1
        // Flavor rows are rebuilt on each bind; a null or empty list shows a single add-flavor
        // view instead. Each row shows the flavor name and a type text: one label for selectType
        // 0, another for any other value, plus a required suffix when isMustBeSelected is 1.
        val flavors = dishBean.goodsFlavorList
        binding.flavorContainer.removeAllViews()
        if (flavors.isNullOrEmpty()) {
            val addFlavor = layoutInflater.inflate(R.layout.layout_add_flavor, binding.flavorContainer, false)
            binding.flavorContainer.addView(addFlavor)
        } else {
            flavors.forEach { flavor ->
                val flavorItem = LayoutDishFlavorBinding.inflate(layoutInflater, binding.flavorContainer, false)
                flavorItem.flavorName.text = flavor.flavorName
                var typeDesc = if (flavor.selectType == 0) "单选" else "多选"
                if (flavor.isMustBeSelected == 1) {
                    typeDesc += "（必选）"
                }
                flavorItem.flavorType.text = typeDesc
                binding.flavorContainer.addView(flavorItem.root)
            }
        }


        // customFields is passed as the same list the bean holds, so the watchers in
        // setupCustomProperty write straight into the bean's FieldPair objects.
        setupCustomProperty(dishBean.customFields)
    }

    /**
     * Attaches every link from a view to the bean. Each watcher and switch listener writes into
     * dishBeanLiveData.value in place through a safe call, so an edit made while no bean is loaded
     * is dropped.
     */
    private fun setListeners() {
        // With no stored image and no picked image data, a tap offers album, automatic match or
        // cancel. Otherwise the tap opens a preview.
        binding.goodImg.setOnClickListener {
            val images = viewModel.value.dishBeanLiveData.value?.images
            val imgs = if (images.isNullOrEmpty()) emptyList() else images.split(",")
            if (imgs.isEmpty() && viewModel.value.imgBase64.isNullOrEmpty()) {
                val processDialog = DialogCommon(this, R.style.MyDialog)
                processDialog.show()
                val dialogWindow: Window? = processDialog.window
                if (dialogWindow == null) {
                    LogUtils.e("dialogWindow NULL ERROR")
                    return@setOnClickListener
                }
                dialogWindow.setContentView(R.layout.dialog_picmatch_select)
                val tv_album = dialogWindow.findViewById<TextView>(R.id.tv_album)!!
                val tv_auto = dialogWindow.findViewById<TextView>(R.id.tv_auto)!!
                val tv_cancel = dialogWindow.findViewById<TextView>(R.id.tv_cancel)!!
                tv_album.setOnClickListener {
                    TackPhotoUtil.openAlbum(this, 1, object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // Only the first picked item is used; an empty or null result does
                            // nothing. The local path goes into the view's tag so that a later tap
                            // previews the local file. The file is then handed to the view model
                            // as Base64.
                            val media = result?.firstOrNull() ?: return
                            val path = media.availablePath
                            Glide.with(this@DishesAddActivity).load(path).into(binding.goodImg)
                            binding.goodImg.tag = path
                            binding.deleteImg.visibility = View.VISIBLE
                            viewModel.value.saveGoodImg(TackPhotoUtil.encodeBase64File(path))
                        }

                        override fun onCancel() {

                        }
                    })
                    // The choice dialog is dismissed as soon as the album opens, without waiting
                    // for the pick.
                    processDialog.dismiss()
                }
                tv_auto.setOnClickListener {
                    // Opens the matching screen with the current dish name. Its result arrives
                    // under REQUEST_CODE_PIC_ATMATCH.
                    ARouter.getInstance().build("/dishes/picAtMatch").withString("dishNameC", viewModel.value.dishBeanLiveData.value?.goodsName).navigation(this, REQUEST_CODE_PIC_ATMATCH)
                    processDialog.dismiss()
                }
                tv_cancel.setOnClickListener {
                    processDialog.dismiss()
                }
            } else {
                // Preview source: the first stored image on the server, replaced by the tag when
                // an album pick has set one.
                var imgUrl: String? = null
                if (imgs.isNotEmpty()) {
                    imgUrl = AppConfig.getImgServerPath() + imgs[0]
                }
                val imgUrlByPic = binding.goodImg.tag
                if (imgUrlByPic is String) {
                    imgUrl = imgUrlByPic
                }
                ARouter.getInstance().build("/common/picturePreview").withString(
                    "imageUrl", imgUrl
                ).navigation(this)
            }
        }
        // Resets the picture to the placeholder, clears the tag and passes null to the view model
        // as the picked image data.
        binding.deleteImg.setOnClickListener {
            binding.deleteImg.visibility = View.GONE
            binding.goodImg.setImageResource(R.drawable.add_pic)
            binding.goodImg.tag = null
            viewModel.value.saveGoodImg(null)
        }
        binding.flavorContainer.setOnClickListener {
            // Opening the flavor screen needs the flavor management permission; without it only a
            // toast is shown. The current flavor type and flavor list are sent so the screen
            // starts from them.
            if (!AccountManager.hasPermission("goods.app.manager.goodsflavor")) {
                toast(this, "没有规格管理权限，请联系管理员")
            } else ARouter.getInstance().build("/flavor/setting").withInt("flavorType", flavorType).withParcelableArrayList("flavorList", viewModel.value.dishBeanLiveData.value?.goodsFlavorList).navigation(this, REQUEST_CODE_FLAVOR)
        }
        binding.goodNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each name change overwrites the simple code field with
                // Cn2Spell.getPinYinHeadChar of the whole name. A simple code typed by hand is
                // therefore replaced on the next name edit; the simple code watcher then stores
                // the new text as nameCode.
                val code = Cn2Spell.getPinYinHeadChar(s.toString())
                binding.simpleCodeEdit.setText(code)
                viewModel.value.dishBeanLiveData.value?.goodsName = s.toString()
            }
        })
        binding.goodCodeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.value.dishBeanLiveData.value?.goodsCode = s.toString()
            }
        })
        binding.goodClassify.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The class name is copied into the bean from the label. The class ID is set only
                // by the class picker result.
                viewModel.value.dishBeanLiveData.value?.goodsClassName = s.toString()
            }
        })
        binding.goodUnit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.value.dishBeanLiveData.value?.measureUnit = s.toString()
            }
        })
        binding.priceEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Amount watchers parse with ParseUtils.safeParseDouble. verifyParams checks these
            // parsed numbers for range and decimal places.
            override fun afterTextChanged(s: Editable?) {
                viewModel.value.dishBeanLiveData.value?.price = ParseUtils.safeParseDouble(s.toString())
            }
        })
        binding.vipPriceEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.value.dishBeanLiveData.value?.specials = ParseUtils.safeParseDouble(s.toString())
            }
        })
        binding.initStockEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.value.dishBeanLiveData.value?.stockNum = ParseUtils.safeParseDouble(s.toString())
            }
        })
        binding.costPriceEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.value.dishBeanLiveData.value?.xPrice = ParseUtils.safeParseDouble(s.toString())
            }
        })
        binding.pointEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.value.dishBeanLiveData.value?.pointType = ParseUtils.safeParseDouble(s.toString())
            }
        })
        binding.saleEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.value.dishBeanLiveData.value?.minDiscount = ParseUtils.safeParseDouble(s.toString())
            }
        })
        binding.simpleCodeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.value.dishBeanLiveData.value?.nameCode = s.toString()
            }
        })
        binding.goodSpecEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.value.dishBeanLiveData.value?.specsName = s.toString()
            }
        })
        binding.sortEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Sort, starting sale count and purchase count are parsed as integers with
            // ParseUtils.safeParseInt.
            override fun afterTextChanged(s: Editable?) {
                viewModel.value.dishBeanLiveData.value?.sort = ParseUtils.safeParseInt(s.toString())
            }
        })
        binding.startingsalenumEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.value.dishBeanLiveData.value?.startingSaleNum = ParseUtils.safeParseInt(s.toString())
            }
        })
        binding.purchasenumEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.value.dishBeanLiveData.value?.purchaseNum = ParseUtils.safeParseInt(s.toString())
            }
        })
        binding.goodDetailEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The remark is stored escaped, the inverse of the unescape done in bindViews.
            override fun afterTextChanged(s: Editable?) {
                viewModel.value.dishBeanLiveData.value?.remark = EscapeUnescape.escape(s.toString())
            }
        })
        // Turning flavors off hides the list and stores 0 but keeps goodsFlavorList. verifyParams
        // requires a non-empty list only while the flag is 1.
        binding.flavorEnable.setOnCheckedChangeListener { _, isChecked ->
            binding.divider5.visibility = if (isChecked) View.VISIBLE else View.GONE
            binding.flavorContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
            viewModel.value.dishBeanLiveData.value?.isEnableGoodsFlavor = if (isChecked) 1 else 0
        }
        binding.goodClassify.setOnClickListener {
            // Opens class selection with type 1 and the current class ID as the preselection.
            ARouter.getInstance().build("/manage/dishesClass").withInt("type", 1).withString("selectClassId", viewModel.value.dishBeanLiveData.value?.goodsClass).navigation(this, REQUEST_CODE_CLASSIFY)
        }
        binding.goodUnit.setOnClickListener {
            // The dialog gets the weighable state and the current unit. The chosen unit goes to
            // the label, whose watcher stores it as measureUnit.
            SelectUnitDialog(
                binding.weightEnable.isChecked,
                binding.goodUnit.text.toString(),
                this,
                { unit ->
                    binding.goodUnit.text = unit

                }).show()
        }
        binding.lunchboxSetting.setOnClickListener {
            // The lunch box screen gets the current ID as the preselection. An OK result with no
            // lunch box clears the ID in onActivityResult.
            ARouter.getInstance().build("/manage/lunchBox").withInt("type", 1).withString("selectedLunchBoxId", viewModel.value.dishBeanLiveData.value?.lunchboxID).navigation(this, REQUEST_CODE_LUNCHBOX)
        }
        binding.supplierSetting.setOnClickListener {
            // The supplier screen gets the current supplierId. A result with no supplier leaves it
            // as it is.
            ARouter.getInstance().build("/dishes/selectSupplier").withString("supplierId", viewModel.value.dishBeanLiveData.value?.supplierId).navigation(this, REQUEST_CODE_SUPPLIER)
        }
        binding.goodCodeScan.setOnClickListener {
            // The scanned text fills the code field, and that field's watcher stores it as
            // goodsCode.
            ARouter.getInstance().build("/table/scan").navigation(this, REQUEST_CODE_SCAN)
        }
        binding.lunchboxEnable.setOnCheckedChangeListener { _, isChecked ->
            binding.lunchboxContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
            // 如果不使用餐盒 把选择的餐盒数据清空
            if (!isChecked) {
                viewModel.value.dishBeanLiveData.value?.lunchboxID = null
                viewModel.value.dishBeanLiveData.value?.lunchboxName = null
                binding.lunchboxSetting.text = ""
            }
        }
        // In edit mode the initial stock row stays hidden even when stock is on; in add mode it
        // shows only while stock is on. Either way the flag is stored in the bean.
        binding.stockEnable.setOnCheckedChangeListener { _, isChecked ->
            if (isEditDishNow) {
                binding.stockContainer.visibility = View.GONE
            } else {
                binding.stockContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            viewModel.value.dishBeanLiveData.value?.isStockNum = if (isChecked) 1 else 0
        }
        binding.pointEnable.setOnCheckedChangeListener { _, isChecked ->
            binding.pointContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
            viewModel.value.dishBeanLiveData.value?.isPoint = if (isChecked) 1 else 0
            // Turning points off stores 0.0 and shows "0", whose watcher stores 0.0 again. Turning
            // points on keeps the current value.
            if (!isChecked) {
                viewModel.value.dishBeanLiveData.value?.pointType = 0.0
                binding.pointEdit.setText("0")
            }
        }
        binding.saleEnable.setOnCheckedChangeListener { _, isChecked ->
            binding.saleContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
            viewModel.value.dishBeanLiveData.value?.isDiscount = if (isChecked) 1 else 0
            // The discount gets the same reset, so an unchecked discount is saved as 0.0, which
            // passes the [0,1] check.
            if (!isChecked) {
                viewModel.value.dishBeanLiveData.value?.minDiscount = 0.0
                binding.saleEdit.setText("0")
            }
        }
        binding.weightEnable.setOnCheckedChangeListener { _, isChecked ->
            viewModel.value.dishBeanLiveData.value?.isWeighable = if (isChecked) 1 else 0
            // Switching weighable on replaces any unit outside the five weight units with the
            // first of them; for example a unit such as "box" becomes "kg". Switching it off keeps
            // the unit.
            if (isChecked) {
                val weightUnit = arrayOf("kg", "g", "斤", "两", "钱")
                val currentUnit = binding.goodUnit.text.toString()
                if (!currentUnit.equals("kg") && !currentUnit.equals("g") && !currentUnit.equals("斤") && !currentUnit.equals("两") && !currentUnit.equals("钱")) {
                    binding.goodUnit.text = weightUnit[0]
                }
            }
        }
        binding.cashierMachineEnable.setOnCheckedChangeListener { _, isChecked ->
            viewModel.value.dishBeanLiveData.value?.isShelf = if (isChecked) 1 else 0
        }
        binding.scanCateringEnable.setOnCheckedChangeListener { _, isChecked ->
            viewModel.value.dishBeanLiveData.value?.shelvesStatus = if (isChecked) 1 else 0
        }

        // Layout changes of the scroll view drive onLayoutChange, which hides the bottom buttons
        // while the keyboard is open.
        binding.scrollView.addOnLayoutChangeListener(this)
    }

    /**
     * Builds one row per custom field: types 1 and 2 get a text input, 3 and 4 a tap-to-select
     * row, and any other type gets no row. Each row's watcher writes modelValue into its
     * FieldPair. The initial text is set before the watcher is added, so building the rows leaves
     * modelValue unchanged. The last row's divider is made invisible.
     */
    private fun setupCustomProperty(customField: List<FieldPair>?) {
        if (customField.isNullOrEmpty()) {
            binding.customPropertyContainer.visibility = View.GONE
        } else {
            binding.customPropertyContainer.visibility = View.VISIBLE
            binding.customPropertyContainer.removeAllViews()
            customField.forEachIndexed { i, fieldPair ->
                if (fieldPair.customType == 1 || fieldPair.customType == 2) {
                    val customInput =
                        LayoutCustomFileInputBinding.inflate(layoutInflater, binding.customPropertyContainer, false)
                    customInput.customFileTitle.text = fieldPair.fieldName
                    customInput.isMust.isVisible = fieldPair.isRequired
                    if (i == customField.size - 1) {
                        customInput.divider.visibility = View.INVISIBLE
                    }
                    // Type 2 differs from type 1 only in the input type set here.
                    if (fieldPair.customType == 2) {
                        customInput.customFieldValue.inputType = 8192
                    }
                    customInput.customFieldValue.setText(fieldPair.modelValue)
                    customInput.customFieldValue.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                        }

                        override fun afterTextChanged(s: Editable?) {
                            fieldPair.modelValue = s.toString()
                        }
                    })
                    binding.customPropertyContainer.addView(customInput.root)
                } else if (fieldPair.customType == 3 || fieldPair.customType == 4) {
                    val customSelect =
                        LayoutCustomFileSelectBinding.inflate(layoutInflater, binding.customPropertyContainer, false)
                    customSelect.customFileTitle.text = fieldPair.fieldName
                    customSelect.selectCustomField.text = fieldPair.modelValue
                    customSelect.isMust.isVisible = fieldPair.isRequired
                    if (i == customField.size - 1) {
                        customSelect.divider.visibility = View.INVISIBLE
                    }
                    customSelect.root.setOnClickListener {
                        // Type 3 opens a date picker starting at today and writes the picked date
                        // as yyyy-MM-dd into the label. The label's watcher then stores the date
                        // in modelValue.
                        if (fieldPair.customType == 3) {
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                            val calendar = Calendar.getInstance()
                            DatePickerDialog(this, { _: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
                                calendar.set(year, month, dayOfMonth)
                                customSelect.selectCustomField.text = dateFormat.format(calendar.time)
                            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
                        } else {
                            // Type 4 offers the options in fieldValue split on "|"; with no
                            // fieldValue the tap does nothing. The current label picks the
                            // preselected index: "S|M|L" with label "M" gives 1, an empty label
                            // gives 0, and a label not among the options gives -1 from indexOf.
                            fieldPair.fieldValue?.apply {
                                val values = this.split("|")
                                val selectIndex = customSelect.selectCustomField.text.toString().let {
                                    if (it.isNotEmpty()) {
                                        values.indexOf(it)
                                    } else {
                                        0
                                    }
                                }
                                SingleChoiceDialog.Builder(this@DishesAddActivity).title("请选择").choiceItems(values)
                                    .selectItem(selectIndex).cancelBtnText("取消").conformBtnText("确定").conformListener { index -> customSelect.selectCustomField.text = values[index] }.build().show()
                            }
                        }
                    }
                    customSelect.selectCustomField.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                        }

                        override fun afterTextChanged(s: Editable?) {
                            fieldPair.modelValue = s.toString()
                        }
                    })
                    binding.customPropertyContainer.addView(customSelect.root)
                }
            }
        }
    }

    /**
     * Checks the bean in a fixed order and stops at the first failure, showing its message in the
     * prompt bar; passing every check hides the bar. It returns false with no message when there
     * is no bean. It also changes the bean: with stock tracking off, supplierId is cleared before
     * saving.
     */
    private fun verifyParams(): Boolean {
        val dishBean = viewModel.value.dishBeanLiveData.value ?: return false
        if (dishBean.goodsName.isNullOrBlank()) {
            promptError("菜品名称不能为空")
            return false
        }
        if (!CommonUtils.validateGoodsName(dishBean.goodsName)) {
            promptError("菜品名称不能包含特殊字符([]{}:,\\)")
            return false
        }
        if (dishBean.goodsClass.isNullOrEmpty()) {
            promptError("菜品分类不能为空")
            return false
        }
        if (dishBean.measureUnit.isNullOrBlank()) {
            promptError("菜品单位不能为空")
            return false
        }
        // Price emptiness is checked on the field text, since the bean holds only the parsed
        // number.
        if (binding.priceEdit.text.isNullOrEmpty()) {
            promptError("零售价格不能为空")
            return false
        }
        if (dishBean.isEnableGoodsFlavor == 1) {
            if (dishBean.goodsFlavorList.isNullOrEmpty()) {
                promptError("请选择菜品规格")
                return false
            }
        }
        // The lunch box requirement follows the switch state, not a flag in the bean.
        if (binding.lunchboxEnable.isChecked) {
            if (dishBean.lunchboxID.isNullOrEmpty()) {
                promptError("请选择餐盒")
                return false
            }
        }
        if (dishBean.isPoint == 1) {
            if (binding.pointEdit.text.isNullOrBlank()) {
                promptError("积分方式不能为空")
                return false
            }
        }
        if (dishBean.isDiscount == 1) {
            if (binding.saleEdit.text.isNullOrBlank()) {
                promptError("最低折扣不能为空")
                return false
            }
        }
        if (binding.sortEdit.text.isNullOrBlank()) {
            promptError("排序不能为空")
            return false
        }
        // Range and decimal checks read the numbers the watchers parsed.
        if (dishBean.price > 999999999.00) {
            promptError("零售价格不能大于999999999")
            return false
        }
        if (dishBean.specials > 999999999.00) {
            promptError("会员价格不能大于999999999")
            return false
        }
        // BigDecimal.valueOf uses the double's shortest decimal text. So 12.5 has scale 1 and
        // passes, while 12.345 has scale 3 and fails.
        if (BigDecimal.valueOf(dishBean.price).scale() > 2) {
            promptError("零售价格小数点后最多两位")
            return false
        }
        if (BigDecimal.valueOf(dishBean.specials).scale() > 2) {
            promptError("会员价格小数点后最多两位")
            return false
        }
        // Example: 0.85 passes both discount checks, 1.2 fails the range, and 0.855 fails the
        // two-decimal rule.
        if (dishBean.minDiscount > 1 || dishBean.minDiscount < 0) {
            promptError("最低折扣需要在[0,1]之间")
            return false
        }
        if (BigDecimal.valueOf(dishBean.minDiscount).scale() > 2) {
            promptError("最低折扣小数点后最多两位")
            return false
        }
        if (!binding.stockEnable.isChecked) {
            dishBean.supplierId = null
        }

        // A required custom field fails when its modelValue is null or empty; a value made only of
        // spaces passes.
        dishBean.customFields?.apply {
            for (fieldPair in this) {
                if (fieldPair.isRequired) {
                    fieldPair.modelValue ?: run {
                        promptError("${fieldPair.fieldName}不能为空")
                        return false
                    }
                    if (fieldPair.modelValue.toString().isEmpty()) {
                        promptError("${fieldPair.fieldName}不能为空")
                        return false
                    }
                }
            }
        }

        binding.llPrompt.visibility = View.GONE
        return true
    }

    /**
     * Shows a message in the prompt bar, used for both check failures and save errors. The bar
     * stays until a later verifyParams passes.
     */
    protected fun promptError(errorMsg: String) {
        binding.llPrompt.visibility = View.VISIBLE
        binding.tvPrompt.text = errorMsg
    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

    private fun showContent() {
        binding.loadingView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    private fun showError(msg: String) {
        binding.loadingView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.showEmptyBtn(0, msg)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_FLAVOR -> {
                if (data != null) {
                    // The returned type replaces flavorType only when data is present, and the
                    // previous type is the default when the extra is missing.
                    flavorType = data.getIntExtra("flavorType", flavorType)
                }
                val flavors: ArrayList<GoodsFlavorBean>? = if (Build.VERSION.SDK_INT >= 33) {
                    data?.getParcelableArrayListExtra("flavorList", GoodsFlavorBean::class.java)
                } else {
                    data?.getParcelableArrayListExtra("flavorList")
                }
                if (flavorType != 1) {
                    // 规格类型不为1时清空规格及规格值ID
                    flavors?.forEach {
                        it.flavorID = null
                        it.itemList?.forEach { value ->
                            value.flavorID = null
                            value.flavorValueID = null
                        }
                    }
                }
                // Stores the type in the bean and lets the view model apply the returned list,
                // which is null when no list came back.
                viewModel.value.dishBeanLiveData.value?.goodSpecType = flavorType
                viewModel.value.updateDishFlavor(flavors)
            }
            REQUEST_CODE_SCAN -> {
                val result = data?.getStringExtra("table_scan_result")
                if (!result.isNullOrEmpty()) {
                    binding.goodCodeEdit.setText(result)
                }
            }
            REQUEST_CODE_CLASSIFY -> {
                val selectClass: GoodsClassManageBean? = if (Build.VERSION.SDK_INT >= 33) {
                    data?.getParcelableExtra("selectClass", GoodsClassManageBean::class.java)
                } else {
                    data?.getParcelableExtra("selectClass")
                }
                // A result without a class clears both the label and the class ID.
                binding.goodClassify.text = selectClass?.className
                viewModel.value.dishBeanLiveData.value?.goodsClass = selectClass?.id
            }
            REQUEST_CODE_LUNCHBOX -> {
                val lunchbox: LunchBoxBean? = if (Build.VERSION.SDK_INT >= 33) {
                    data?.getParcelableExtra("lunchbox", LunchBoxBean::class.java)
                } else {
                    data?.getParcelableExtra("lunchbox")
                }
                // An OK result without a lunch box clears the ID and the label and returns.
                if (lunchbox == null) {
                    viewModel.value.dishBeanLiveData.value?.lunchboxID = null
                    binding.lunchboxSetting.text = ""
                    return
                }
                viewModel.value.dishBeanLiveData.value?.lunchboxID = lunchbox.id
                binding.lunchboxSetting.text = lunchbox.goodsName
            }
            REQUEST_CODE_SUPPLIER -> {
                val supplierInfo: SupplierInfo? = if (Build.VERSION.SDK_INT >= 33) {
                    data?.getParcelableExtra("supplierInfo", SupplierInfo::class.java)
                } else {
                    data?.getParcelableExtra("supplierInfo")
                }
                // A result without supplier data leaves the current supplier unchanged.
                if (supplierInfo != null) {
                    binding.supplierSetting.text = supplierInfo.name
                    viewModel.value.dishBeanLiveData.value?.supplierId = supplierInfo.id
                }
            }
            REQUEST_CODE_PIC_ATMATCH -> {
                val picAtMatchBean: PicAtMatchBean? = data?.getParcelableExtra("picAtMatchBean")
                if (picAtMatchBean != null) {
                    // An empty image name only shows a toast and changes nothing.
                    if (picAtMatchBean.goodImg.isNullOrEmpty()) {
                        toast(this, "未选择图片")
                        return
                    }
                    val dish = viewModel.value.dishBeanLiveData.value
                    if (dish != null) {
                        val url = AppConfig.getImgServerPath() + picAtMatchBean.goodImg
                        Glide.with(this)
                            .load(url)
                            .into(binding.goodImg)
                        // Only the first image is replaced: "a.jpg,b.jpg" becomes "new.jpg,b.jpg",
                        // while a single "a.jpg" or an empty value becomes just "new.jpg".
                        val imgs = dish.images
                        if (imgs.isNullOrEmpty()) {
                            dish.images = picAtMatchBean.goodImg
                        } else {
                            val mutableList = imgs.split(",").toMutableList()
                            if (mutableList.size > 1) {
                                mutableList[0] = picAtMatchBean.goodImg
                                dish.images = mutableList.joinToString(",")
                            } else {
                                dish.images = picAtMatchBean.goodImg
                            }
                        }
                        binding.deleteImg.visibility = View.VISIBLE
                        val api = HttpClient.getInstance().create(ManageApi::class.java)
                        // dishName and dishId are sent as empty strings when the dish has none.
                        val map = mutableMapOf<String, String>()
                        map["dishName"] = dish.goodsName ?: ""
                        map["dishId"] = dish.id ?: ""
                        // This call only reports that an image from the library was used. Its
                        // result is ignored and only a failure is logged.
                        api.submitImageLibraryStatistics(map).subscribeOn(Schedulers.io())
                            .subscribe({}, { LogUtils.e("submitImageLibraryStatistics failed: ${it.message}") })
                    }

                }
            }
        }
    }

    /**
     * Treats a shrink of the view's bottom by more than a quarter of the screen height as the
     * keyboard opening and hides the buttons; a growth by the same margin counts as closing and
     * shows them. Example: on a 2000 px screen the threshold is 500, so bottom moving from 1800 to
     * 1000 hides them and moving back shows them. Changes of 500 or less, or any layout where
     * either bottom is 0, change nothing. Without the edit permission the buttons stay hidden.
     */
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        if (AccountManager.hasPermission("goods.app.manager.goodslist.edit")) {
            val yVisibleHeight: Int = ScreenUtils.getScreenHeight(this) / 4
            // 键盘弹起的情况 隐藏保存按钮
            if ((oldBottom != 0 && bottom != 0) && (oldBottom - bottom > yVisibleHeight)) {
                binding.operationContainer.visibility = View.INVISIBLE
            } else if ((oldBottom != 0 && bottom != 0) && (bottom - oldBottom > yVisibleHeight)) {
                binding.operationContainer.visibility = View.VISIBLE
            }
        } else {
            binding.operationContainer.visibility = View.INVISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.root.removeOnLayoutChangeListener(this)
    }
}
