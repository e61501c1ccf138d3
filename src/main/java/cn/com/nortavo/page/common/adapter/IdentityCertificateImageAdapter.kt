/*
 * Shows up to six identity photos from a list of addresses and hands taps on a photo or its delete
 * icon to the optional listener by position. Glide loads each address straight into the photo view
 * with no transformation. Adding or removing photos is left to the listener's owner.
 */
package cn.com.nortavo.page.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.R
import cn.com.nortavo.view.TimeSelection.utils.TextUtil

import com.bumptech.glide.Glide

import java.util.ArrayList

class IdentityCertificateImageAdapter(
    var mContext: Context,
    var imgList: ArrayList<String>
) :
    RecyclerView.Adapter<IdentityCertificateImageAdapter.ViewHolder>() {

    var listener : OnItemClickListener? = null
    var width = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_identity_ertificate_image,parent,false))
    }

    override fun getItemCount(): Int {
        // Caps the row count at 6, so a list of 8 addresses shows only the first 6.
        return if (imgList.size <= 6) imgList.size else 6
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (imgList.size >= (position+1)){
            val imgUrl = imgList[position]
            holder.itemView.findViewById<ImageView>(R.id.iv_Delete).setOnClickListener {
                // Type 1 is the only value this adapter sends.
                listener?.onDeleteItemClick(position,1)
            }
            Glide.with(mContext).load(imgUrl).into(holder.itemView.findViewById<ImageView>(R.id.iv_IdentityEnsure))
            holder.itemView.findViewById<ImageView>(R.id.iv_IdentityEnsure).setOnClickListener {
                // The tap carries this row's address, which may be empty.
                listener?.onItemClick(position,imgUrl)
            }
            // INVISIBLE rather than GONE keeps the icon's space, so rows with and without an
            // address keep the same layout.
            holder.itemView.findViewById<ImageView>(R.id.iv_Delete).visibility =if (TextUtil.isEmpty(imgUrl)) View.INVISIBLE else View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_Delete).setOnClickListener {
                listener?.onDeleteItemClick(position,1)
            }
            Glide.with(mContext).load("").into(holder.itemView.findViewById(R.id.iv_IdentityEnsure))
            holder.itemView.findViewById<ImageView>(R.id.iv_IdentityEnsure).setOnClickListener {
                listener?.onItemClick(position, "")
            }
            holder.itemView.findViewById<ImageView>(R.id.iv_Delete).visibility = View.INVISIBLE
        }

    }

    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
    }

    interface OnItemClickListener{
        fun onItemClick(position: Int,imgUrl:String)
        fun onDeleteItemClick(position: Int,type:Int)
    }
}
