/*
 * Binds country entries to rows that show a localized name with its two-letter code, plus the
 * phone code, and reports taps to the listener by adapter position. refreshData replaces the whole
 * list and redraws every row. list must be non-null before the RecyclerView asks for a count or
 * binds a row.
 */
package cn.com.nortavo.page.common.fm.selectAreaCode.bean

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.util.LanguageUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView
import java.util.Locale

class WordsFilterAdapter(
   var mContext: Context,
   var list: ArrayList<QueryCountryObj>?,
   var listener: onItemClickListener?
): RecyclerView.Adapter<WordsFilterAdapter.ViewHolder?>(){
   interface onItemClickListener {
      fun onItemSelect(position: Int)
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_country_number,parent,false))
   }

   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      // Throws if list is null. A null element is allowed, and every text for that row then falls
      // back to empty.
      val countObj: QueryCountryObj? = list!![position]
      // 数据展示
      val isChina = (LanguageUtils.getSetLanguageLocale() == Locale.CHINA)
      // The Chinese name is shown only when the set locale equals Locale.CHINA exactly. Any other
      // locale, including other Chinese variants, shows the English name, formatted as
      // "name(code2)".
      if(isChina){
         holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvCountryName).text = "${countObj?.nameCn ?: ""}(${countObj?.code2 ?: ""})"
      }else{
         holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvCountryName).text = "${countObj?.nameEn ?: ""}(${countObj?.code2 ?: ""})"
      }
      holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvCountryNumber).text = countObj?.phoneCode ?: ""

      // 点击事件
      holder.itemView.setOnClickListener {
         // Reports the position captured when the row was bound, not the holder's current
         // position.
         listener?.onItemSelect(position)
      }
   }

   fun refreshData(list: ArrayList<QueryCountryObj>){
      this.list = list
      this.notifyDataSetChanged()
   }

   override fun getItemCount(): Int {
      return list!!.size
   }

   class ViewHolder(view: View): RecyclerView.ViewHolder(view)
}
