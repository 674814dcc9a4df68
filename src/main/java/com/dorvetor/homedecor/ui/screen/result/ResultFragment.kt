/*
 * Shows the rendered design image and runs re-renders from it. Events from ResultViewModel's
 * resultEvent flow are handled in onViewCreated. A "render new idea" event is checked against
 * premium state and the free render count. It then either calls generateContent directly or goes
 * through an interstitial ad, whose completion callback adHelperOnCompleted calls generateContent.
 * The request's outcome comes back as another event: handleResultRenderNewIdea decrypts and parses
 * the response, and loadBitmapFromUrl fetches the image into the shared DataMemory singleton and
 * the view. Every handler casts the host activity to MainActivity, so the fragment only works
 * inside that activity.
 */
package com.dorvetor.homedecor.ui.screen.result

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.basemvvm.utils.AdHelper
import com.example.basemvvm.utils.IAdHelperListener
import com.google.gson.Gson
import com.ironsource.mediationsdk.IronSource
import com.dorvetor.homedecor.BR
import com.dorvetor.homedecor.R
import com.dorvetor.homedecor.data.DataMemory
import com.dorvetor.homedecor.data.model.api.BaseResponse
import com.dorvetor.homedecor.data.model.api.ResultResponseModel
import com.dorvetor.homedecor.databinding.FragmentResultBinding
import com.dorvetor.homedecor.ui.screen.dialog.TrialDialogListener
import com.dorvetor.homedecor.ui.screen.main.MainActivity
import com.dorvetor.homedecor.ui.screen.main.MainViewModel
import com.dorvetor.homedecor.utils.BitmapUtil
import com.dorvetor.homedecor.utils.DecryptionUtil
import com.dorvetor.homedecor.utils.drawWatermark
import com.dorvetor.homedecor.utils.toPx
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

/**
 * Implements IAdHelperListener so the ad helper can call adHelperOnCompleted once an interstitial
 * finishes, and TrialDialogListener so the trial dialog's actions arrive at openIAP and
 * scheduleNotify.
 */
