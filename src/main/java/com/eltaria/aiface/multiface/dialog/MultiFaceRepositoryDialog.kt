package com.eltaria.aiface.multiface.dialog

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.eltaria.aiface.R
import com.eltaria.aiface.database.bean.MultiUserFaceDataBean
import com.eltaria.aiface.databinding.DialogMultiFaceRepositoryBinding
import com.eltaria.aiface.multiface.adapter.MultiFaceRepositoryAdapter
import com.eltaria.callmodule.dialog.BaseFragmentDialog

import unnamed.Analytics
import unnamed.FaceDataStore
import unnamed.PhotoPicker
import unnamed.RouterNavigator
import unnamed.StringDecoder
import unnamed.hide
import unnamed.show

class MultiFaceRepositoryDialog : BaseFragmentDialog<DialogMultiFaceRepositoryBinding>() {

    lateinit var adapter: MultiFaceRepositoryAdapter
    val position: Int by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(ARG_KEY) as? Int ?: 0
    }

    companion object {
        @JvmField
        val ARG_KEY = StringDecoder.decode("")

        fun showDialog(fm: FragmentManager, position: Int): MultiFaceRepositoryDialog {
            return MultiFaceRepositoryDialog().apply {
                Analytics.putArgs(this, ARG_KEY to position)
            }.also {
                it.show(fm, StringDecoder.decode(""))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PhotoPicker.onResult(this, requireContext(), requestCode, resultCode, data) { ok, path ->
            if (ok) {
                RouterNavigator.navigateWithArgs(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") to path
                )
            } else {
                Toast.makeText(
                    context,
                    StringDecoder.decode(""),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun getDecorPadding(): Rect {
        return Rect(
            resources.getDimensionPixelOffset(R.dimen.base_dp_28),
            0,
            resources.getDimensionPixelOffset(R.dimen.base_dp_28),
            0
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener { dismiss() }

        adapter = MultiFaceRepositoryAdapter().apply {
            setOnItemClickListener { pos, data -> handleItemClick(pos, data) }
        }

        binding.rlvFace.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rlvFace.adapter = adapter

        binding.ivEdit.setOnClickListener { onSelectModeClick() }
        binding.tvFinish.setOnClickListener { onNormalModeClick() }

        // Editing controls are hidden when the dialog is opened for picking a face
        if (position == 0) {
            binding.ivEdit.hide()
            binding.tvFinish.hide()
        }
    }

    private fun onSelectModeClick() {
        binding.ivEdit.hide()
        binding.tvFinish.show()
        adapter.setSelectionMode(true)
    }

    override fun setupListeners() {
        FaceDataStore.getDatabase(requireContext())?.multiUserFaceDao()
            ?.getAllFacesLive()
            ?.observe(viewLifecycleOwner, Observer { data -> updateList(data) })
    }

    private fun onNormalModeClick() {
        binding.ivEdit.show()
        binding.tvFinish.hide()
        adapter.setSelectionMode(false)
    }

    private fun updateList(data: List<MultiUserFaceDataBean>) {
        adapter.setFaces(data)
    }

    fun handleItemClick(pos: Int, data: MultiUserFaceDataBean) {
        // The first item opens the photo picker to add a new face
        if (pos == 0) {
            PhotoPicker.pick(this, requireContext(), 23)
        } else {
            if (position == 0) {
                dismiss()
                onFaceSelected?.invoke(data)
            }
        }
    }

    var onFaceSelected: ((MultiUserFaceDataBean) -> Unit)? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogMultiFaceRepositoryBinding {
        return DialogMultiFaceRepositoryBinding.inflate(inflater)
    }
}
