/*
 * An in-call menu page that only inflates its binding; it has no view setup of its own.
 */
package com.eltaria.callmodule.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltaria.callmodule.databinding.FragmentIncallMenuBinding

class InCallMenuFragment :SimpleFragment<FragmentIncallMenuBinding>(){
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?)  {
        binding=FragmentIncallMenuBinding.inflate(layoutInflater,container,false)

    }

    override fun initView() {
    }
}
