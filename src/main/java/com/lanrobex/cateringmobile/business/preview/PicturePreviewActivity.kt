/*
 * Displays one image passed in through the route: imageUrl is filled from the intent extras, then
 * initView hands it to the image loader with the default dish drawable, and the back button closes
 * the screen.
 */
package com.lanrobex.cateringmobile.business.preview

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.library.lucklibrary.store.GlideUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityPicturePreviewBinding

@Route(path = "/common/picturePreview")
class PicturePreviewActivity : BaseActivity<ActivityPicturePreviewBinding>(ActivityPicturePreviewBinding::inflate) {
    /**
     * Stays null when the route carried no imageUrl extra, and is then passed to the loader as is.
     */
    @Autowired(name = "imageUrl")
    @JvmField
    var imageUrl: String? = null

    override fun initView() {

        binding.commonBack.setOnClickListener {
            finish()
        }
        GlideUtils.loadImage(imageUrl, binding.photoView, R.drawable.img_dish_default)

    }

}
