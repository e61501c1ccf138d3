/*
 * Renders one row of the account-opening guide: five step icons with labels, a highlight level
 * picked from the bound item's step, and a next button that hands control back to the owning
 * activity. Each bind first runs resetSteps. On a view's first bind it caches the layout's own
 * icon drawables and label colours in view tags, and on every bind it restores them, so a recycled
 * row never keeps highlights from the item it showed before. The step switch then paints the
 * activated drawables and colour over that clean state, and a button click calls
 * activity.queryMT4AccountType.
 */
package cn.com.nortavo.page.common.fm.AcountManager

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView

import cn.com.nortavo.R
import cn.com.nortavo.login.bean.AccountOpeningGuideBean
import cn.com.nortavo.util.SPUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

import com.wenld.multitypeadapter.base.MultiItemView
import com.wenld.multitypeadapter.base.ViewHolder

class AccountGuideManager(var activity: AccountManagerActivity) :
    MultiItemView<AccountOpeningGuideBean.DataBean.ObjBean>() {

    /**
     * Read once from the "UserUID" preference store when the instance is built, so a later change
     * to the stored accountCd is not seen by this instance.
     */
    var currentAccountCd: String? =
        SPUtils.getInstance("UserUID").getString("accountCd")

    var resource: Int? = null
    var progressText: String? = null
    /**
     * Every id looked up during binding (step1page to step5page, their tv_ labels and tv_next)
     * must exist in this layout, since each lookup result is used directly and a missing view
     * throws.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_account_guide
    }

    /**
     * First restores every step icon and label to the look the layout gave it, then switches the
     * steps reached so far to the activated drawable and highlight colour.
     */
    override fun onBindViewHolder(holder: ViewHolder, data: AccountOpeningGuideBean.DataBean.ObjBean, position: Int) {
        // Must come before the switch: the branches below only ever add highlight, so without this
        // reset a row rebound from step 4 to step 1 would keep steps 3 to 5 lit.
        resetSteps(holder)
        // Highlight every step reached so far
        when (data.step) {
            // Step n lights the first n+1 steps, capped at five, so steps 4 and 5 both light all
            // of them; for example, step 2 lights steps 1 to 3.
            5, 4 -> {
                holder.itemView.findViewById<ImageView>(R.id.step1page)
                    .setImageDrawable(activity.getDrawable(R.drawable.ic_account_activated))
                holder.itemView.findViewById<ImageView>(R.id.step2page)
                    .setImageDrawable(activity.getDrawable(R.drawable.ic_house_activated))
                holder.itemView.findViewById<ImageView>(R.id.step3page)
                    .setImageDrawable(activity.getDrawable(R.drawable.ic_work_activated))
                holder.itemView.findViewById<ImageView>(R.id.step4page)
                    .setImageDrawable(activity.getDrawable(R.drawable.ic_register_activated))
                holder.itemView.findViewById<ImageView>(R.id.step5page)
                    .setImageDrawable(activity.getDrawable(R.drawable.ic_identitycard_activated))

                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_step1page)
                    .setTextColor(activity.getColor(R.color.blue_0ca69c))
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_step2page)
                    .setTextColor(activity.getColor(R.color.blue_0ca69c))
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_step3page)
                    .setTextColor(activity.getColor(R.color.blue_0ca69c))
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_step4page)
                    .setTextColor(activity.getColor(R.color.blue_0ca69c))
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_step5page)
                    .setTextColor(activity.getColor(R.color.blue_0ca69c))
            }
            // Step 3 lights four icons and labels; the fifth keeps the look the layout gave it.
            3 -> {
                holder.itemView.findViewById<ImageView>(R.id.step1page)
                    .setImageDrawable(activity.getDrawable(R.drawable.ic_account_activated))
                holder.itemView.findViewById<ImageView>(R.id.step2page)
                    .setImageDrawable(activity.getDrawable(R.drawable.ic_house_activated))
                holder.itemView.findViewById<ImageView>(R.id.step3page)
                    .setImageDrawable(activity.getDrawable(R.drawable.ic_work_activated))
                holder.itemView.findViewById<ImageView>(R.id.step4page)
                    .setImageDrawable(activity.getDrawable(R.drawable.ic_register_activated))
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_step1page)
                    .setTextColor(activity.getColor(R.color.blue_0ca69c))
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_step2page)
                    .setTextColor(activity.getColor(R.color.blue_0ca69c))
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_step3page)
                    .setTextColor(activity.getColor(R.color.blue_0ca69c))
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_step4page)
                    .setTextColor(activity.getColor(R.color.blue_0ca69c))
            }
            2 -> {
                holder.itemView.findViewById<ImageView>(R.id.step1page)
                    .setImageDrawable(activity.getDrawable(R.drawable.ic_account_activated))
                holder.itemView.findViewById<ImageView>(R.id.step2page)
                    .setImageDrawable(activity.getDrawable(R.drawable.ic_house_activated))
                holder.itemView.findViewById<ImageView>(R.id.step3page)
                    .setImageDrawable(activity.getDrawable(R.drawable.ic_work_activated))
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_step1page)
                    .setTextColor(activity.getColor(R.color.blue_0ca69c))
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_step2page)
                    .setTextColor(activity.getColor(R.color.blue_0ca69c))
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_step3page)
                    .setTextColor(activity.getColor(R.color.blue_0ca69c))
            }
            1 -> {
                holder.itemView.findViewById<ImageView>(R.id.step1page)
                    .setImageDrawable(activity.getDrawable(R.drawable.ic_account_activated))
                holder.itemView.findViewById<ImageView>(R.id.step2page)
                    .setImageDrawable(activity.getDrawable(R.drawable.ic_house_activated))
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_step1page)
                    .setTextColor(activity.getColor(R.color.blue_0ca69c))
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_step2page)
                    .setTextColor(activity.getColor(R.color.blue_0ca69c))
            }
            // Step 0 lights only the first. Any step value outside 0..5 matches no branch and
            // leaves the row in the look the layout gave it.
            0 -> {
                // Step 1
                holder.itemView.findViewById<ImageView>(R.id.step1page)
                    .setImageDrawable(activity.getDrawable(R.drawable.ic_account_activated))
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_step1page)
                    .setTextColor(activity.getColor(R.color.blue_0ca69c))
            }
        }

        // Handle next button click
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_next)
            .setOnClickListener {
                // setOnClickListener replaces any listener set on an earlier bind, so a recycled
                // row still runs only one query per tap.
                activity.queryMT4AccountType()
            }
    }

    /**
     * The first call for a given view must happen before anything recolours it, or the cached
     * defaults would already be the activated look. Tags are keyed by each view's own resource id,
     * which meets setTag's requirement that the key be an app resource id.
     */
    private fun resetSteps(holder: ViewHolder) {
        val steps = listOf(
            R.id.step1page to R.id.tv_step1page, R.id.step2page to R.id.tv_step2page,
            R.id.step3page to R.id.tv_step3page, R.id.step4page to R.id.tv_step4page,
            R.id.step5page to R.id.tv_step5page
        )
        for ((iconId, labelId) in steps) {
            val icon = holder.itemView.findViewById<ImageView>(iconId)
            val label = holder.itemView.findViewById<CustomAutoLowerCaseTextView>(labelId)
            // The drawable is wrapped in a list so an icon with no image still leaves a non-null
            // tag; a bare null tag would make the next bind capture the icon again, possibly after
            // it had been activated.
            if (icon.getTag(iconId) == null) icon.setTag(iconId, listOf(icon.drawable))
            // textColors is never null, so this tag is set once per label and then only read.
            if (label.getTag(labelId) == null) label.setTag(labelId, label.textColors)
            // Unwraps the cached list; the nullable cast lets an icon that started with no image
            // go back to having none.
            icon.setImageDrawable((icon.getTag(iconId) as List<*>)[0] as Drawable?)
            label.setTextColor(label.getTag(labelId) as ColorStateList)
        }
    }
}
