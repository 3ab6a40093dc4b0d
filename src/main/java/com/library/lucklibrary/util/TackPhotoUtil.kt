/*
 * Starts camera capture or image picking and turns the chosen pictures into Base64 strings for the
 * caller. The image pickers are PictureSelector with UCrop cropping, or the list and camera
 * screens reached through ISNav. Each entry point first asks for the CAMERA permission, either
 * through PermissionsAssemblyUtils or through XXPermissions with an optional hint popup. Results
 * come back later through the caller's onActivityResult, which passes the request code and Intent
 * to disposeImage or disposeCompressImage; these read the "result" extra and send Base64 text to
 * an OnDisposeImageListener. The hint popup works only after ToastLayoutID and ToastTextViewID
 * have been set.
 */
package com.library.lucklibrary.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView


import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cocoa.permissions.PermissionsAssemblyUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.library.lucklibrary.imgsel.ISNav
import com.library.lucklibrary.imgsel.config.ISCameraConfig
import com.library.lucklibrary.imgsel.config.ISListConfig
import com.library.lucklibrary.picture.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.yalantis.ucrop.model.AspectRatio

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import top.zibin.luban.Luban

/**
 * 拍照或打开相册
 */
object TackPhotoUtil {
    /**
     * 相机权限说明
     */
    const val CameraPermissionMessage: String="打开相机相册需要权限，用于扫描会员卡号、扫码支付、拍摄菜品图片、拍摄会员头像等"

    /**
     * 相机权限说明
     */
    const val PhotoPermissionMessage: String="打开相机相册需要权限，用于拍摄或者选择菜品图片、会员头像"
    /**
     * Request codes. In this object only TACK_PHOTO_CAMERA_CODE is compared: it makes the result
     * handlers read a single String extra, and any other code is handled as a picker result
     * holding a String list.
     */
    val TACK_PHOTO_SELECT_CODE: Int=1016
    val TACK_PHOTO_UNSELECT_CODE: Int=1017
    val TACK_PHOTO_CAMERA_CODE: Int=1018
    var cameraFile: File?=null
    /**
     * Layout resource that showPermissionMessage inflates. While it is still 0, the inflate fails
     * inside that method's try block, so no hint is shown and null is returned.
     */
    var ToastLayoutID:Int = 0
    /**
     * Id of the TextView inside ToastLayoutID that receives the permission message. If
     * findViewById finds no such view, the `!!` throws inside the same try block.
     */
    var ToastTextViewID:Int = 0

