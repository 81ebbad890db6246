/*
 * Shows the image from the launch Uri with one of several preset filters, lets the user pick a
 * filter from a vertical list or step to the next one, and saves the filtered preview. launch
 * stores the starting filter id in shared companion state and passes the Uri as an extra. initView
 * wires the list and buttons, then initData reads the Uri and applies the stored filter. Every
 * later change goes through setCurrentFilter, which records the id and reloads the preview through
 * applyFilter. Saving captures the preview view's pixels, so the file holds what is on screen.
 */
package com.norvonor.corpu

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.blizzard.tool.base.activity.AbstractActivity
import com.norvonor.corpu.databinding.ShiguangActivityEffectsFilterBinding

import unnamed.EighthPresetFilter
import unnamed.FifthPresetFilter
import unnamed.FirstPresetFilter
import unnamed.FourthPresetFilter
import unnamed.ImageLoader
import unnamed.ImageSaver
import unnamed.SecondPresetFilter
import unnamed.SixthPresetFilter
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.ThirdPresetFilter

class ShiguangEffectsFilterActivity : AbstractActivity<ShiguangActivityEffectsFilterBinding>() {

    private lateinit var adapter: ShiguangFilterAdapter
    /**
     * Null until initData reads the launch extra. It stays null if the intent carries none, and
     * applyFilter still passes it to ImageLoader.
     */
    private var imageUri: Uri? = null
    private lateinit var layoutManager: LinearLayoutManager

    companion object {
        private val EXTRA_URI = StringDecoder.decode("VkxMS1RoWFlVVFFnTEde")
        /**
         * Lives in the companion, so all instances share it and it keeps its value between
         * launches. It holds a filter id as used by applyFilter.
         */
        private var currentPosition = 0

        fun setCurrentPosition(i: Int) {
            currentPosition = i
        }

        @JvmStatic
        fun launch(context: Context, uri: Uri, i: Int) {
            setCurrentPosition(i)
            val intent = Intent(context, ShiguangEffectsFilterActivity::class.java)
            intent.putExtra(EXTRA_URI, uri)
            context.startActivity(intent)
        }
    }

    /**
     * Remembers the id so initData and later launches start from it, then reloads the preview.
     */
    private fun setCurrentFilter(i: Int) {
        currentPosition = i
        applyFilter(i)
    }

    override fun initView() {
        StatusBarHelper.setLightStatusBar(this, true)
        binding.ivBack.setOnClickListener {
            finish()
        }
        val downloadText = binding.tvDownload
        downloadText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Keeping the view unclickable for 1000 ms drops repeated taps, so one press
                // triggers one save.
                downloadText.isClickable = false
                saveImage()
                downloadText.postDelayed({ downloadText.isClickable = true }, 1000)
            }
        })
        val list = binding.rlvFilter

        adapter = ShiguangFilterAdapter()
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        list.layoutManager = layoutManager
        list.adapter = adapter

        // The filter comes from item.type while the selection uses pos, so the list order need not
        // match the filter ids.
        adapter.setClickListener { pos, item ->
            setCurrentFilter(item.type)
            adapter.selectItem(pos)
        }

        val nextText = binding.tvNext
        nextText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Same 1000 ms tap guard as the download button.
                nextText.isClickable = false
                // Step to the next filter, wrapping around the list
                run {
                    var nextPos = adapter.selectedPosition + 1
                    // Modulus is the item count, so every adapter position is reached and the
                    // last position steps back to 0.
                    nextPos %= adapter.getItemCount()
                    // The filter id comes from getTypeAt, not from the position, so the applied
                    // filter depends on what the adapter stores at nextPos.
                    setCurrentFilter(adapter.getTypeAt(nextPos))
                    adapter.selectItem(nextPos)
                    layoutManager.scrollToPosition(nextPos)
                }
                nextText.postDelayed({ nextText.isClickable = true }, 1000)
            }
        })
    }

    /**
     * Maps a filter id to a transformation for ImageLoader. Id 6 loads the image with no filter,
     * and any id outside 0 to 7 passes null options. Each call starts again from imageUri, so a
     * new filter replaces the previous one rather than adding to it.
     */
    private fun applyFilter(i: Int) {
        when (i) {
            0 -> ImageLoader.loadWithOptions(this, imageUri, binding.previewImage, FirstPresetFilter())
            1 -> ImageLoader.loadWithOptions(this, imageUri, binding.previewImage, SecondPresetFilter())
            2 -> ImageLoader.loadWithOptions(this, imageUri, binding.previewImage, ThirdPresetFilter(3f))
            3 -> ImageLoader.loadWithOptions(this, imageUri, binding.previewImage, FourthPresetFilter())
            4 -> ImageLoader.loadWithOptions(this, imageUri, binding.previewImage, FifthPresetFilter())
            5 -> ImageLoader.loadWithOptions(this, imageUri, binding.previewImage, SixthPresetFilter())
            6 -> ImageLoader.load(this, imageUri, binding.previewImage)
            7 -> ImageLoader.loadWithOptions(this, imageUri, binding.previewImage, EighthPresetFilter())
            else -> ImageLoader.loadWithOptions(this, imageUri, binding.previewImage, null)
        }
    }

    override fun initData() {
        // adapter is lateinit and only assigned in initView, so initView must have run before
        // this.
        imageUri = intent.getParcelableExtra(EXTRA_URI)
        adapter.selectItem(currentPosition + 1)
        applyFilter(currentPosition)
    }

    override fun inflateBinding(inflater: LayoutInflater): ShiguangActivityEffectsFilterBinding {
        return ShiguangActivityEffectsFilterBinding.inflate(inflater)
    }

    private fun saveImage() {
        val imageView = binding.previewImage

        // The drawing cache renders the preview as displayed, so the saved bitmap includes the
        // applied filter at the view's size, not at the source image's size.
        imageView.isDrawingCacheEnabled = true
        imageView.buildDrawingCache()

        // The bitmap is copied before destroyDrawingCache releases the cache, so ImageSaver gets a
        // bitmap that outlives it. The false argument makes the copy immutable.
        val bitmap = imageView.drawingCache.copy(Bitmap.Config.ARGB_8888, false)

        imageView.destroyDrawingCache()
        imageView.isDrawingCacheEnabled = false

        // The boolean returned by ImageSaver.save picks which of the two toasts appears.
        if (ImageSaver.save(this, bitmap)) {
            Toast.makeText(this, StringDecoder.decode("14ul3Jiv17yk1r6n"), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, StringDecoder.decode("14ul3Jiv1JCF24Cd"), Toast.LENGTH_SHORT).show()
        }
    }
}
