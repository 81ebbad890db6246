package com.eltaria.callmodule.fakepage.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.blankj.utilcode.util.ToastUtils
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.databinding.FragmentFakeWebThemeDetailBinding

import unnamed.ImageLoader
import unnamed.SizeConverter
import unnamed.StringDecoder
import unnamed.applyArguments
import unnamed.params

/**
 * 假页面网页主题详情 Fragment。
 */
class FakeWebThemeDetailFragment :
  BaseFakeVideoDetailFragment<FragmentFakeWebThemeDetailBinding>() {

  companion object {
    /**
     * 创建页面 Fragment 实例。
     *
     * @param data 页面数据
     * @param relImgUrl 缩略图地址
     * @param itemWidth Item 宽度
     * @param itemHeight Item 高度
     * @return Fragment 实例
     */
    fun newInstance(data: ThemeData, relImgUrl: String, itemWidth: Int, itemHeight: Int): FakeWebThemeDetailFragment =
      FakeWebThemeDetailFragment().apply {
        applyArguments(
          StringDecoder.decode("") to data,
          StringDecoder.decode("") to relImgUrl,
          StringDecoder.decode("") to itemWidth,
          StringDecoder.decode("") to itemHeight
        )
      }
  }

  private val urlArg: String by params(StringDecoder.decode(""))
  private val positionArg: Int by params(StringDecoder.decode(""))
  private val columnArg: Int by params(StringDecoder.decode(""))
  private var loadingShown = false
  private var pausedShown = false
  private var errorShown = false
  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): FragmentFakeWebThemeDetailBinding = FragmentFakeWebThemeDetailBinding.inflate(inflater)

  /**
   * 获取视频容器。
   *
   * @return 视频容器
   */
  override fun getContainerView(): ViewGroup = binding.playerViewParent

  /**
   * 获取封面图显示控件。
   *
   * @return 封面图显示控件
   */
  override fun getCoverImageView() = binding.ivSetting

  /**
   * 若已显示提示，则重置提示状态。
   */
  override fun prepareView() {
    if (loadingShown) {
      loadingShown=false
      binding.settingAnim.playAnimation()
    }
  }

  override fun bindViewActions() {
    ImageLoader.with(this).load(urlArg).resize(SizeConverter.convert(positionArg), SizeConverter.convert(columnArg))
      .into(binding.ivThumbnail)
  }

  /**
   * 显示 Toast 提示。
   */
  override fun onLoadSuccess() {
    ToastUtils.showLong(StringDecoder.decode(""))
  }

  /**
   * 设置加载状态。
   *
   * @param str 状态文本
   */
  override fun setStatusText(str: String) {
    if (pausedShown==false&&loadingShown==false) {
      errorShown=true
      binding.loadingView.setText(str)
    }
  }

  /**
   * 若已显示暂停提示，则重置提示状态。
   */
  override fun hideProgress() {
    if (pausedShown==true){
      pausedShown=false
      binding.settingAnim.playAnimation()
    }
  }

  /**
   * 若已显示状态文本，则将其隐藏。
   */
  override fun onPlaybackStarted() {
    if (errorShown==true){
      errorShown=false
      binding.loadingView.hide()
    }
  }

  /**
   * 显示固定提示，并记录提示状态。
   *
   * @param string 状态文本（此处未使用）
   */
  override fun setHintText(string: String) {
    loadingShown=true
    binding.settingAnim.setAnimation(StringDecoder.decode(""))
  }

  /**
   * 显示固定的暂停提示，并记录暂停状态。
   *
   * @param string 状态文本（此处未使用）
   */
  override fun setVideoUrl(string: String) {
    pausedShown=true
    binding.settingAnim.setAnimation(StringDecoder.decode(""))
  }

  /**
   * 配置点击事件。
   */
  override fun initClickListeners() {
    // 仅消费点击事件
    binding.loadingView.setOnClickListener { }
    binding.settingAnim.setOnClickListener { }
    binding.ivThumbnail.setOnClickListener { applyThemeWithPermission() }
    binding.downloadText.setOnClickListener { requestStoragePermission() }
  }
}
