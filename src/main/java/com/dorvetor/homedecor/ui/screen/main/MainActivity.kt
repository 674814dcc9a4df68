/*
 * Hosts the app's screens and gives its fragments shared helpers for analytics, dialogs, billing
 * state, saving and sharing images, and scheduled notifications. onCreate fills the view model
 * with fixed style, room and sample-image lists, then opens billing, builds the loading dialogs,
 * registers the permission callback and the alarm receiver, and finally starts the remote-config
 * fetch. Billing and remote-config results arrive later through callbacks and are written into the
 * view model. Saving an image passes through a permission check and always ends by hiding the
 * no-text loading dialog. The receiver registered in onCreate is unregistered in onDestroy.
 */
package com.dorvetor.homedecor.ui.screen.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import coil.Coil
import coil.ImageLoader
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.android.material.textview.MaterialTextView
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.dorvetor.homedecor.R
import com.dorvetor.homedecor.data.DataMemory
import com.dorvetor.homedecor.data.model.db.RemoteConfigModel
import com.dorvetor.homedecor.data.model.db.RoomObj
import com.dorvetor.homedecor.data.model.db.StyleObj
import com.dorvetor.homedecor.databinding.ActivityMainBinding
import com.dorvetor.homedecor.ui.screen.dialog.TrialDialog
import com.dorvetor.homedecor.ui.screen.dialog.TrialDialogListener
import com.dorvetor.homedecor.ui.screen.home.HomeFragment
import com.dorvetor.homedecor.utils.IAPHelper
import com.dorvetor.homedecor.utils.ScheduleNotifyManager
import com.dorvetor.homedecor.utils.showPermissionRequestDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.io.use
import timber.log.Timber

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity(), IAPHelper.IAPHelperListener {
    /**
     * Assigned in onCreate, before anything reads it; the view model is bound to it so layout
     * expressions can read view-model state.
     */
    private lateinit var binding: ActivityMainBinding
    val viewModel: MainViewModel by viewModels()
    /**
     * Stays null until initTrialDialog runs, so callers must null-check it; each initTrialDialog
     * call replaces the previous instance.
     */
    var trialDialog: TrialDialog? = null
    /**
     * The two loading dialogs are built once in initLoadingDialog; calling show or hide before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var loadingNoTextDialog: Dialog
    private lateinit var loadingWithTextDialog: Dialog
    /**
     * Rebuilt on every showErrorDialog call; only the latest instance is kept.
     */
    private lateinit var errorDialog: Dialog
    /**
     * Rebuilt on every showRateAppDialog call.
     */
    private lateinit var rateAppDialog: Dialog
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var iapHelper: IAPHelper? = null
    /**
     * Starts as freemium and mirrors the flag pushed to the view model in
     * onPurchaseHistoryResponse.
     */
    private var isFreemium: Boolean = true
    /**
     * Replaced wholesale by onProductListResponse; an empty response leaves the earlier map in
     * place.
     */
    private var mProductDetailsHashMap: HashMap<String, ProductDetails> = HashMap()
    private val ONE_WEEK = "iap_premium_weekly"
    private val ONE_MONTH = "iap_premium_monthly"
    private val ONE_YEAR = "iap_premium_yearly"
    /**
     * Product IDs handed to IAPHelper when it is constructed in initIAP.
     */
    private val productDetailsList: List<String> = listOf(
        ONE_WEEK,
        ONE_MONTH,
        ONE_YEAR,
    )
    /**
     * Registered in a field initializer, which runs during construction, before the activity
     * reaches STARTED as registerForActivityResult requires; its result callback does nothing.
     */
    private val notificationRequest: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    /**
     * Assigned in setPermissionCallback from onCreate, which also satisfies the rule of
     * registering before STARTED.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var schedNotificationManager: ScheduleNotifyManager
    private lateinit var imageLoader: ImageLoader
    /**
     * An inner class, so its notification code can use this activity as the context for its
     * permission check.
     */
    private val alarmReceiver = AlarmReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this@MainActivity, R.layout.activity_main)
        binding.viewModel = viewModel
        // Forces pending binding expressions to run now instead of waiting for the next frame.
        binding.executePendingBindings()

        // The fixed catalogs are pushed into the view model before billing, dialogs and remote
        // config are set up.
        initListDataRoom()
        initListDataStyle()
        initListImageRandom()

        initIAP()
        initLoadingDialog()
        // Must run here in onCreate; registering a result launcher after the activity is started
        // throws IllegalStateException.
        setPermissionCallback()
        imageLoader = Coil.imageLoader(this)
        firebaseAnalytics = Firebase.analytics
        schedNotificationManager = ScheduleNotifyManager(this)
        // The scheduled alarm's broadcast reaches the inner receiver while this activity lives.
        ContextCompat.registerReceiver(this, alarmReceiver, IntentFilter(ScheduleNotifyManager.ACTION_NEW_TRIAL), ContextCompat.RECEIVER_NOT_EXPORTED)
        // Runs last; its callback fires asynchronously and can overwrite view-model values later.
        initFirebaseRemoteConfig()
    }


    /**
     * Logs an event with no parameters; needs firebaseAnalytics, which is set in onCreate.
     */
    fun logEventFirebase(event: String) {
        firebaseAnalytics.logEvent(event, null)
    }

    fun initTrialDialog(listener: TrialDialogListener) {
        trialDialog = TrialDialog(this@MainActivity, listener)
    }

    /**
     * isVip is the inverse of isFreemium: true gives 0 and false gives 1. An empty roomName drops
     * the roomName key instead of logging an empty value.
     */
    fun logEventFirebaseWithParams(event: String, isFreemium: Boolean, roomName: String) {
        if (roomName.isNotEmpty()) {
            firebaseAnalytics.logEvent(
                event, Bundle().apply {
                    putLong("isVip", if (isFreemium) 0 else 1)
                    putString("roomName", roomName)
                })
        } else {
            firebaseAnalytics.logEvent(
                event, Bundle().apply {
                    putLong("isVip", if (isFreemium) 0 else 1)
                })
        }
    }

    //Remote config & IAP
    private fun initFirebaseRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // Allows a new fetch every 10 seconds instead of serving cached values for longer.
            minimumFetchIntervalInSeconds = 10
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Values from the XML defaults apply until a fetch is activated; neither async setter is
        // awaited before the fetch starts.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Passing the activity scopes the listener to it, so the listener is removed when the
        // activity stops.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {

                // True when freshly fetched values were activated, and false when the active
                // values did not change.
                val updated = task.result
                Log.d("Firebase Remote Config", "Fetch and activate succeeded")
                Log.d("Firebase Remote Config", "Config params updated: $updated")
                val gson = Gson()
                // Read on every successful fetch, whether or not the JSON node below is present.
                DataMemory.getInstance().tutorialType =
                    remoteConfig.getLong("tutorialType").toInt()
                val remoteConfigStr = remoteConfig.getString("node")
                // The node holds JSON that Gson maps to RemoteConfigModel; when the string is
                // empty, every view-model setting below keeps its earlier value.
                if (remoteConfigStr.isNotEmpty()) {
                    val remoteConfigModel =
                        gson.fromJson(remoteConfigStr, RemoteConfigModel::class.java)
                    viewModel.setFreeCount(remoteConfigModel.freeCount)
                    viewModel.setRatePoint(remoteConfigModel.ratePoint)
                    viewModel.setIronAppKey(remoteConfigModel.ironAppKey)
                    // Only the integer 1 enables ads; 0, 2 or any other value disables them. The
                    // same rule applies to the tutorial flag.
                    viewModel.setEnableAds(remoteConfigModel.enableAd == 1)
                    viewModel.setEnableTutorial(
                        remoteConfigModel.enableTutorial == 1)
                    // Copies the start and loop values from the nested fullLoop object; parsed
                    // JSON without fullLoop would fail on this access.
                    viewModel.setFullLoopStart(remoteConfigModel.fullLoop.start)
                    viewModel.setFullLoopFrequency(remoteConfigModel.fullLoop.loop)
                }
            } else {
                Log.d("Firebase Remote Config", "Fetch failed")
            }
        }
    }

    private fun initIAP() {
        // The activity serves as both context and listener, so billing results come back through
        // the three overrides below.
        iapHelper = IAPHelper(this, this, productDetailsList)
    }

    override fun onPurchaseCompleted(purchase: Purchase?) {
    }

    /**
     * A null list changes nothing. An empty list sets freemium. Otherwise each acknowledged
     * purchase overwrites the flags, so the last one wins: with [acknowledged auto-renewing,
     * acknowledged non-renewing] the user ends up freemium. Unacknowledged purchases are skipped,
     * and a list of only those leaves the flags unchanged.
     */
    override fun onPurchaseHistoryResponse(purchasedItem: MutableList<Purchase>?) {
        purchasedItem?.let {
            if (purchasedItem.isEmpty()) {
                viewModel.setFreemium(true)
                viewModel.setPremium(false)
                isFreemium = true
            } else {
                for (purchase: Purchase in purchasedItem) {
                    if (purchase.isAcknowledged) {
                        viewModel.setFreemium(!purchase.isAutoRenewing)
                        viewModel.setPremium(purchase.isAutoRenewing)
                        isFreemium = !purchase.isAutoRenewing
                    }
                }
            }
        }
    }

    override fun onProductListResponse(productDetailsHashMap: HashMap<String, ProductDetails>?) {
        // Expects a non-null map, since `!!` throws on null; an empty map returns early and keeps
        // the stored map.
        if (productDetailsHashMap!!.isEmpty()) {
            return
        }
        mProductDetailsHashMap = productDetailsHashMap
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the billing connection, and unregisters the receiver that onCreate registered,
        // keeping the two calls paired.
        iapHelper?.endConnection()
        unregisterReceiver(alarmReceiver)
    }

    //IAP end

    //Override Func

    override fun onBackPressed() {
        // Back on the home destination closes the activity; on any other destination, default
        // handling lets navigation pop back.
        if (getForegroundFragment() is HomeFragment) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun getForegroundFragment(): Fragment? {
        val navHostFragment: Fragment? =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // The first child of the nav host is the current destination; get(0) throws if the nav
        // host has no child fragment.
        return navHostFragment?.childFragmentManager?.fragments?.get(0)
    }


    //Utils Code
    fun shareApp() {
        val PLAY_STORE_LINK =
            "https://play.google.com/store/apps/details?id=com.dorvetor.homedecor".trimIndent()
        // Sends the store link as plain text through a chooser; any failure is only printed, and
        // the user sees nothing.
        try {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, PLAY_STORE_LINK)
            startActivity(Intent.createChooser(sendIntent, ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendFeedBack() {
        // Opens a chooser for a message with a preset recipient, subject and body; failures are
        // only printed.
        try {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "plain/text"
            sendIntent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf("feedback@mail.example")
            )
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Photo To Cartoon Face Filter")
            sendIntent.putExtra(Intent.EXTRA_TEXT, "You are so awesome!\n\n\n")
            startActivity(Intent.createChooser(sendIntent, ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isValidHttp(resultStr: String): Boolean {
        return resultStr.contains("http://")
    }

    fun showInAppReview() {
        val manager = ReviewManagerFactory.create(this)
        // Asks Play for review info first, and launches the flow only when that request succeeds;
        // otherwise the exception is logged.
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener { _ ->
                    // The result of the review flow is not used.
                }
            } else {
                // There was some problem, log the error.
                Timber.e(task.exception)
            }
        }
    }

    fun showRateAppDialog() {
        // Built fresh on each call. "Rate" opens the store page, then dismisses; "No thanks" only
        // dismisses.
        rateAppDialog = Dialog(this)
        rateAppDialog.setContentView(R.layout.dialog_review)
        rateAppDialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        rateAppDialog.setCanceledOnTouchOutside(true)
        rateAppDialog.setCancelable(true)
        val tvRateApp = rateAppDialog.findViewById<MaterialTextView>(R.id.tvRateApp)
        tvRateApp?.setOnClickListener {
            goToPlayStore()
            rateAppDialog.dismiss()
        }
        val tvNoThanks = rateAppDialog.findViewById<MaterialTextView>(R.id.tvNoThanks)
        tvNoThanks?.setOnClickListener {
            rateAppDialog.dismiss()
        }
        rateAppDialog.show()
    }

    private fun goToPlayStore() {
        try {
            // Opens the store page through ACTION_VIEW; an exception such as a missing handler is
            // printed and nothing else happens.
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.dorvetor.homedecor")
            )
            startActivity(browserIntent)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Granted, or Android 13 and later (which never grant the legacy write permission, while the
     * MediaStore save needs none), means save now. A shown rationale explains first and then
     * requests. Otherwise it requests directly; the callback from setPermissionCallback performs
     * the save on grant.
     */
    fun checkPermissionAndDownloadBitmap() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED -> {
                // Permission has already been granted, or is not needed.
                showLoadingNoTextDialog()
                // The bitmap is read from the DataMemory singleton at this moment rather than
                // passed in, so callers must store it there before calling.
                saveMediaToStorage(DataMemory.getInstance().bitmapImageResult)
            }

            // Reached below Android 13 when the user has denied the permission before; the
            // dialog's action then launches the same request as the else branch.
            shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                // Provide an additional rationale to the user.
                showPermissionRequestDialog(
                    this@MainActivity,
                    getString(R.string.permission_title),
                    getString(R.string.write_permission_request)
                ) {
                    requestPermissionLauncher
                        .launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }

            else -> {
                // Request permission.
                requestPermissionLauncher
                    .launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    private fun setPermissionCallback() {
        // On grant, runs the same dialog-and-save sequence as the already-granted branch; a denial
        // does nothing.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    showLoadingNoTextDialog()
                    saveMediaToStorage(DataMemory.getInstance().bitmapImageResult)
                }
            }
    }

    private fun saveMediaToStorage(bitmap: Bitmap?) {
        // The file is named after the current epoch millisecond, e.g. 1234567890123.jpg, so two
        // saves in the same millisecond share a name.
        val fileName = "${System.currentTimeMillis()}.jpg"
        try {
            var fos: OutputStream? = null
            // From Android 10 on, the file goes through MediaStore into Pictures by relative path,
            // with no file-system path or write permission needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentResolver?.also { resolver ->
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    }
                    val imageUri: Uri? =
                        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    fos = imageUri?.let {
                        resolver.openOutputStream(it)
                    }
                }
            } else {
                // Before Android 10, it writes directly into the public Pictures directory, which
                // needs the write permission checked earlier.
                val imagesDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val image = File(imagesDir, fileName)
                fos = FileOutputStream(image)
            }
            // use closes the stream even if compress throws. The image is written as JPEG at
            // quality 100, the maximum.
            fos?.use {
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
                hideLoadingNoTextDialog()
                showToastSaveImageSuccess()
            } ?: hideLoadingNoTextDialog() // no stream: nothing saved
        } catch (e: Exception) {
            // Any failure still hides the loading dialog, so it never stays stuck on screen.
            e.printStackTrace()
            hideLoadingNoTextDialog()
        }

    }

    fun shareImage(bitmap: Bitmap) {
        try {
            // Writes to the fixed cacheDir/images/image.png path, overwriting the previous share
            // and the file that createFileFromBitmapPicker writes. On IOException, the method
            // returns without sharing.
            val file = File(this.cacheDir, "images")
            file.mkdirs()
            val fOut = FileOutputStream(file.toString() + "/" + "image.png")
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            fOut.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        val imagePath = File(this.cacheDir, "images")
        val newFile = File(imagePath, "image.png")
        // The authority string must match the FileProvider declared for the app, and the
        // provider's paths must cover the cache images folder.
        val contentUri = FileProvider.getUriForFile(this, "com.dorvetor.homedecor.fileprovider", newFile)
        if (contentUri != null) {

            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            // Lets the receiving app read the content URI, which reaches it through EXTRA_STREAM.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.setDataAndType(contentUri, contentResolver.getType(contentUri))
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            shareIntent.type = "image/png"
            startActivity(Intent.createChooser(shareIntent, "Choose an app"))
        }
    }

    /**
     * Writes to the same cache path as shareImage and returns that File, or null when writing
     * fails with IOException.
     */
    fun createFileFromBitmapPicker(bitmap: Bitmap): File? {
        try {
            val file = File(this.cacheDir, "images")
            file.mkdirs()
            val fOut = FileOutputStream(file.toString() + "/" + "image.png")
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            fOut.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        val imagePath = File(this.cacheDir, "images")
        return File(imagePath, "image.png")
    }

    private fun showToastSaveImageSuccess() {
        // Inflates the custom toast layout and shows it long, at the top of the screen, offset 20
        // pixels down.
        val layout = layoutInflater.inflate(
            R.layout.custom_toast, findViewById(R.id.custom_toast_layout)
        )
        val toast = Toast(this@MainActivity)
        toast.apply {
            setGravity(Gravity.TOP, 0, 20)
            duration = Toast.LENGTH_LONG
            view = layout
            show()
        }

    }

    private fun initLoadingDialog() {
        loadingNoTextDialog = Dialog(this)
        loadingNoTextDialog.setContentView(R.layout.loading_no_text_layout)
        loadingNoTextDialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Neither loading dialog can be dismissed by touch or back; code must hide them, as
        // saveMediaToStorage does on every path.
        loadingNoTextDialog.setCanceledOnTouchOutside(false)
        loadingNoTextDialog.setCancelable(false)

        loadingWithTextDialog = Dialog(this)
        loadingWithTextDialog.setContentView(R.layout.loading_with_text_layout)
        loadingWithTextDialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        loadingWithTextDialog.setCanceledOnTouchOutside(false)
        loadingWithTextDialog.setCancelable(false)
    }


    /**
     * The isShowing checks make repeated show or hide calls harmless no-ops.
     */
    fun showLoadingNoTextDialog() {
        if (!loadingNoTextDialog.isShowing) {
            loadingNoTextDialog.show()
        }
    }


    fun hideLoadingNoTextDialog() {
        if (loadingNoTextDialog.isShowing) {
            loadingNoTextDialog.dismiss()
        }
    }

    fun showLoadingWithTextDialog() {
        if (!loadingWithTextDialog.isShowing) {
            loadingWithTextDialog.show()
        }
    }

    fun hideLoadingWithTextDialog() {
        if (loadingWithTextDialog.isShowing) {
            loadingWithTextDialog.dismiss()
        }
    }

    private fun initListDataStyle() {
        // The 32 entries each pair a preview image with a name string; their order here sets the
        // order the view model receives.
        viewModel.setDataStyleList(ArrayList<StyleObj>().apply {
            add(StyleObj(R.mipmap.style_christmas, R.string.txt_style_1))
            add(StyleObj(R.mipmap.style_modern, R.string.txt_style_2))
            add(StyleObj(R.mipmap.style_minimalist, R.string.txt_style_3))
            add(StyleObj(R.mipmap.style_tropical, R.string.txt_style_4))
            add(StyleObj(R.mipmap.style_interior_ai, R.string.txt_style_5))
            add(StyleObj(R.mipmap.style_zen, R.string.txt_style_6))
            add(StyleObj(R.mipmap.style_midcentury_modern, R.string.txt_style_7))
            add(StyleObj(R.mipmap.style_biophilic, R.string.txt_style_8))
            add(StyleObj(R.mipmap.style_industrial, R.string.txt_style_9))
            add(StyleObj(R.mipmap.style_cottagecore, R.string.txt_style_10))
            add(StyleObj(R.mipmap.style_bohemian, R.string.txt_style_11))
            add(StyleObj(R.mipmap.style_art_deco, R.string.txt_style_12))
            add(StyleObj(R.mipmap.style_scandinavian, R.string.txt_style_13))
            add(StyleObj(R.mipmap.style_cyberpunk, R.string.txt_style_14))
            add(StyleObj(R.mipmap.style_contemporary, R.string.txt_style_15))
            add(StyleObj(R.mipmap.style_ski_chalet, R.string.txt_style_16))
            add(StyleObj(R.mipmap.style_sketch, R.string.txt_style_17))
            add(StyleObj(R.mipmap.style_maximalist, R.string.txt_style_18))
            add(StyleObj(R.mipmap.style_art_nouveau, R.string.txt_style_19))
            add(StyleObj(R.mipmap.style_vaporwave, R.string.txt_style_20))
            add(StyleObj(R.mipmap.style_baroque, R.string.txt_style_21))
            add(StyleObj(R.mipmap.style_tribal, R.string.txt_style_22))
            add(StyleObj(R.mipmap.style_japanese_design, R.string.txt_style_23))
            add(StyleObj(R.mipmap.style_gaming_room, R.string.txt_style_24))
            add(StyleObj(R.mipmap.style_rustic, R.string.txt_style_25))
            add(StyleObj(R.mipmap.style_coastal, R.string.txt_style_26))
            add(StyleObj(R.mipmap.style_farmhouse, R.string.txt_style_27))
            add(StyleObj(R.mipmap.style_vintage, R.string.txt_style_28))
            add(StyleObj(R.mipmap.style_french_country, R.string.txt_style_29))
            add(StyleObj(R.mipmap.style_halloween, R.string.txt_style_30))
            add(StyleObj(R.mipmap.style_medieval, R.string.txt_style_31))
            add(StyleObj(R.mipmap.style_neoclassic, R.string.txt_style_32))
        })
    }

    private fun initListDataRoom() {
        // The 25 room entries each hold only a name string, in the order given.
        viewModel.setDataRoomList(ArrayList<RoomObj>().apply {
            add(RoomObj(R.string.txt_room_1))
            add(RoomObj(R.string.txt_room_2))
            add(RoomObj(R.string.txt_room_3))
            add(RoomObj(R.string.txt_room_4))
            add(RoomObj(R.string.txt_room_5))
            add(RoomObj(R.string.txt_room_6))
            add(RoomObj(R.string.txt_room_7))
            add(RoomObj(R.string.txt_room_8))
            add(RoomObj(R.string.txt_room_9))
            add(RoomObj(R.string.txt_room_10))
            add(RoomObj(R.string.txt_room_11))
            add(RoomObj(R.string.txt_room_12))
            add(RoomObj(R.string.txt_room_13))
            add(RoomObj(R.string.txt_room_14))
            add(RoomObj(R.string.txt_room_15))
            add(RoomObj(R.string.txt_room_16))
            add(RoomObj(R.string.txt_room_17))
            add(RoomObj(R.string.txt_room_18))
            add(RoomObj(R.string.txt_room_19))
            add(RoomObj(R.string.txt_room_20))
            add(RoomObj(R.string.txt_room_21))
            add(RoomObj(R.string.txt_room_22))
            add(RoomObj(R.string.txt_room_23))
            add(RoomObj(R.string.txt_room_24))
            add(RoomObj(R.string.txt_room_25))
        })
    }

    private fun initListImageRandom() {
        // The 14 sample room images are stored as resource IDs.
        viewModel.setDataImagesRandom(ArrayList<Int>().apply {
            add(R.mipmap.room_demo_1)
            add(R.mipmap.room_demo_2)
            add(R.mipmap.room_demo_3)
            add(R.mipmap.room_demo_4)
            add(R.mipmap.room_demo_5)
            add(R.mipmap.room_demo_6)
            add(R.mipmap.room_demo_7)
            add(R.mipmap.room_demo_8)
            add(R.mipmap.room_demo_9)
            add(R.mipmap.room_demo_10)
            add(R.mipmap.room_demo_11)
            add(R.mipmap.room_demo_12)
            add(R.mipmap.room_demo_13)
            add(R.mipmap.room_demo_14)
        })
    }

    fun showErrorDialog(errorTitle: String, errorMessage: String) {
        // Built fresh on each call with the given title and message; "OK" and outside touch both
        // dismiss it.
        errorDialog = Dialog(this)
        errorDialog.setContentView(R.layout.dialog_error)
        errorDialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        errorDialog.setCanceledOnTouchOutside(true)
        errorDialog.setCancelable(true)
        errorDialog.findViewById<MaterialTextView>(R.id.tvErrorTitle)?.text = errorTitle
        errorDialog.findViewById<MaterialTextView>(R.id.tvErrorMessage)?.text = errorMessage
        errorDialog
            .findViewById<MaterialTextView>(R.id.tvOk)?.setOnClickListener {
                errorDialog.dismiss()
            }
        errorDialog.show()
    }

    companion object {
        /**
         * The channel ID must be the same when the channel is created and when the builder posts
         * to it. The fixed notification ID makes each new notification replace the previous one.
         */
        private const val CHANNEL_ID = "Baby Marker"
        private const val NOTIFICATION_ID = 1
    }

    private fun createNotificationChannel(context: Context) {
        // Creating a channel whose ID already exists creates no duplicate; high importance allows
        // heads-up display.
        val name = "Schedule Notification Channel"
        val descriptionText = "Channel for handling alarm notifications"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
            description = descriptionText
        }
        val notificationManager =
            context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    @SuppressLint("UnsafeImplicitIntentLaunch")
    fun scheduleNotification(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!schedNotificationManager.isPermissionAllow()) {
                startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
                return false
            }
        }
        // The channel is created before the alarm is set, so the notification posted later has a
        // channel to use.
        createNotificationChannel(this)
        schedNotificationManager.setAlarm()
        return true
    }

    fun cancelSchedule() {
        schedNotificationManager.cancelAlarm()
    }

    /**
     * Registered as not exported in onCreate, so it only receives this app's own broadcasts, and
     * only while this activity is alive.
     */
    inner class AlarmReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            context?.let {
                showNotification(it, intent)
            }
        }

        @SuppressLint("MissingPermission")
        private fun showNotification(context: Context, intent: Intent?) {
            val notificationIntent = Intent(context, MainActivity::class.java)
            // Tapping the notification starts MainActivity in a fresh task and clears any existing
            // task.
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // Uses request code 0 with FLAG_IMMUTABLE, which Android 12 and later require for a
            // PendingIntent.
            val pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)

            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText("New trial has arrived")
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)

            val notificationManager = NotificationManagerCompat.from(context)
            // Posts only when POST_NOTIFICATIONS is granted; otherwise the notification is
            // silently dropped.
            if (ActivityCompat.checkSelfPermission(
                    this@MainActivity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                notificationManager.notify(NOTIFICATION_ID, builder.build())
            }
        }
    }

}