    /**
     * 打开相册选择照片（新版）
     * @param maxNum 可以选择图片的数量
     * @param selectCallback 选择后返回选中的照片数据
     */
    fun openAlbum(context:Activity, maxNum:Int=9, selectCallback: OnResultCallbackListener<LocalMedia>){
        // The photo message is shown, but only CAMERA is requested. When the request is refused
        // the lambda does nothing, so selectCallback is never called.
        PermissionsAssemblyUtils.getInstance().requestPermissions(
            context,
            "$PhotoPermissionMessage",
            {requestGranted ->
                if (requestGranted) {
                    // Opens an image-only gallery that allows at most maxNum picks. The chosen
                    // media is delivered to selectCallback through forResult.
                    PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(
                            GlideEngine.createGlideEngine()
                        ).setMaxSelectNum(maxNum)
                        .setCropEngine { currentFragment, srcUri, destinationUri, dataSource, requestCode ->
                            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
                            // Gives the crop screen a Glide-based loader, because UCrop itself
                            // does not decide how images are fetched.
                            uCrop.setImageEngine(object : UCropImageEngine {
                                override fun loadImage(
                                    context: Context?,
                                    url: String?,
                                    imageView: ImageView
                                ) {

                                    // Glide is tied to the picker fragment's lifecycle, so the
                                    // load stops when that fragment goes away.
                                    Glide.with(currentFragment)
                                        .load(url)
                                        .into(imageView)
                                }

                                override fun loadImage(
                                    context: Context,
                                    url: Uri?,
                                    maxWidth: Int,
                                    maxHeight: Int,
                                    call: UCropImageEngine.OnCallbackListener<Bitmap>?
                                ) {
                                    // Glide decodes the image in the background at no more than
                                    // maxWidth x maxHeight and hands the Bitmap to the crop view.
                                    Glide.with(context)
                                        .asBitmap()
                                        .load(url)
                                        .override(maxWidth, maxHeight)
                                        .into(object : CustomTarget<Bitmap>() {
                                            // Hands the decoded, size-limited Bitmap to UCrop. If
                                            // call is null, the bitmap is simply dropped.
                                            override fun onResourceReady(
                                                resource: Bitmap,
                                                transition: Transition<in Bitmap>?
                                            ) {
                                                call?.onCall(resource)
                                            }

                                            // The Bitmap has already been passed on in
                                            // onResourceReady, so there is no placeholder state to
                                            // reset here.
                                            override fun onLoadCleared(placeholder: Drawable?) {
                                            }
                                        })
                                }
                            })
                            // Index 0 with a single 1:1 entry makes a square ratio the only listed
                            // crop option.
                            val options = UCrop.Options()
                            options.setAspectRatioOptions(0, AspectRatio("1:1", 1f, 1f))
                            // Caps the bitmap size UCrop works with at 300, keeping cropped
                            // avatars and dish images small.
                            options.setMaxBitmapSize(300)
                            uCrop.withOptions(options)
                            // Starting from currentFragment with requestCode sends the crop result
                            // back to PictureSelector's fragment, which then completes forResult.
                            uCrop.start(currentFragment.requireActivity(), currentFragment, requestCode)
                        }
                        .setSandboxFileEngine { context, srcPath, mineType, call ->
                            val sandboxPath =
                                SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
                            // Copies the picked file into the app sandbox and reports both the
                            // source path and the sandbox path. A null call means neither path is
                            // reported.
                            call?.onCallback(srcPath, sandboxPath)
                        }
                        .forResult(selectCallback)
                }
            },
            Manifest.permission.CAMERA
        )
    }

