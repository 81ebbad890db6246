package com.eltaria.aiface.multiface.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.blizzard.tool.base.fragment.AbstractFragment
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.eltaria.aiface.R
import com.eltaria.aiface.activity.FaceSwapActivity
import com.eltaria.aiface.bean.AIFaceTemplatePreview
import com.eltaria.aiface.bean.FaceRect
import com.eltaria.aiface.database.bean.MultiUserFaceDataBean
import com.eltaria.aiface.databinding.FragmentMultiFaceDetailBinding
import com.eltaria.aiface.multiface.adapter.MultiFaceItemAdapter
import com.eltaria.aiface.multiface.dialog.MultiFaceRepositoryDialog
import com.eltaria.aiface.vm.FaceSwapViewModel
import unnamed.CacheStrategy
import unnamed.FaceCompareInfo
import unnamed.FragmentArgs
import unnamed.ImageLoader2

/**
 * One page of the group-photo template pager (MultiFaceDetailListAdapter): the template's picture
 * and, below it, each face of the template (cut out of the picture at the box its faceInfos give)
 * paired with a slot for the user's face. A tap on a slot opens the face store
 * (MultiFaceRepositoryDialog) and the face picked there fills the slot; the store button opens the
 * store for editing. The swap button, once every slot is filled, leaves the pairings in
 * FaceSwapViewModel and opens the swap (FaceSwapActivity, its group-photo form).
 */
class MultiFaceDetailFragment : AbstractFragment<FragmentMultiFaceDetailBinding>() {

    val preview: AIFaceTemplatePreview? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getSerializable(PREVIEW_KEY) as? AIFaceTemplatePreview
    }

    private val faceAdapter = MultiFaceItemAdapter()

    /** The template's faces paired with the user's faces picked so far (empty slots have no imgUrl). */
    val pairings: List<FaceCompareInfo> get() = faceAdapter.getItems()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMultiFaceDetailBinding =
        FragmentMultiFaceDetailBinding.inflate(inflater)

    override fun initView() {
        binding.faceList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.faceList.adapter = faceAdapter
        faceAdapter.setOnItemClickListener { position -> pickFace(position) }
        binding.faceRepository.setOnClickListener { MultiFaceRepositoryDialog.showDialog(childFragmentManager, 1) }
        binding.startSwapButton.setOnClickListener { startSwap() }

        val link = templateLink() ?: return
        ImageLoader2.with(this)
            .load(link)
            .placeholder(R.drawable.icon_template_item_loading)
            .diskCacheStrategy(CacheStrategy.ALL)
            .into(binding.image)
        ImageLoader2.with(this)
            .asBitmap()
            .load(link)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    showTemplateFaces(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun templateLink(): String? = preview?.itemList?.firstOrNull()?.templateLink ?: preview?.templateLink

    /** One slot per face of the template, each with the face cut out of the template's picture. */
    private fun showTemplateFaces(picture: Bitmap) {
        val faces = preview?.faceInfos ?: return
        faceAdapter.setItems(faces.map { face ->
            val rect = face.rect ?: FaceRect()
            FaceCompareInfo(
                imgFaceID = "",
                imgFaceRect = FaceRect(),
                imgUrl = "",
                templateFaceID = face.id,
                templateFaceRect = rect,
                templateFaceBitmap = cut(picture, rect)
            )
        })
    }

    private fun cut(picture: Bitmap, rect: FaceRect): Bitmap {
        val x = rect.x.coerceIn(0, picture.width - 1)
        val y = rect.y.coerceIn(0, picture.height - 1)
        val w = rect.w.coerceIn(1, picture.width - x)
        val h = rect.h.coerceIn(1, picture.height - y)
        return Bitmap.createBitmap(picture, x, y, w, h)
    }

    /** Opens the face store for picking; the face picked fills the slot. */
    private fun pickFace(position: Int) {
        MultiFaceRepositoryDialog.showDialog(childFragmentManager, 0).onFaceSelected = { face ->
            setFace(position, face)
        }
    }

    /** Pairs the user's face with the template face of the slot. */
    fun setFace(position: Int, face: MultiUserFaceDataBean) {
        faceAdapter.updateItem(position, face)
    }

    private fun startSwap() {
        val template = preview ?: return
        val pairings = faceAdapter.getItems()
        if (pairings.isEmpty() || faceAdapter.getBlankItems().isNotEmpty()) {
            Toast.makeText(requireContext(), R.string.aiface4_pick_all_faces, Toast.LENGTH_SHORT).show()
            return
        }
        FaceSwapViewModel.updateFaceLocations(pairings)
        val faceUrls = ArrayList(pairings.map { it.imgUrl })
        startActivity(FaceSwapActivity.intent(requireContext(), template, faceUrls, SOURCE_MULTI_FACE))
    }

    companion object {
        private const val POSITION_KEY = "position"
        private const val PREVIEW_KEY = "templateData"

        /** The swap's fromSource for a group-photo swap (the result page's mode 1). */
        private const val SOURCE_MULTI_FACE = 1

        fun putArguments(fragment: MultiFaceDetailFragment, preview: AIFaceTemplatePreview, position: Int) {
            FragmentArgs.withArgs(fragment, POSITION_KEY to position, PREVIEW_KEY to preview)
        }
    }
}
