/*
 * Shows the image at filePath in a dialog with its corners rounded by the dp_20 dimension. Glide
 * loads the image once the dialog is created, and tapping the image or cancelling closes the
 * dialog.
 */
package cn.com.nortavo.common.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import cn.com.nortavo.R
import cn.com.nortavo.databinding.DialogCheckPhotoBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * 查看大图 弹窗
 */
class CheckPhotoDialog(context: Context, private val filePath: String) : Dialog(context, R.style.UpdateDialog) {

    private lateinit var binding: DialogCheckPhotoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogCheckPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        setCancelable(true)
    }

    private fun initView() {
        // Glide's request is tied to the dialog's context, and the RoundedCorners radius is read
        // in pixels from the dp_20 resource.
        Glide.with(context)
            .load(filePath)
            .apply(RequestOptions().transform(RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.dp_20))))
            .into(binding.imageView)
        binding.imageView.setOnClickListener { dismiss() }
    }


}
