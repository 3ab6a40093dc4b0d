package com.library.lucklibrary.store

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Every helper binds the request to the view through Glide.with(imageView), so a new call on the
 * same view replaces the load already running there.
 */
object GlideUtils {

    /**
     * 加载圆形图片
     * @param url 图片地址
     * @param imageView 图片控件
     */
    fun loadCircleImage(url: String?, imageView: ImageView) {
        // circleCrop clips the result to a circle. Priority.HIGH lets this load be scheduled ahead
        // of normal-priority requests.
        val options = RequestOptions()
            .centerCrop()
            .circleCrop()
            .priority(Priority.HIGH)
        // With no placeholder or error image set, a null url leaves the view empty.
        Glide.with(imageView)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * 加载圆形图片
     * @param url 图片地址
     * @param imageView 图片控件
     * @param placeholder 默认图
     */
    fun loadCircleImage(url: String?, imageView: ImageView, placeholder: Int) {
        // The placeholder shows while loading and stays if the url is null or the load fails.
        val options = RequestOptions()
            .centerCrop()
            .circleCrop()
            .placeholder(placeholder)
            .priority(Priority.HIGH)
        Glide.with(imageView)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * 加载圆形图片
     * @param url 图片地址
     * @param imageView 图片控件
     */
    fun loadCircleImage(url: Drawable?, imageView: ImageView) {
        // Accepts an already loaded Drawable, so only the circle crop is applied and nothing is
        // fetched.
        val options = RequestOptions()
            .centerCrop()
            .circleCrop()
            .priority(Priority.HIGH)
        Glide.with(imageView)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * 加载圆形图片
     * @param url 图片地址
     * @param imageView 图片控件
     * @param placeholder 默认图
     * @param errorImage 失败图
     */
    fun loadCircleImage(
        url: String?,
        imageView: ImageView,
        placeholder: Int,
        errorImage: Int
    ) {
        // The error image replaces the placeholder when the url is null or the load fails.
        val options = RequestOptions()
            .centerCrop()
            .circleCrop()
            .placeholder(placeholder)
            .error(errorImage)
            .priority(Priority.HIGH)
        Glide.with(imageView)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * 加载圆角2图片
     * @param url 图片地址
     * @param imageView 图片控件
     * @param placeholder 默认图
     * @param errorImage 失败图
     */
    fun loadRounded2(url: String?, imageView: ImageView, placeholder: Int, errorImage: Int) {
        // RoundedCorners takes its radius in pixels, so 4 px looks smaller on denser screens.
        val options = RequestOptions.bitmapTransform(RoundedCorners(4))
        // apply() runs after placeholder() and error() and only overrides fields set in options,
        // so both images are kept.
        Glide.with(imageView)
            .load(url)
            .placeholder(placeholder)
            .error(errorImage)
            .apply(options)
            .into(imageView)
    }

    /**
     * 加载图片
     * @param url 图片路径
     * @param imageView 图片控件
     */
    fun loadImage(url: String?, imageView: ImageView) {
        // Uses Glide defaults with no transform or placeholder.
        Glide.with(imageView)
            .load(url)
            .into(imageView)
    }

    /**
     * 加载图片
     * @param url 图片路径
     * @param imageView 图片控件
     * @param placeholder 默认图
     */
    fun loadImage(url: String?, imageView: ImageView, placeholder: Int) {
        val options = RequestOptions()
            .placeholder(placeholder)
        loadImage(url, imageView, options)
    }

    /**
     * 加载图片
     * @param url 图片路径
     * @param imageView 图片控件
     * @param placeholder 默认图
     * @param errorImage 失败图
     */
    fun loadImage(url: String?, imageView: ImageView, placeholder: Int, errorImage: Int) {
        val options = RequestOptions()
            .placeholder(placeholder)
            .error(errorImage)
        loadImage(url, imageView, options)
    }

    /**
     * 加载图片
     * @param url 图片路径
     * @param imageView 目标控件
     * @param requestOptions 加载配置
     */
    fun loadImage(url: String?, imageView: ImageView, requestOptions: BaseRequestOptions<*>) {
        // The caller's options are applied as given; every other loadImage overload ends here.
        Glide.with(imageView)
            .load(url)
            .apply(requestOptions)
            .into(imageView)
    }
}