    /**
     * 打开相册选择照片
     */
    fun openAlbum(code:Int, context:Activity, maxNum:Int=9){
        // Logs whether the device brand matched isHuaWei, because that check changes the crop
        // ratio below.
        LogUtils.d("MODEL:"+isHuaWei())
        // The hint popup appears only if CAMERA is not yet granted. A null window is allowed,
        // which is why every dismiss below uses ?.
        var window: PopupWindow? = showPermissionMessage(context,Manifest.permission.CAMERA,CameraPermissionMessage)
        // Both callbacks close the hint first, because the system permission dialog has already
        // answered by the time either one runs.
        XXPermissions.with(context).permission(Manifest.permission.CAMERA).request(object: OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                try {
                    window?.dismiss()
                }catch (e: Exception){
                    e.printStackTrace()
                }
                // When all is false, only part of the request was granted, so the app settings
                // page is opened instead of the picker.
                if (all) {
                    //所有权限都已经授权
                    var cropWidth = 1
                    var cropHeight = 1
                    // The default crop ratio is 1:1. Brands matched by isHuaWei get 9998:9999
                    // instead, and both cases produce a 300x300 output.
                    if (isHuaWei()){
                        cropWidth = 9998
                        cropHeight = 9999
                    }
                    // Single-select list picker with a camera entry and cropping forced on. The
                    // picked path comes back under request code `code`.
                    val config = ISListConfig.Builder()
                            .multiSelect(false) //是否多选
                            .rememberSelected(false) //是否记住上次选中记录
                            .btnBgColor(Color.GRAY) //按钮可点击时的背景颜色
                            .btnTextColor(Color.BLUE) //按钮可点击时的字体颜色
                            .statusBarColor(Color.parseColor("#00c08c")) //状态栏颜色
                            .title("图片") //标题
                            .titleColor(Color.WHITE) //标题文字颜色
                            .titleBgColor(Color.parseColor("#00c08c")) //TitleBar背景色
                            .cropSize(cropWidth, cropHeight, 300, 300) //裁剪尺寸
                            .needCrop(true) //是否开启裁剪模式
                            .needCamera(true)//是否开启拍照功能
                            .maxNum(maxNum) //最多选择图片数量
                            .build()
                    //跳转
                    ISNav.getInstance().toListActivity(context, config, code)
                }else{
                    XXPermissions.startPermissionActivity(context, permissions)
                }
            }

            // Denial opens the settings page only when the permission is permanently refused.
            // Otherwise the hint just closes, and the caller receives no result.
            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                try {
                    window?.dismiss()
                }catch (e: Exception){
                    e.printStackTrace()
                }
                if (never) {
                    XXPermissions.startPermissionActivity(context, permissions)
                }
            }
        })
    }

    /**
     * 打开摄像头或打开相册选择照片
     */
    fun openCameraOrPhoto(code:Int, context:Activity, openType:Int, needCrop:Boolean){
        LogUtils.d("MODEL:"+isHuaWei())
        // openType 1 means the camera, behind a permission request. Any other value opens the list
        // picker directly, without asking for any permission.
        if (openType==1){
            var window: PopupWindow? = showPermissionMessage(context,Manifest.permission.CAMERA,CameraPermissionMessage)
            XXPermissions.with(context).permission(Manifest.permission.CAMERA).request(object: OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    try {
                        window?.dismiss()
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                    if (all) {
                        //所有权限都已经授权
                        var cropWidth = 1
                        var cropHeight = 1
                        if (isHuaWei()){
                            cropWidth = 9998
                            cropHeight = 9999
                        }
                        // The camera screen uses the same crop ratio rule as the list picker, but
                        // cropping is optional through needCrop.
                        val config = ISCameraConfig.Builder()
                                .cropSize(cropWidth, cropHeight, 300, 300) //裁剪尺寸
                                .needCrop(needCrop) //是否开启裁剪模式
                                .build()
                        ISNav.getInstance().toCameraActivity(context,config, code)
                    }else{
                        XXPermissions.startPermissionActivity(context, permissions)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    try {
                        window?.dismiss()
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                    if (never) {
                        XXPermissions.startPermissionActivity(context,permissions)
                    }
                }
            })
        }else{
            // On this path the list has no camera entry and a fixed limit of 9, and cropping
            // follows needCrop.
            var cropWidth = 1
            var cropHeight = 1
            if (isHuaWei()){
                cropWidth = 9998
                cropHeight = 9999
            }
            val config = ISListConfig.Builder()
                .multiSelect(false) //是否多选
                .rememberSelected(false) //是否记住上次选中记录
                .btnBgColor(Color.GRAY) //按钮可点击时的背景颜色
                .btnTextColor(Color.BLUE) //按钮可点击时的字体颜色
                .statusBarColor(Color.parseColor("#00c08c")) //状态栏颜色
                .title("图片") //标题
                .titleColor(Color.WHITE) //标题文字颜色
                .titleBgColor(Color.parseColor("#00c08c")) //TitleBar背景色
                .cropSize(cropWidth, cropHeight, 300, 300) //裁剪尺寸
                .needCrop(needCrop) //是否开启裁剪模式
                .needCamera(false)//是否开启拍照功能
                .maxNum(9) //最多选择图片数量
                .build()
            //跳转
            ISNav.getInstance().toListActivity(context, config, code)
        }
    }

    /**
     * 打开摄像头或打开相册选择照片（新版）
     */
    fun openCameraOrPhotoNew(code:Int, context:Activity, openType:Int, needCrop:Boolean){
        // Unlike openCameraOrPhoto, this version requests CAMERA before both the camera path and
        // the list path, and a refusal silently ends the call.
        PermissionsAssemblyUtils.getInstance().requestPermissions(
            context,
            "$CameraPermissionMessage",
            {requestGranted ->
                if (requestGranted) {
                    LogUtils.d("MODEL:"+isHuaWei())
                    var cropWidth = 1
                    var cropHeight = 1
                    if (isHuaWei()){
                        cropWidth = 9998
                        cropHeight = 9999
                    }
                    if (openType==1){
                        val config = ISCameraConfig.Builder()
                            .cropSize(cropWidth, cropHeight, 300, 300) //裁剪尺寸
                            .needCrop(needCrop) //是否开启裁剪模式
                            .build()
                        ISNav.getInstance().toCameraActivity(context,config, code)
                    }else{
                        // These inner values shadow the outer ones and are computed by the same
                        // rule, so they come out the same.
                        var cropWidth = 1
                        var cropHeight = 1
                        if (isHuaWei()){
                            cropWidth = 9998
                            cropHeight = 9999
                        }
                        val config = ISListConfig.Builder()
                            .multiSelect(false) //是否多选
                            .rememberSelected(false) //是否记住上次选中记录
                            .btnBgColor(Color.GRAY) //按钮可点击时的背景颜色
                            .btnTextColor(Color.BLUE) //按钮可点击时的字体颜色
                            .statusBarColor(Color.parseColor("#00c08c")) //状态栏颜色
                            .title("图片") //标题
                            .titleColor(Color.WHITE) //标题文字颜色
                            .titleBgColor(Color.parseColor("#00c08c")) //TitleBar背景色
                            .cropSize(cropWidth, cropHeight, 300, 300) //裁剪尺寸
                            .needCrop(needCrop) //是否开启裁剪模式
                            .needCamera(false)//是否开启拍照功能
                            .maxNum(9) //最多选择图片数量
                            .build()
                        //跳转
                        ISNav.getInstance().toListActivity(context, config, code)
                    }
                }
            },
            Manifest.permission.CAMERA
        )
    }

    /**
     * 获取手机品牌（小写），取不到时返回unknown
     */
    fun getPhoneBrand(): String {
        // Lowercases the manufacturer with the default locale. For example, "HONOR" becomes
        // "honor", and a null or empty value gives "unknown".
        var phoneBrand = "unknown"
        val manufacturer = Build.MANUFACTURER
        phoneBrand = if (manufacturer != null && manufacturer.length > 0) {
            manufacturer.lowercase(Locale.getDefault())
        } else {
            "unknown"
        }
        return phoneBrand
    }

    /**
     * 是不是华为手机
     */
    fun isHuaWei():Boolean{
        val phoneBrand = getPhoneBrand()
        // Substring match on the lowercased brand. For example, "huawei" and "honor" both return
        // true, while "unknown" returns false.
        return phoneBrand.contains("HUAWEI")||phoneBrand.contains("OCE")||phoneBrand.contains("huawei")||phoneBrand.contains("honor")
    }

    /**
     * 处理图片数据，在函数 onActivityResult 中调用本方法处理图片
     * @param data onActivityResult返回的数据
     * @param onDisposeImageListener base64数据回调
     */
    @Throws(Exception::class)
    fun disposeImage(code:Int, data: Intent?, onDisposeImageListener: OnDisposeImageListener){
        // A camera result carries one path in the "result" String extra. A null Intent or a
        // missing extra ends the call with no callback.
        if (code== TACK_PHOTO_CAMERA_CODE) {//拍照需要单独处理
            val result = data?.getStringExtra("result")
            result?.let{//图片指向地址
                LogUtils.d("拍照图片地址：" + it)
                // A read failure here is thrown to the caller, as the @Throws declaration states.
                val base64 = encodeBase64File(it)
                base64?.let {//回调
                    onDisposeImageListener.base64Data(code,base64)
                }
            }
        }else{
            //遍历选择的图片
            val result = data?.getStringArrayListExtra("result")
            // Picker results carry a String list. The listener is called once per non-null path,
            // in list order, so 3 picks give 3 callbacks with the same code.
            result?.forEach{//图片指向地址
                LogUtils.d("拍照或选择图片地址：" + it)
                it?.let {
                    //以下方法选择的拍照和相册图片
                    val base64 = encodeBase64File(it)
                    base64?.let {
                        onDisposeImageListener.base64Data(code,base64)
                    }
                }
            }
        }
    }

    /**
     * 处理图片数据，在函数 onActivityResult 中调用本方法处理图片
     * @param data onActivityResult返回的数据
     * @param onDisposeImageListener base64数据回调
     * @param maxSize 当照片大小超过多少时需要压缩
     * @param context 上下文
     */
    fun disposeCompressImage(code:Int, data: Intent?, onDisposeImageListener: OnDisposeImageListener,maxSize:Long,context:Activity){
        // Only one image is handled: the camera path, or the first entry of the picker list. If
        // neither exists, nothing happens.
        var pathUrl:String? = null
        if (code== TACK_PHOTO_CAMERA_CODE) {//拍照需要单独处理
            val result = data?.getStringExtra("result")
            result?.let{//图片指向地址
                LogUtils.d("拍照图片地址：" + it)
                pathUrl = it
            }
        }else{
            //只取第一张选择的图片
            val result = data?.getStringArrayListExtra("result")
            if (result!=null&&result.size>0){
                pathUrl = result[0]//图片指向地址
                LogUtils.d("拍照或选择图片地址：" + pathUrl)
            }
        }
        pathUrl?.let {
            var file = File(it)
            // Compression runs only when maxSize is positive and the file is larger. For example,
            // with maxSize 204800 a 500000-byte file is compressed, and maxSize 0 turns
            // compression off.
            if (maxSize>0&&file.length()>maxSize){
                // observeOn(io) placed before map makes Luban run on an IO thread. The second
                // observeOn brings the read and the callback back to the main thread.
                Flowable.just(file)
                    .observeOn(Schedulers.io())//压缩线程
                    .map(object : io.reactivex.rxjava3.functions.Function<File, List<File>> {//Function中对应上一个原始，后面对应压缩后的对象
                        override fun apply(t: File): List<File> {
                            // Luban returns a list of compressed files, and only element 0 is used
                            // below.
                            return Luban.with(context).load(t).get()
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())//回到主线程
                    .subscribe({ files: List<File> ->
                        file= files[0]
                        //以下方法选择的拍照和相册图片
                        val fis = FileInputStream(file)
                        //创建与文件长度相同的字节数组
                        val baos = ByteArray(file.length().toInt())
                        //读取文件数据到字节数组
                        fis.read(baos);
                        // This read of the compressed file runs on the main thread. If anything in
                        // the chain fails, the error is printed and the listener is not called.
                        fis.close();
                        // 对字节数组Base64编码
                        val base64 = Base64.encodeToString(baos, Base64.NO_WRAP)// 返回Base64编码过的字节数组字符串
                        onDisposeImageListener.base64Data(code,base64)
                    }, { e -> e.printStackTrace() })
            }else{
                //以下方法选择的拍照和相册图片
                val fis = FileInputStream(file)
                //创建与文件长度相同的字节数组
                val baos = ByteArray(file.length().toInt())
                //读取文件数据到字节数组
                fis.read(baos);
                // On the uncompressed path the file is read on the caller's thread. A missing file
                // makes FileInputStream throw to the caller.
                fis.close();
                // 对字节数组Base64编码
                val base64 = Base64.encodeToString(baos,Base64.NO_WRAP)// 返回Base64编码过的字节数组字符串
                // NO_WRAP keeps the Base64 text on one line. For example, 3 bytes always become 4
                // characters.
                onDisposeImageListener.base64Data(code,base64)
            }
        }
    }

    /**
     * 对传入的图片进行压缩
     */
    private fun disposeBitmap(bitmap: Bitmap, code:Int,onDisposeImageListener: OnDisposeImageListener){
        // Compression runs on Dispatchers.IO, and the switch to Main delivers the Base64 string on
        // the UI thread. A null result from matrixBitmap means no callback.
        GlobalScope.launch(Dispatchers.IO) {
            LogUtils.d("压缩前："+ ImageUtils.getBitmapSize(bitmap))
            val newBitmap = ImageUtils.matrixBitmap(bitmap)//压缩图片
            newBitmap?.let {
                LogUtils.d("压缩后："+ ImageUtils.getBitmapSize(it))
            }
            withContext(Dispatchers.Main){
                newBitmap?.let { bmp ->
                    bitmapToBase64(bmp)?.let {
                        onDisposeImageListener.base64Data(code,it)
                    }
                }
            }
        }
    }

    /**
     * 传入路径进行base64处理
     */
    @Throws(Exception::class)
    fun encodeBase64File(path: String?): String? {
        // Builds the buffer from file.length() and encodes it without line breaks. A null path
        // makes the File constructor throw NullPointerException.
        val file = File(path)
        val inputFile = FileInputStream(file)
        val buffer = ByteArray(file.length().toInt())
        inputFile.read(buffer)
        inputFile.close()
        return Base64.encodeToString(buffer, Base64.NO_WRAP)
    }

    /**
     * bitmap转base64
     * @param bitmap
     */
    fun bitmapToBase64(bitmap: Bitmap?): String? {
        // Returns null for a null bitmap or when an IOException occurs. Otherwise it returns JPEG
        // bytes at quality 100, encoded as NO_WRAP Base64.
        var result: String? = null
        var baos: ByteArrayOutputStream? = null
        try {
            if (bitmap != null) {
                baos = ByteArrayOutputStream()
                /** 100表示不进行压缩   */
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                baos.flush()
                baos.close()
                val bitmapBytes: ByteArray = baos.toByteArray()
                /*使用NO_WRAP，生成的字符串不带换行符*/result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                // The finally block closes the stream again on every path. For a
                // ByteArrayOutputStream, flushing and closing it a second time has no effect.
                if (baos != null) {
                    baos.flush()
                    baos.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * 显示权限申请提示
     */
    fun showPermissionMessage(context:Activity,permission:String, permissionMessage:String):PopupWindow?{
        // Returns null when the permission is already granted or when building the popup fails.
        // Callers pass the result straight to dismiss.
        var window: PopupWindow? = null
        if (!XXPermissions.isGranted(context,permission)){ //未授权时才显示提示
            try {
                val decorView: ViewGroup = context.window.decorView as ViewGroup
                val view: View =
                    LayoutInflater.from(context).inflate(ToastLayoutID, decorView, false)
                window = PopupWindow(view)
                window.contentView = view
                window.width = ViewGroup.LayoutParams.WRAP_CONTENT//设置布局的宽
                window.height = ViewGroup.LayoutParams.WRAP_CONTENT//设置布局的高
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))//,构建一个默认背景
                // Focusable and outside-touchable settings let a tap outside close the hint. The
                // callbacks' dismiss calls also close it.
                window.isFocusable = true//设置获取焦点权限
                window.isTouchable = true
                window.isOutsideTouchable = true
                val tv_toast:TextView = view.findViewById(ToastTextViewID)!!
                tv_toast.text = "$permissionMessage"
                // Shown at the top of the decor view, 100 pixels down from its top edge.
                window.showAtLocation(decorView, Gravity.TOP, 0, 100)
            }catch (e:java.lang.Exception){
                e.printStackTrace()
            }
        }
        return window
    }
}
