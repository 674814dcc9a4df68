/*
 * Drives the home screen where a user picks or captures a room photo, chooses a room type and a
 * style, and asks a server for a redesigned image. The picked photo and the room and style strings
 * live in the DataMemory singleton, so a selection outlives this fragment's view, while stored
 * flags and counters are read from MainViewModel flows. Button presses arrive as HomeEvent values
 * on viewModel.homeEvent. A render request passes a premium and free-count gate and may go through
 * an ad via AdHelper; generateContent then posts a multipart form, and a success event leads to
 * decrypting the reply, downloading the result image and opening the result screen. Failures
 * anywhere on that path go back through viewModel.handleRenderNewIdeaFailed, whose event hides the
 * loading dialog and shows an error.
 */
package com.dorvetor.homedecor.ui.screen.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.basemvvm.utils.AdHelper
import com.example.basemvvm.utils.IAdHelperListener
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.dorvetor.homedecor.R
import com.dorvetor.homedecor.data.DataMemory
import com.dorvetor.homedecor.data.model.api.BaseResponse
import com.dorvetor.homedecor.data.model.api.ResultResponseModel
import com.dorvetor.homedecor.data.model.db.RoomObj
import com.dorvetor.homedecor.data.model.db.StyleObj
import com.dorvetor.homedecor.databinding.FragmentHomeBinding
import com.dorvetor.homedecor.ui.screen.dialog.TrialDialogListener
import com.dorvetor.homedecor.ui.screen.main.MainActivity
import com.dorvetor.homedecor.ui.screen.main.MainViewModel
import com.dorvetor.homedecor.utils.BitmapUtil
import com.dorvetor.homedecor.utils.DecryptionUtil
import com.dorvetor.homedecor.utils.InAppReview
import com.dorvetor.homedecor.utils.dateTimeToIntervalSince1960
import com.dorvetor.homedecor.utils.getFragmentNavController
import com.dorvetor.homedecor.utils.intervalToLocalDateTime
import com.dorvetor.homedecor.utils.toLocalDateTime
import com.ironsource.mediationsdk.IronSource
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

