/*
 * Shows the images picked in PrivateAlbumFragment in a horizontal snapping list for compression.
 * The screen also has a toolbar, a keep-photo checkbox, a quality label and a confirm dialog.
 * setupData builds all of this in one pass and loads details for the first image. Each click
 * listener it creates is one class, told apart only by an int code. Image details load through
 * loadImageInfo on a main-thread scope. copyFile copies a file through NIO channels.
 */
package app.support

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.calvetec.saver.base.HomeSubListDto
import com.calvetec.saver.databinding.FragmentImageCompressBinding
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

class ImageCompressFragment :
    BaseBindingFragment<FragmentImageCompressBinding>() {

    @JvmField var imageList = ArrayList<HomeSubListDto>()
    @JvmField var selectedImages = ArrayList<HomeSubListDto>()
    private var imageAdapter: ImageAdapter? = null
    @JvmField var compressor: ImageCompressor? = null
    @JvmField var pendingAction: ConfirmDialog? = null

    @JvmField var tempFile: File? = null
    @JvmField var outputDir: File? = null
    @JvmField var currentPosition = 0


    /**
     * This is the default quality. setupData shows it in the label as the number followed by the
     * compress_level string.
     */
    @JvmField var compressQuality = 70

    /**
     * Cleared by clearCache when the view is destroyed.
     */
    var viewCache=mutableMapOf<Any?,Any?>()

    override fun getToolbar(): View? = binding?.compressImageLayoutHead?.root


    override fun getLayoutId(): Int = R.layout.fragment_image_compress

    override fun setupUi() {
    }

    override fun setupData() {
        binding?.compressImageLayoutHead?.tvToolbar?.text = resources.getString(R.string.compress_photo)
        binding?.compressImageLayoutHead?.imBackToolbar?.setOnClickListener(CompressClickListener(this, 3))
        binding?.compressImageLayoutHead?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back)
        binding?.compressImageLayoutHead?.idMenuToolbar?.visibility = View.VISIBLE
        binding?.compressImageLayoutHead?.idMenuToolbar?.setImageResource(R.drawable.ic_menu_compress_photo)
        binding?.compressImageLayoutHead?.idMenuToolbar?.setOnClickListener(CompressClickListener(this, 4))
        binding?.compressImageLayoutHead?.imBackToolbar?.visibility = View.VISIBLE
        context?.let { binding?.compressImageLayoutHead?.tvToolbar?.setTextColor(ContextCompat.getColor(it,R.color.color_blue_text)) }
        setBackgroundColorRes(R.color.white)
        imageList.clear()
        // Only references are copied, so unchecking the items below also changes the DTOs held in
        // PrivateAlbumFragment.selectedFiles.
        imageList.addAll(PrivateAlbumFragment.selectedFiles as ArrayList<HomeSubListDto>)

        selectedImages.clear()

        imageList.forEach {
            it.isChecked=false
        }
        // Every image starts out selected, even though its isChecked flag is false.
        selectedImages.addAll(imageList)

        if(selectedImages.isNotEmpty()){
            loadImageInfo(selectedImages[0].path)
        }
        compressor = ImageCompressor(context?.contentResolver, 0)


        // Setup adapter
        imageAdapter = ImageAdapter(ArrayList(), ConfigHolder5(this))
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.compressRcyImage?.layoutManager=linearLayoutManager
        binding?.compressRcyImage?.adapter=imageAdapter


        // Setup scroll listener
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding?.compressRcyImage)
        binding?.compressRcyImage?.addOnScrollListener(SnapScrollListener(snapHelper, 1, ConfigHolder5(this)))

        if (imageList.isNotEmpty()) {
            imageAdapter?.items?.clear()
            imageAdapter?.items?.addAll(imageList)
            imageAdapter?.notifyDataSetChanged()
        }

        binding?.compressCheckKeepPhoto?.setOnCheckedChangeListener(CheckedChangeListener3(this,1))


        // Compress button
        binding?.compressImage?.setOnClickListener(CompressClickListener(this, 0))
        binding?.compressTxtLevelQuality?.text = "${compressQuality}${getResourceString(R.string.compress_level)}"


        // The dialog is built on each setupData call, and its apply action is ActionLambda2 with
        // code 15.
        pendingAction=ConfirmDialog().also { it.onApply = ActionLambda2(this, 15) }

        binding?.compressFrameCompress?.setOnClickListener(CompressClickListener(this, 1))

    }

    fun loadImageInfo(nameFile:String) {
        // ioLoadTask is called from a coroutine on the main dispatcher, and any move off the main
        // thread is left to it.
        scope.launch(Dispatchers.Main) {
            ioLoadTask(nameFile)
        }

    }
    val scope= CoroutineScope(Dispatchers.Main)

    override fun setupListeners() {
    }

    override fun clearCache() {
        viewCache.clear()
    }
    @Throws(IOException::class)
    fun copyFile(source: File, target: File) {
        // Missing parent directories and the target file are created first. An existing target is
        // opened for writing, which truncates it.
        if (!target.parentFile.exists()) target.parentFile.mkdirs()
        if (!target.exists()) target.createNewFile()

        var input: FileChannel? = null
        var output: FileChannel? = null
        try {
            input = FileInputStream(source).channel
            output = FileOutputStream(target).channel
            // Copies from position 0 up to the source size reported when the copy starts.
            output.transferFrom(input, 0, input.size())
        } finally {
            // Both channels are closed even when the transfer throws, and the IOException still
            // reaches the caller.
            input?.close()
            output?.close()
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }


    companion object {

        const val DEFAULT_INDEX = 0

    }
}
