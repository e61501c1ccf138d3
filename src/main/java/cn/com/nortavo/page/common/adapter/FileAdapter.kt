/*
 * Shows one read-only tile per document in imgList. A tile with an image address loads it
 * center-cropped with rounded corners, and a tile without one shows the placeholder layout
 * instead. The delete icon is hidden in both cases. A tap on the image area goes to the optional
 * listener with the row position and address.
 */
package cn.com.nortavo.page.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.R
import cn.com.nortavo.page.common.bean.DocumentsData

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

/**
 * 文件列表
 */
class FileAdapter(
    var mContext: Context,
    var imgList: ArrayList<DocumentsData>
) :
    RecyclerView.Adapter<FileAdapter.ViewHolder>() {

    var listener: OnItemClickListener? = null
    var width = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.item_identity_ertificate_image,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int{
        // One row per document, with no extra add slot, unlike DocumentsAdapter.
        return imgList.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imgUrl = if (imgList.size > 0) { imgList[position].getImgRes() } else { "" }
        if (imgUrl.isNullOrEmpty()) {
            holder.itemView.findViewById<ImageView>(R.id.iv_Delete).visibility = View.GONE
            holder.itemView.findViewById<RelativeLayout>(R.id.rlDocumentsReady).visibility = View.VISIBLE
            // Clears any pending load on the recycled view, so an earlier image does not reappear
            // in an empty row.
            Glide.with(mContext).clear(holder.itemView.findViewById<ImageView>(R.id.iv_Material))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_Delete).visibility = View.GONE
            holder.itemView.findViewById<RelativeLayout>(R.id.rlDocumentsReady).visibility = View.GONE
            Glide.with(mContext).load(imgUrl)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(), RoundedCorners(mContext.resources.getDimensionPixelSize(R.dimen.dp_8))
                    )
                )
                .into(holder.itemView.findViewById(R.id.iv_Material))
        }

        // Tapping does nothing until a listener is assigned; rows without an image still report
        // their empty or null address.
        holder.itemView.findViewById<ImageView>(R.id.iv_Material).setOnClickListener {
            listener?.onItemClick(position, imgUrl)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, imgUrl: String?)
    }
}
