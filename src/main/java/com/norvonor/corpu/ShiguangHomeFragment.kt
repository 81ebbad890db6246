package com.norvonor.corpu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blizzard.tool.base.fragment.AbstractFragment
import com.norvonor.corpu.databinding.ShiguangFragmentHomeBinding
import unnamed.PermissionRequester3
import unnamed.StringDecoder

@Route(path = "/167017/HomeFragment")
class ShiguangHomeFragment : AbstractFragment<ShiguangFragmentHomeBinding>() {

    private lateinit var adapter: ShiguangEffectAdapter
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private var selectedIndex = 0

    override fun initLauncher() {
        permissionLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { ShiguangEffectsFilterActivity.launch(requireContext(), it, selectedIndex) }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ShiguangFragmentHomeBinding {
        return ShiguangFragmentHomeBinding.inflate(inflater)
    }

    override fun initView() {
        adapter = ShiguangEffectAdapter()
        binding.rlvEffect.layoutManager = LinearLayoutManager(requireContext())
        binding.rlvEffect.adapter = adapter
        adapter.setClickListener { item ->
            selectedIndex = item.type
            requestStoragePermission()
        }
    }

    private fun requestStoragePermission() {
        val permissions = PermissionRequester3.getPermissionGroup()
        if (PermissionRequester3.hasAllPermissions(requireContext(), permissions)) {
            launchImagePicker()
        } else {
            ShiguangPermissionDialog.newInstance(childFragmentManager).apply {
                // The permission request is made from the dialog's host activity.
                onConfirm = {
                    PermissionRequester3.requestGroupPermissions(
                        requireActivity(),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        object : PermissionRequester3.PermissionCallback2() {
                            override fun onGranted() {
                                super.onGranted()
                                launchImagePicker()
                            }
                        }
                    )
                }
            }
        }
    }

    private fun launchImagePicker() {
        permissionLauncher.launch(StringDecoder.decode(""))
    }
}
