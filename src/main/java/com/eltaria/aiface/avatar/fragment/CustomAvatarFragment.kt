/*
 * Lets the user pick a background from a four-column grid, type a first name that is mirrored onto
 * the preview, and save the composed frame as an image. Themes arrive through the themes observer
 * set up in initData; the first one is preselected and previewed, and item taps change both the
 * selection and the preview. A download tap shows a reward ad, its callback asks for storage
 * permission, and a grant captures avatarFrame into a bitmap for ImageSaver. The rewardAdLoading
 * flag is the only state shared across these steps.
 */
package com.eltaria.aiface.avatar.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blizzard.tool.base.fragment.AbstractFragment
import com.eltaria.aiface.avatar.adapter.AvatarBackgroundAdapter
import com.eltaria.aiface.avatar.dialog.DownloadSuccessDialog
import com.eltaria.aiface.avatar.vm.AvatarViewModel
import com.eltaria.aiface.databinding.FragmentAvatarCustomBinding
import com.eltaria.aiface.vm.TemplateAdViewModel
import com.eltaria.callmodule.data.model.ThemeData
import unnamed.ImageLoader2
import unnamed.ImageSaver
import unnamed.PermissionHelper3
import unnamed.StringDecoder
import unnamed.trackEventWithExtras

class CustomAvatarFragment : AbstractFragment<FragmentAvatarCustomBinding>() {

    private val avatarViewModel by viewModels<AvatarViewModel>()
    private val templateAdViewModel by viewModels<TemplateAdViewModel>()
    private lateinit var backgroundAdapter: AvatarBackgroundAdapter
    /**
     * Set before an ad is requested and cleared only in the ad callback, so further download taps
     * return early until that callback runs.
     */
    private var rewardAdLoading = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAvatarCustomBinding {
        return FragmentAvatarCustomBinding.inflate(inflater)
    }

    override fun initView() {
        backgroundAdapter = AvatarBackgroundAdapter()
        // The selection is updated before the preview reloads, so the highlighted item and the
        // shown background stay in step.
        backgroundAdapter.setOnItemClickListener { position, data ->
            backgroundAdapter.setSelectedPosition(position)
            loadPreview(data)
        }
        binding.bgList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.bgList.adapter = backgroundAdapter

        val downloadView = binding.downloadText
        downloadView.setOnClickListener {
            // Keep the button disabled for a second to ignore repeated taps
            downloadView.isClickable = false
            trackEventWithExtras(StringDecoder.decode("1pOr34W41JCA1re30bKd1LyC"), element = StringDecoder.decode("14yz0YiK"))
            showRewardAd()
            // Re-enables after 1000 ms whatever the ad does; the rewardAdLoading flag covers any
            // longer wait.
            downloadView.postDelayed({ downloadView.isClickable = true }, 1000L)
        }

        binding.firstNameEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every keystroke sends a tracking event and copies the whole current text into
            // firstNameText, so the saved image shows the same name as the field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                trackEventWithExtras(StringDecoder.decode("1pOr34W41JCA1re30bKd1LyC"), element = StringDecoder.decode("24qr3LCS16Kz1pmv"))
                binding.firstNameText.text = s
            }
        })
    }

    override fun initData() {
        // On an empty list nothing is previewed and the adapter just gets the empty list;
        // otherwise the first theme is previewed and flagged selected before the adapter receives
        // the items.
        avatarViewModel.themes.observe(this) {
            if (it.isNotEmpty()) {
                loadPreview(it[0])
                it[0].isSelect = true
            }
            backgroundAdapter.setItems(it)
        }
        // Results come back through the themes observer above, not as a return value.
        avatarViewModel.requestRealThemeDataList(1, 1)
    }

    private fun loadPreview(it: ThemeData) {
        // Only videoUrl is used for the preview, loaded into avatarBg.
        ImageLoader2.with(requireContext()).load(it.videoUrl).into(binding.avatarBg)
    }

    private fun showRewardAd() {
        if(rewardAdLoading) {
            return
        }
        rewardAdLoading = true
        templateAdViewModel.loadAndShowAd(
            requireActivity(),
            StringDecoder.decode("CgcLCgE="),
            false,
            "",
            true,
            StringDecoder.decode("1pCM3La41Yy/24mF3Y2a3oi425uP3L6I2LS01rOC"),
            {
                // Clearing the flag here lets a later tap request a new ad; permission is asked
                // only after this callback.
                rewardAdLoading = false
                requestStoragePermission()
            }
        )
    }

    private fun requestStoragePermission() {
        PermissionHelper3.requestSinglePermission(
            requireActivity(),
            object :
                PermissionHelper3.PermissionCallback2 {
                override fun onGranted() {
                    saveAvatar()
                }

                override fun onDenied() {
                    Toast.makeText(requireContext(), StringDecoder.decode("25uP37u/1Y681pmg3Lef16m32q2o"), Toast.LENGTH_SHORT).show()
                }
            },
        )
    }

    private fun saveAvatar(){
        val ctx= requireContext()
        val view= binding.avatarFrame
        // Captures whatever avatarFrame draws at this moment, so the chosen background and typed
        // name must already be applied.
        val bitmap = captureView(view)
        val result = ImageSaver.save(ctx,bitmap)
        if (result){
            // Showing the dialog is deferred until the fragment is resumed, so it is not shown
            // while the fragment is paused.
            lifecycleScope.launchWhenResumed {
                DownloadSuccessDialog.show2(childFragmentManager)
            }
        }else{
            Toast.makeText(requireContext(),StringDecoder.decode("14ul3Jiv1JCF24Cd"),Toast.LENGTH_SHORT).show()
        }
    }

    fun captureView(view: View): Bitmap {
        // The bitmap takes the view's current size at 4 bytes per pixel, e.g. a 1080 x 1080 view
        // needs about 4.7 MB; createBitmap throws if either side is 0, so the view must already be
        // laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

}