/**
 * Hilt injects this fragment through its Hilt_HomeFragment base; the fragment is also the callback
 * target for both list adapters, the ad helper and the trial dialog.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment(), StyleListAdapter.OnItemClickListener,
    RoomListAdapter.OnItemClickListener, IAdHelperListener, TrialDialogListener {
    /**
     * Assigned in onCreateView, so touching it before the view exists throws.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * Scoped to this fragment, so isPaywallActive and the last server reply survive view
     * recreation while the fragment stays on the back stack.
     */
    internal val viewModel: HomeViewModel by viewModels()
    /**
     * Shared with the activity; exposes stored flags and counters as flows and the room, style and
     * demo image lists as LiveData.
     */
    internal val mainViewModel: MainViewModel by activityViewModels()
    private val navController by lazy {
        findNavController()
    }
    /**
     * Starts true and is overwritten by the stored flag, by the premium observer and again before
     * each render, so freemium behaviour applies until the first read lands.
     */
    private var isFreemium = true
    /**
     * Local copies of stored counters; the stored values in mainViewModel stay authoritative and
     * are re-read before use.
     */
    private var countOpenApp = 0
    private var countImageRendered = 0
    private var isFirstTimeInstall = false
    private var ironAppKey = "YOUR_IRONSOURCE_APP_KEY"
    var adHelper: AdHelper? = null

    private lateinit var listRoomAdapter: RoomListAdapter
    private lateinit var listStyleAdapter: StyleListAdapter

    /**
     * Replaced as a whole by the observers in initObserver; the adapters get the same lists
     * through setListData.
     */
    private var listDataRoom = arrayListOf<RoomObj>()
    private var listDataStyle = arrayListOf<StyleObj>()
    /**
     * Resource ids of bundled demo images, drawn from by getRandomPhoto.
     */
    private var listDataImagesRandom = arrayListOf<Int>()
    /**
     * Free renders a freemium user gets before the trial dialog appears; 6 only until the stored
     * value is read.
     */
    var freeCount = 6
    var isAdsEnable = false
    var isFirstTime = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        (requireActivity() as MainActivity).initTrialDialog(this)
        // A new AdHelper per view; once its ad flow ends it calls adHelperOnCompleted, which
        // continues the render.
        adHelper = AdHelper(requireContext())

        // This launch returns at once, so the code after it (initView, ivPremium) reads these
        // fields before the stored values arrive; the rate check waits for it.
        val storedValuesRead = lifecycleScope.launch {
            // Each first() takes the current stored value and stops collecting, so these are
            // snapshots, not live updates.
            isFirstTimeInstall = mainViewModel.isFirstTimeInstall.first()
            isFreemium = mainViewModel.isFreemium.first()
            countOpenApp = mainViewModel.countOpenApp.first()

            freeCount = mainViewModel.freeCount.first()
            countImageRendered = mainViewModel.countImageRendered.first()
            ironAppKey = mainViewModel.ironAppKey.first()
            isAdsEnable = mainViewModel.isEnableAds.first()

            // The review flow is launched at most once, because the stored flag is cleared right
            // after.
            if (mainViewModel.firstReview.first()){
                InAppReview.launchReviewFlow(requireActivity())
                mainViewModel.setFirstReview(false)
            }
            // Increments the stored open count from a fresh read, e.g. a stored 3 becomes 4; the
            // countOpenApp field keeps the pre-increment value.
            lifecycleScope.launch {
                isFirstTime = mainViewModel.isFirstTimeInstall.first()
                mainViewModel.setCountOpenApp(mainViewModel.countOpenApp.first() + 1)
            }

            // isFirstTime is only set once the inner read above resumes, so the value read at the
            // start of this block decides.
            if (isFirstTimeInstall){
                // The first-install flag is cleared after the first home display, so later
                // launches read false.
                mainViewModel.setFirstTimeInstall(false)
            }

            requireActivity().runOnUiThread {
                // After a one-second delay a freemium user is sent to the membership screen;
                // setting isPaywallActive keeps it from opening again while this HomeViewModel
                // lives.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!viewModel.isPaywallActive) {
                        if (isFreemium) {
                            getFragmentNavController(
                                R.id.nav_host_fragment
                            )?.navigate(R.id.action_homeFragment_to_memberFragment)
                            viewModel.isPaywallActive = true
                        }
                    }
                }, 1000)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Collected on the view lifecycle, so events stop being handled once the view is
            // destroyed.
            viewModel.homeEvent.collect { event ->
                when (event) {
                    is HomeEvent.HandleRenderNewIdea -> {
                        (activity as MainActivity).logEventFirebaseWithParams("tutorials_tap_render_new_idea", isFreemium, "") // log event
                        // A render needs all three inputs: a picked bitmap, a room string and a
                        // style string.
                        if (DataMemory.getInstance().imageBitmapPicker == null || DataMemory.getInstance().roomString.isEmpty() || DataMemory.getInstance().styleString.isEmpty()) {
                            (activity as MainActivity).showErrorDialog(
                                getString(R.string.input_invalid_title), getString(R.string.input_invalid_message)
                            )
                        } else {
                            // check vip --> limit free count --> ads
                            isFreemium = mainViewModel.isFreemium.first()
                            // These are re-read here because the fields set at view creation can
                            // be outdated after earlier renders or a purchase.
                            countImageRendered = mainViewModel.countImageRendered.first()
                            freeCount = mainViewModel.freeCount.first()
                            isAdsEnable = mainViewModel.isEnableAds.first()

                            if (isFreemium) {
                                // With freeCount 6, counts 0 to 5 go through an ad and then
                                // render; a count of 6 or more shows the trial dialog instead.
                                if (countImageRendered < freeCount) {
                                    adHelper?.displayInterstitialOrRewarded(this@HomeFragment)
                                } else {
                                    (requireActivity() as MainActivity).trialDialog?.show()
                                }
                            } else {
                                // A premium user skips both the ad and the free-count limit.
                                generateContent()
                            }
                        }
                    }

                    is HomeEvent.HandleRenderNewIdeaSuccess -> {
                        // The raw reply is taken from viewModel.resultResponse, not from the event
                        // itself.
                        handleResultRenderNewIdea(viewModel.resultResponse)
                    }

                    is HomeEvent.HandleRenderNewIdeaFailed -> {
                        (activity as MainActivity).hideLoadingWithTextDialog()
                        (activity as MainActivity).showErrorDialog(
                            getString(R.string.error_default_title),
                            getString(R.string.error_default_message),
                        )
                    }

                    is HomeEvent.HandleGoUpgradePremium -> {
                        (activity as MainActivity).logEventFirebaseWithParams("home_tap_vip", isFreemium, "") // log event
                        val goFragment = HomeFragmentDirections.actionGlobalMemberFragment(false)
                        findNavController().navigate(goFragment)
                    }

                    is HomeEvent.HandleGoSetting -> {
                        findNavController().navigate(R.id.action_homeFragment_to_settingFragment)
                    }

                    is HomeEvent.HandlePickRandomPhoto -> {
                        (activity as MainActivity).logEventFirebaseWithParams("home_tap_random_generate", isFreemium, "") // log event
                        getRandomPhoto()
                    }

                    is HomeEvent.HandleOpenGallery -> {
                        // The picked image comes back through onActivityResult, not through this
                        // call.
                        ImagePicker.with(this@HomeFragment)
                            .galleryOnly()
                            .crop()             //Get images from Gallery
                            .maxResultSize(1000, 1000) //Final image resolution will be at most 1000 x 1000
                            .galleryMimeTypes(
                                mimeTypes = arrayOf("image/*"),
                            )
                            .start()
                    }

                    is HomeEvent.HandleOpenCamera -> {
                        ImagePicker.with(this@HomeFragment)
                            .cameraOnly()
                            .crop()            //User can only capture image using Camera
                            .maxResultSize(1000, 1000)
                            .start()    //Final image resolution will be at most 1000 x 1000
                    }
                }
            }
        }

        initView()
        initObserver()

        //reset render count
        val prefs = requireContext().getSharedPreferences("NEXT_TRIAL_RESET_DAY", Context.MODE_PRIVATE)
        // When nothing is stored yet, the default 0 is converted, so the reset check below decides
        // from that value.
        val nextTrialResetDay = prefs.getLong("NEXT_TRIAL_RESET_DAY", 0).intervalToLocalDateTime()

        val today = Calendar.getInstance(TimeZone.getDefault()).toLocalDateTime()
        // Compares full date-times, not days: with a stored reset at 12:00 today, opening at 09:00
        // keeps the count and opening at 13:00 resets it to 0.
        if (today.isEqual(nextTrialResetDay) || today.isAfter(nextTrialResetDay)) {
            mainViewModel.setCountImageRendered(0)
            val tomorrow = Calendar.getInstance(TimeZone.getDefault())
            tomorrow.add(Calendar.DAY_OF_YEAR, 1)
            // The next reset is set to 12:00:00 tomorrow in the device's time zone, whatever time
            // the reset happened.
            tomorrow.set(Calendar.HOUR_OF_DAY, 12) //set timer is 12 pm
            tomorrow.set(Calendar.MINUTE, 0)
            tomorrow.set(Calendar.SECOND, 0)
            prefs.edit().putLong("NEXT_TRIAL_RESET_DAY", tomorrow.toLocalDateTime().dateTimeToIntervalSince1960()).apply()
        }

        lifecycleScope.launch {
            // Waits for the stored-value launch so countOpenApp holds the stored count rather than
            // its default 0.
            storedValuesRead.join()
            if (!DataMemory.getInstance().isShowRateAppInHome) {
                // The rate dialog appears only when the stored open count is 2, 4 or 6, and the
                // DataMemory flag limits it to once per process.
                if (countOpenApp == 2 || countOpenApp == 4 || countOpenApp == 6) {
                    (activity as MainActivity).showRateAppDialog()
                    DataMemory.getInstance().isShowRateAppInHome = true
                }
            }
        }

        binding.ivPremium.visibility = if (isFreemium) View.VISIBLE else View.GONE
        (activity as MainActivity).logEventFirebaseWithParams("home_screen", isFreemium, "") // log event
    }

    /**
     * Builds the render request from DataMemory and hands it to the view model; the outcome comes
     * back as a success or failure HomeEvent.
     */
    internal fun generateContent() {
        Timber.tag("Result Generate").d("Generate content")

        (activity as MainActivity).showLoadingWithTextDialog()

        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The !! needs a picked bitmap; the render event checks for one first, and
        // adHelperOnCompleted recaptures it from the view before calling this.
        val fileImage = (activity as MainActivity).createFileFromBitmapPicker(DataMemory.getInstance().imageBitmapPicker!!)
        if (fileImage != null) {
            builder.addFormDataPart(
                "image",
                fileImage.name,
                fileImage.asRequestBody(MultipartBody.FORM)
            )

            builder.addFormDataPart("room", DataMemory.getInstance().roomString)
            builder.addFormDataPart("style", DataMemory.getInstance().styleString)
            val requestBody = builder.build()

            //call api
            viewModel.renderNewIdea(requestBody)
        } else {
            // When no file could be made, the request is skipped and the failure event hides the
            // loading dialog.
            viewModel.handleRenderNewIdeaFailed()
        }
    }

    /**
     * Restores a previously picked photo from DataMemory, so it reappears when the user returns to
     * this screen.
     */
    private fun initView() {
        if (DataMemory.getInstance().imageBitmapPicker != null) {
            binding.tvHintHome.visibility = View.GONE
            binding.ivPhotoPicked.visibility = View.VISIBLE
            binding.ivPhotoPicked.setImageBitmap(DataMemory.getInstance().imageBitmapPicker)
        }

        listRoomAdapter = RoomListAdapter(listDataRoom, this)
        listStyleAdapter = StyleListAdapter(listDataStyle, this)

        // Both lists scroll horizontally; setHasFixedSize tells the RecyclerView that changes to
        // its items do not change its own size.
        binding.rvRoomList.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvRoomList.setHasFixedSize(true)
        binding.rvRoomList.adapter = listRoomAdapter

        binding.rvStyleList.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvStyleList.setHasFixedSize(true)
        binding.rvStyleList.adapter = listStyleAdapter
        binding.ivPremium.visibility = if (isFreemium) View.VISIBLE else View.GONE
    }

    /**
     * All observers use viewLifecycleOwner, so they detach with the view and are attached again on
     * the next onViewCreated.
     */
    private fun initObserver() {
        mainViewModel.getDataRoomList().observe(viewLifecycleOwner) {
            listDataRoom = it
            listRoomAdapter.setListData(it)
        }

        mainViewModel.getDataStyleList().observe(viewLifecycleOwner) {
            listDataStyle = it
            listStyleAdapter.setListData(it)
        }

        mainViewModel.getDataImagesRandom().observe(viewLifecycleOwner) {
            listDataImagesRandom = it
        }

        // The stored premium flag is inverted into isFreemium, and the premium badge shows only
        // for freemium users.
        mainViewModel.getPremium().observe(viewLifecycleOwner) {
            isFreemium = !it
            binding.ivPremium.visibility = if (it) View.GONE else View.VISIBLE
        }

        mainViewModel.getRoomSelectedPos().observe(viewLifecycleOwner) {
            // A full rebind follows so the old selection loses its highlight as well as the new
            // one gaining it.
            listRoomAdapter.setSelectedPos(it)
            listRoomAdapter.notifyDataSetChanged()
        }

        mainViewModel.getStyleSelectedPos().observe(viewLifecycleOwner) {
            listStyleAdapter.setSelectedPos(it)
            listStyleAdapter.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other status, such as a cancelled pick, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                EXIF_PHOTOPICKER_REQUEST_CODE -> { //PhotoPicker
                    val photoUri = Uri.parse(data?.data.toString())
                    binding.tvHintHome.visibility = View.GONE
                    binding.ivPhotoPicked.visibility = View.VISIBLE
                    binding.ivPhotoPicked.setImageURI(photoUri)
                    // Posting defers the capture until the view has drawn the new image, so
                    // loadBitmapFromView records the picture as displayed.
                    binding.ivPhotoPicked.post {
                        DataMemory.getInstance()
                            .setImageBitmapPicker(BitmapUtil.loadBitmapFromView(binding.ivPhotoPicked))
                    }
                }
            }
        }
    }

    /**
     * Fills the form with a demo: the first room type and a bundled image, leaving the chosen
     * style unchanged.
     */
    internal fun getRandomPhoto() {
        //room random
        mainViewModel.setRoomSelectedPos(0)
        // The room string is the lowercased text of the room's string resource, the same form
        // onItemRoomClick stores.
        DataMemory.getInstance().setRoomString(listDataRoom[0].contentId?.let { getString(it).lowercase() })

        //image random
        var image = DataMemory.getInstance().randomImageDemo
        // Draws again until the pick differs from the previous demo, so two presses in a row never
        // show the same image.
        while (image == DataMemory.getInstance().randomImageDemo) {
            image = listDataImagesRandom.random()
        }
        DataMemory.getInstance().randomImageDemo = image

        // Builds an android.resource URI from the package name and the drawable resource id.
        val imageUri = Uri.parse("android.resource://${activity?.packageName}/$image")

        binding.tvHintHome.visibility = View.GONE
        binding.ivPhotoPicked.visibility = View.VISIBLE
        binding.ivPhotoPicked.setImageURI(imageUri)
        binding.ivPhotoPicked.post {
            DataMemory.getInstance()
                .setImageBitmapPicker(BitmapUtil.loadBitmapFromView(binding.ivPhotoPicked))
        }
    }

    /**
     * Turns the server's encrypted reply into a downloaded result image, or a failure event on any
     * problem.
     */
    internal fun handleResultRenderNewIdea(resultResponse: String) {
        try {
            //parse response
            val responseDecrypt = DecryptionUtil.decryptGenArt(resultResponse)
            Timber.d("Response: $responseDecrypt")
            // The JSON is parsed twice: first as BaseResponse to check that error_code is 0, then
            // as ResultResponseModel to read data.result.
            val responseModel = Gson().fromJson(responseDecrypt, BaseResponse::class.java)
            if (responseModel != null && responseModel.error_code == 0) {
                val newResponse =
                    Gson().fromJson(responseDecrypt, ResultResponseModel::class.java)
                if (newResponse != null) {
                    if (newResponse.data.result.isNotEmpty()) {
                        loadBitmapFromUrl(
                            if ((activity as MainActivity).isValidHttp(newResponse.data.result)) {
                                newResponse.data.result
                            } else {
                                "http://images.example" + newResponse.data.result
                            }
                        )
                    } else {
                        viewModel.handleRenderNewIdeaFailed()
                    }
                }
            } else {
                viewModel.handleRenderNewIdeaFailed()
            }
        } catch (e: Exception) {
            // Any exception from decryption or parsing ends in the failure event instead of a
            // crash.
            e.printStackTrace()
            viewModel.handleRenderNewIdeaFailed()
        }
    }

    /**
     * Downloads the result image; failure and cancellation both end in the failure event, while
     * success stores the image and navigates.
     */
    private fun loadBitmapFromUrl(imageUrl: String) {
        ImageLoader.getInstance().loadImage(imageUrl, object : SimpleImageLoadingListener() {
            override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
                super.onLoadingFailed(imageUri, view, failReason)
                viewModel.handleRenderNewIdeaFailed()
            }

            override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                super.onLoadingComplete(imageUri, view, loadedImage)
                if (loadedImage != null) {
                    (activity as MainActivity).hideLoadingWithTextDialog()
                    lifecycleScope.launch {
                        countImageRendered = mainViewModel.countImageRendered.first()
                    }
                    // setCountImageRendered returns a job, and the navigation below waits for it
                    // to finish.
                    val countStored = mainViewModel.setCountImageRendered(countImageRendered + 1)
                    // DataMemory keeps a mutable ARGB_8888 copy rather than the loader's own
                    // bitmap instance.
                    DataMemory.getInstance().setBitmapImageResult(loadedImage.copy(Bitmap.Config.ARGB_8888, true))
                    // The result screen reads the render count (rate point), so it opens once the new count is stored.
                    lifecycleScope.launch { countStored.join(); findNavController().navigate(R.id.action_homeFragment_to_resultFragment) }
                } else {
                    viewModel.handleRenderNewIdeaFailed()
                }
            }

            override fun onLoadingCancelled(imageUri: String?, view: View?) {
                super.onLoadingCancelled(imageUri, view)
                viewModel.handleRenderNewIdeaFailed()
            }
        })
    }

    /**
     * contentId is a string resource id; an item without one is ignored, with no selection or
     * event.
     */
    override fun onItemRoomClick(position: Int) {
        val curRoom = listDataRoom[position].contentId?.let { getString(it) }
        if (curRoom != null) {
            mainViewModel.setRoomSelectedPos(position)
            DataMemory.getInstance().setRoomString(curRoom.lowercase())
            (activity as MainActivity).logEventFirebaseWithParams("home_tap_room_name", isFreemium, curRoom) // log event
        }
    }

    override fun onItemStyleClick(position: Int) {
        val curStyle = listDataStyle[position].contentId?.let { getString(it) }
        if (curStyle != null) {
            mainViewModel.setStyleSelectedPos(position)
            // Stored lowercased, matching the form sent as the style field of the render request.
            DataMemory.getInstance().setStyleString(curStyle.lowercase())
        }
    }

    companion object {
        /**
         * onActivityResult only handles results carrying this request code.
         */
        const val EXIF_PHOTOPICKER_REQUEST_CODE = 2404
    }


    override fun onPause() {
        super.onPause()
        // Forwards pause and resume to the IronSource SDK, matching the fragment lifecycle.
        IronSource.onPause(activity)
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(activity)
    }

    /**
     * Called when the ad flow ends; the bitmap is recaptured from the displayed photo before the
     * request is built.
     */
    override fun adHelperOnCompleted() {
        DataMemory.getInstance()
            .setImageBitmapPicker(BitmapUtil.loadBitmapFromView(binding.ivPhotoPicked))
        generateContent()
    }

    /**
     * Closes the trial dialog and emits the upgrade event, whose handler opens the membership
     * screen.
     */
    override fun openIAP() {
        (requireActivity() as MainActivity).trialDialog?.dismiss()
        viewModel.handleGoUpgradePremium()
    }

    /**
     * Stores whether a reminder was scheduled; turning it off cancels the schedule and shows a
     * toast but leaves the stored flag as it was.
     */
    override fun scheduleNotify(isChecked: Boolean) {
        val prefs = requireContext().getSharedPreferences("IS_REMINDER_ENABLE", Context.MODE_PRIVATE)
        if (isChecked) {
            val isPushNotificationEnable = (requireActivity() as MainActivity).scheduleNotification()
            if (isPushNotificationEnable) {
                Toast.makeText(requireContext(), "Reminder enable successfully", Toast.LENGTH_SHORT).show()
                prefs.edit().putBoolean("IS_REMINDER_ENABLE", true).apply()
            } else {
                Toast.makeText(requireContext(), "Provide permission to set reminder", Toast.LENGTH_SHORT).show()
                prefs.edit().putBoolean("IS_REMINDER_ENABLE", false).apply()
            }
        } else {
            (requireActivity() as MainActivity).cancelSchedule()
            Toast.makeText(requireContext(), "Cancel reminder successfully", Toast.LENGTH_SHORT).show()
        }
    }
}
