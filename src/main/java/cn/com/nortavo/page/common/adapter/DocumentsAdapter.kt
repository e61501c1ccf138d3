/*
 * Lays out document images followed by one empty add slot, with a cap on the number of slots. Each
 * bound row either loads its image center-cropped with rounded corners and shows a delete icon, or
 * shows the add placeholder. Every tap goes to the optional listener with the row position and the
 * image address. The list itself is changed by the owner, not here.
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
class DocumentsAdapter(
    var mContext: Context,
    var isPOI: Boolean,
    var imgList: ArrayList<DocumentsData>
) :
    RecyclerView.Adapter<DocumentsAdapter.ViewHolder>() {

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
        // The cap is 2 rows when isPOI is set and 6 otherwise, and one slot is added past the
        // images until the cap is reached. With isPOI false, 3 images give 4 rows, the last being
        // the add slot, while 6 images give 6 rows and no add slot.
        val maxItem = if (isPOI) 2 else 6
        val positionTmp =  imgList.size + 1
        return if (positionTmp >= maxItem) maxItem else positionTmp
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows past the end of imgList are the add slot and get an empty address.
        val imgUrl = if (imgList.size >= (position+1)) { imgList[position].getImgRes() } else { "" }
        if (imgUrl.isNullOrEmpty()) {
            holder.itemView.findViewById<ImageView>(R.id.iv_Delete).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.iv_Material).visibility = View.GONE
            holder.itemView.findViewById<RelativeLayout>(R.id.rlDocumentsReady).visibility = View.VISIBLE
            // Cancels any load left on a recycled view, so an old image cannot land in the
            // placeholder row.
            Glide.with(mContext).clear(holder.itemView.findViewById<ImageView>(R.id.iv_Material))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_Delete).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_Material).visibility = View.VISIBLE
            holder.itemView.findViewById<RelativeLayout>(R.id.rlDocumentsReady).visibility = View.GONE
            Glide.with(mContext).load(imgUrl)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(), RoundedCorners(mContext.resources.getDimensionPixelSize(R.dimen.dp_8))
                    )
                )
                .into(holder.itemView.findViewById(R.id.iv_Material))
        }

        holder.itemView.findViewById<ImageView>(R.id.iv_Delete).setOnClickListener {
            // This adapter always reports type 1, and the callback receives the address of this
            // row's image.
            listener?.onDeleteItemClick(position, 1, imgUrl)
        }

        holder.itemView.findViewById<RelativeLayout>(R.id.rlDocumentsReady).setOnClickListener {
            //点击添加文档
            if (imgUrl != null && imgUrl.isNotEmpty()) return@setOnClickListener
            // The position is passed twice, once as the position and once as the tag.
            listener?.onItemClick(position, imgUrl, position)
        }

        holder.itemView.findViewById<ImageView>(R.id.iv_Material).setOnClickListener {
            listener?.onViewItemClick(position, imgUrl)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, imgUrl: String?, tag: Int)
        fun onViewItemClick(position: Int, imgUrl: String?)

        fun onDeleteItemClick(position: Int, type: Int, imgUrl: String?)
    }
}