@AndroidEntryPoint(Fragment::class)
class ResultFragment: Hilt_ResultFragment(), IAdHelperListener, TrialDialogListener {
    private lateinit var binding: FragmentResultBinding
    internal val viewModel by viewModels<ResultViewModel>()
    internal val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * These fields hold local copies of MainViewModel settings. The defaults below apply until the
     * coroutine in onViewCreated, or a later re-read, replaces them.
     */
    var isFreemium = true
    var isEnableAds = true
    private var fullLoopStart = 1
    private var fullLoopFrequency = 1
    var countImageRendered = 0
    var adHelper: AdHelper? = null
    /**
     * ratePoint is the render count at which the rate dialog is offered. freeCount is how many
     * renders a freemium user gets before the trial dialog replaces the ad path.
     */
    var ratePoint = 6
    var freeCount = 6

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the view model lets clicks in the layout reach ResultViewModel, which turns them
        // into the ResultEvent values collected below.
        binding.setVariable(BR.viewModel, viewModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        (requireActivity() as MainActivity).initTrialDialog(this)
        adHelper = AdHelper(requireContext())

        // Load the current settings from the shared view model
        lifecycleScope.launch {
            // Each first() reads the flow's current value once; the fields do not follow later
            // changes unless they are read again.
            fullLoopStart = mainViewModel.fullLoopStart.first()
            fullLoopFrequency = mainViewModel.fullLoopFrequency.first()
            isFreemium = mainViewModel.isFreemium.first()
            isEnableAds = mainViewModel.isEnableAds.first()
            ratePoint = mainViewModel.ratePoint.first()
            freeCount = mainViewModel.freeCount.first()
            countImageRendered = mainViewModel.countImageRendered.first()
        }

        // launchWhenStarted suspends collection while the view lifecycle is below STARTED, so
        // events are not handled while the screen is in the background.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.resultEvent.collect { event ->
                when (event) {
                    is ResultEvent.HandleRenderNewIdea -> {
                        (activity as MainActivity).logEventFirebaseWithParams("result_tap_render_new_idea", isFreemium, "")
                        // All three inputs of the multipart request must be present.
                        // generateContent dereferences imageBitmapPicker with !!, so this check
                        // keeps that call from throwing.
                        if (DataMemory.getInstance().imageBitmapPicker == null ||
                            DataMemory.getInstance().roomString.isEmpty()
                            || DataMemory.getInstance().styleString.isEmpty()) {
                            (activity as MainActivity).showErrorDialog(getString(R.string.input_invalid_title), getString(R.string.input_invalid_message))
                        } else {
                            // Values are read again here because a purchase or earlier renders may
                            // have changed them since the view was created.
                            isFreemium = mainViewModel.isFreemium.first()
                            countImageRendered = mainViewModel.countImageRendered.first()
                            freeCount = mainViewModel.freeCount.first()
                            isEnableAds = mainViewModel.isEnableAds.first()

                            if (!isFreemium) {
                                generateContent()
                            } else {
                                // Example: with freeCount 6, a count of 5 shows an ad and the
                                // render then starts from adHelperOnCompleted, while a count of 6
                                // opens the trial dialog instead.
                                if (countImageRendered < freeCount) {
                                    adHelper?.displayInterstitialAdIfReady(this@ResultFragment)
                                } else {
                                    (requireActivity() as MainActivity).trialDialog?.show()
                                }
                            }
                        }
                    }
                    is ResultEvent.HandleRenderNewIdeaSuccess -> {
                        handleResultRenderNewIdea(viewModel.resultResponse)
                    }
                    is ResultEvent.HandleRenderNewIdeaFailed -> {
                        (activity as MainActivity).hideLoadingWithTextDialog()
                        (activity as MainActivity).showErrorDialog(getString(R.string.error_default_title), getString(R.string.error_default_message))
                    }
                    is ResultEvent.HandleShareImage -> {
                        // The share image is a mutable ARGB_8888 copy with the launcher foreground
                        // drawn on it as a watermark 5 dp from the edge, so the bitmap stored in
                        // DataMemory is not drawn on.
                        val paddingInPx = requireContext().toPx(5)
                        val watermark =  BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_foreground)
                        val mutableBitmap: Bitmap = DataMemory.getInstance().bitmapImageResult.copy(Bitmap.Config.ARGB_8888, true)
                        val resultWithWatermark = mutableBitmap.drawWatermark(watermark,paddingInPx)
                        (activity as MainActivity).shareImage(resultWithWatermark)
                    }
                    is ResultEvent.HandleSaveImage -> {
                        (activity as MainActivity).logEventFirebaseWithParams("result_tap_save", isFreemium, "")
                        (activity as MainActivity).checkPermissionAndDownloadBitmap()
                    }
                    is ResultEvent.HandleGoBack -> {
                        // The shared result bitmap is cleared before leaving the screen.
                        DataMemory.getInstance().clearBitmapResult()
                        (activity as MainActivity).onBackPressed()
                    }
                    is ResultEvent.HandleGoUpgradePremium -> {
                        findNavController().navigate(ResultFragmentDirections.actionGlobalMemberFragment(false))
                    }
                }
            }
        }

        // Premium LiveData keeps isFreemium, the premium icon and the watermark in step while the
        // view is alive; isFreemium is the inverse of the emitted value.
        mainViewModel.getPremium().observe(viewLifecycleOwner) {
            isFreemium = !it
            binding.ivPremium.visibility = if (it) View.GONE else View.VISIBLE
            binding.watermark.visibility = if (it) View.GONE else View.VISIBLE
        }

        // Initial visibility uses whatever isFreemium holds at this moment, which can still be the
        // default true until the observer or the settings coroutine updates it.
        binding.ivPremium.visibility = if (isFreemium) View.VISIBLE else View.GONE
        binding.watermark.visibility = if (isFreemium) View.VISIBLE else View.GONE
        binding.ivResultImage.setImageBitmap(DataMemory.getInstance().bitmapImageResult)
        // The rate dialog appears at most once while the DataMemory flag stays set. Example:
        // ratePoint 6 and countImageRendered 6 show it and then set the flag.
        if(!DataMemory.getInstance().isShowRateAppInResult && countImageRendered == ratePoint) {
            (activity as MainActivity).showRateAppDialog()
            DataMemory.getInstance().isShowRateAppInResult = true
        }

        binding.ivPremium.visibility = if (isFreemium) View.VISIBLE else View.GONE
        (activity as MainActivity).apply {
            logEventFirebaseWithParams("result_screen", isFreemium, "")
        }
    }

    /**
     * Builds a multipart form with parts "image", "room" and "style" and sends it through the view
     * model, whose result arrives later as a success or failure event. It requires
     * imageBitmapPicker to be non-null. If MainActivity cannot create a file from the bitmap, the
     * failure event is raised directly and its handler hides the loading dialog.
     */
    internal fun generateContent() {
        Timber.tag("Result Generate").d("Generate content")
        (activity as MainActivity).showLoadingWithTextDialog()
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val imageBitmap = DataMemory.getInstance().imageBitmapPicker
        val file = (activity as MainActivity).createFileFromBitmapPicker(imageBitmap!!)
        Timber.tag("Result Generate").d("Create file from bitmap")
        if (file != null) {
            Timber.tag("Result Generate").d("Build RequestBody")
            builder.addFormDataPart("image", file.name, file.asRequestBody(MultipartBody.FORM))
            builder.addFormDataPart("room", DataMemory.getInstance().roomString)
            builder.addFormDataPart("style", DataMemory.getInstance().styleString)
            val requestBody = builder.build()
            Timber.tag("Result Generate").d("Call API")
            viewModel.renderNewIdea(requestBody)
        } else {
            Timber.tag("Result Generate").d("API failed")
            viewModel.handleRenderNewIdeaFailed()
        }
        Timber.tag("Result Generate").d("Exception")
    }

    /**
     * The decrypted JSON is parsed twice: first as BaseResponse, to require error_code 0, then as
     * ResultResponseModel, to read data.result. An empty result, a nonzero code or any exception
     * from decryption or parsing leads to handleRenderNewIdeaFailed.
     */
    internal fun handleResultRenderNewIdea(resultResponse: String) {
        try {
            val decryptedString = DecryptionUtil.decryptGenArt(resultResponse)
            Timber.d("Response: $decryptedString")
            val baseResponse = Gson().fromJson(decryptedString, BaseResponse::class.java)
            if (baseResponse != null && baseResponse.error_code == 0) {
                // Success
                val resultModel = Gson().fromJson(decryptedString, ResultResponseModel::class.java)
                if (resultModel != null) {
                    if(resultModel.data.result.isNotEmpty()){
                        // Relative results are resolved against the API host
                        val imageUrl = if ((activity as MainActivity).isValidHttp(resultModel.data.result)) {
                            resultModel.data.result
                        } else {
                            "http://render-host.example" + resultModel.data.result
                        }
                        loadBitmapFromUrl(imageUrl)
                    }
                    else {
                        viewModel.handleRenderNewIdeaFailed()
                    }
                }
            } else {
                viewModel.handleRenderNewIdeaFailed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.handleRenderNewIdeaFailed()
        }
    }

    /**
     * Loads the image asynchronously through the ImageLoader singleton. A failure, a cancellation
     * or a null bitmap each end in handleRenderNewIdeaFailed, whose handler hides the loading
     * dialog and shows an error.
     */
    private fun loadBitmapFromUrl(imageUrl: String) {

        val imageLoader = ImageLoader.getInstance()

        imageLoader.loadImage(imageUrl, object : SimpleImageLoadingListener() {
            override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
                super.onLoadingFailed(imageUri, view, failReason)
                viewModel.handleRenderNewIdeaFailed()
            }
            override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                super.onLoadingComplete(imageUri, view, loadedImage)
                if(loadedImage != null){
                    (activity as MainActivity).hideLoadingWithTextDialog()
                    // A mutable ARGB_8888 copy is stored so later steps, such as sharing, can copy
                    // and draw on the shared result.
                    DataMemory.getInstance().bitmapImageResult = loadedImage.copy(Bitmap.Config.ARGB_8888, true)
                    binding.ivResultImage.setImageBitmap(DataMemory.getInstance().bitmapImageResult)
                    lifecycleScope.launch {
                        isFreemium = mainViewModel.isFreemium.first()
                        isEnableAds = mainViewModel.isEnableAds.first()
                        ratePoint = mainViewModel.ratePoint.first()
                        countImageRendered = mainViewModel.countImageRendered.first()
                    }
                    // The stored count is the local value plus one, so comparing the local value
                    // with ratePoint - 1 matches the render that reaches ratePoint. Example:
                    // ratePoint 6 matches a prior count of 5.
                    mainViewModel.setCountImageRendered(countImageRendered + 1)
                    if(!DataMemory.getInstance().isShowRateAppInResult && countImageRendered == (ratePoint-1)) {
                        (activity as MainActivity).showRateAppDialog()
                        DataMemory.getInstance().isShowRateAppInResult = true
                    }
                    // The watermark is hidden only for premium users; for freemium users it stays
                    // as it is.
                    if(!isFreemium)
                        binding.watermark.visibility = View.GONE
                }
                else{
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
     * Forwards pause and resume to the IronSource SDK, which its ad mediation expects from the
     * host's lifecycle.
     */
    override fun onPause() {
        super.onPause()
        IronSource.onPause(activity)
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(activity)
    }

    /**
     * Closes the trial dialog and sends the upgrade through the view model, whose
     * HandleGoUpgradePremium event navigates to the member screen.
     */
    override fun openIAP() {
        (requireActivity() as MainActivity).trialDialog?.dismiss()
        viewModel.handleGoUpgradePremium()
    }

    /**
     * The preference file and its key share the same name. Enabling stores true only when
     * MainActivity reports that scheduling succeeded; otherwise it stores false and asks for
     * permission.
     */
    override fun scheduleNotify(isChecked: Boolean) {
        val sharedPrefs = requireContext().getSharedPreferences("IS_REMINDER_ENABLE", Context.MODE_PRIVATE)

        if (isChecked) {
            if ((requireActivity() as MainActivity).scheduleNotification()) {
                Toast.makeText(requireContext(), "Reminder enable successfully", Toast.LENGTH_SHORT).show()
                sharedPrefs.edit().putBoolean("IS_REMINDER_ENABLE", true).apply()
            } else {
                Toast.makeText(requireContext(), "Provide permission to set reminder", Toast.LENGTH_SHORT).show()
                sharedPrefs.edit().putBoolean("IS_REMINDER_ENABLE", false).apply()
            }
        } else {
            (requireActivity() as MainActivity).cancelSchedule()
            Toast.makeText(requireContext(), "Cancel reminder successfully", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * After the ad, the bitmap BitmapUtil takes from the result image view becomes the new picker
     * input, so the next render starts from the current result instead of the original photo.
     */
    override fun adHelperOnCompleted() {
        DataMemory.getInstance().imageBitmapPicker = BitmapUtil.loadBitmapFromView(binding.ivResultImage)
        generateContent()
    }
}
