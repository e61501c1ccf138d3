/*
 * Top-level Data Binding adapters: each @BindingAdapter function is called by generated binding
 * code with the view and the bound value whenever the expression in the layout changes. The image
 * adapters pass URLs to Glide, and loadImageWithOptions first sends its bean through
 * checkImageLoadingState, which turns relative paths into full URLs. The other adapters map
 * booleans, status codes and profile beans onto text, colors, drawables and visibility. The
 * functions share no state, and setTextWithDefaultDash has two overloads under one attribute name.
 */
package cn.com.nortavo.page.mine.adapter

import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import cn.com.nortavo.R
import cn.com.nortavo.http.HttpReqUrl
import cn.com.nortavo.page.mine.activity.ib.model.ImageBean
import cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean
import cn.com.nortavo.util.AttrResourceUtil
import cn.com.nortavo.view.CropCircleTransformation

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import de.hdodenhof.circleimageview.CircleImageView

@BindingAdapter("loadImage")
fun loadImage(view: CircleImageView, text: String?) {
    // A null or empty URL skips Glide, so the view keeps whatever drawable it already shows.
    if (!text.isNullOrEmpty()) {
        Glide.with(view.context)
            .load(text)
            .into(view)
    }
}

@BindingAdapter("loadImageWithNotNull")
fun loadImageWithNotNull(view: ImageView, text: String?) {
    // Placeholder and error both resolve the theme's icon attribute, so a failed load looks the
    // same as one still in progress.
    val requestOptions = RequestOptions()
        .placeholder(AttrResourceUtil.getInstance().getDrawable(view.context, R.attr.icon)) // Set a placeholder
        .error(AttrResourceUtil.getInstance().getDrawable(view.context, R.attr.icon))       // Set an error image

    Glide.with(view.context)
        .load(text)
        .apply(requestOptions) // Apply the options
        .into(view)
}

@BindingAdapter("loadImageWithOptions")
fun loadImageWithOptions(view: CircleImageView, imageBean: ImageBean?) {
    // The if/else picks one of two option sets: a circle-crop transform with no placeholder or
    // error drawable, or the themed default profile image as placeholder and error with no
    // transform.
    val options: RequestOptions =if (imageBean!=null&&imageBean.optionsEnabled) RequestOptions.bitmapTransform(CropCircleTransformation()) else
        RequestOptions()
            .placeholder(AttrResourceUtil.getInstance().getDrawable(view.context, R.attr.profile_default_image_theme)) // Set a placeholder
            .error(AttrResourceUtil.getInstance().getDrawable(view.context, R.attr.profile_default_image_theme))       // Set an error image

    Glide.with(view.context)
        .load( checkImageLoadingState(imageBean).trim())
        .apply(options) // Apply the options
        .into(view)
}

fun checkImageLoadingState(imageBean: ImageBean?) :String{
    return if (imageBean != null && imageBean.pic!=null &&
        !imageBean.pic?.startsWith("https://")!!)
    {
        if (imageBean.pic?.startsWith("http://")!!){
            imageBean.pic?:""
        }else{
            if(imageBean.isLoadedImageFromLocal == true){
                imageBean.pic
            }else{
                // For example, a server path such as "avatar/7.jpg" with isLoadedImageFromLocal
                // false or null is substituted into the prefix format.
                java.lang.String.format(HttpReqUrl.IMAGE_LOAD_PREFIX, imageBean.pic)
            }
        }
    }else{
        imageBean?.pic?:""
    }
}

@BindingAdapter("setInputTypeVisibility")
fun setInputTypeVisibility(view: EditText, isShow: Boolean?) {
    // A true value shows the characters as typed. A false or null value masks them.
    if (isShow == true) {
        view.inputType = InputType.TYPE_CLASS_TEXT
        view.transformationMethod = HideReturnsTransformationMethod()

    } else {
        view.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
        view.transformationMethod = PasswordTransformationMethod()
    }
    // The cursor is put back at the end of the existing text after the switch, so typing continues
    // after the last character.
    view.setSelection(view.text.length)
}

@BindingAdapter("changeVisibilityColor")
fun changeVisibilityColor(view: TextView, isEditing: Boolean?) {
    if (isEditing == true) {
        // Gray marks the editing state; false or null gives the blue color.
        view.setTextColor(view.context.getColor(R.color.gray_93959a))
    } else {
        view.setTextColor(view.context.getColor(R.color.blue_031f45))
    }
}

@BindingAdapter("accountTypeView")
fun accountTypeView(view: TextView, accountType: String) {
    // Codes "1" to "4" each set a matching background and label. Any other code leaves the view's
    // current background and text untouched.
    when (accountType) {
        "1" -> {
            view.background = view.context.getDrawable(R.drawable.shape_gray93959a_radiusx4)
            view.text = view.context.getString(R.string.Processing)
        }

        "2" -> {
            view.background = view.context.getDrawable(R.drawable.shape_blue031f45_radiusx4)
            view.text = view.context.getString(R.string.live)
        }

        "3" -> {
            view.background = view.context.getDrawable(R.drawable.shape_c0ca69c_r4)
            view.text = view.context.getString(R.string.demo)
        }

        "4" -> {
            view.background = view.context.getDrawable(R.drawable.shape_purple620ca6_radiusx4)
            view.text = view.context.getString(R.string.rebate)
        }

        else -> {}
    }
}

@BindingAdapter("setTextViewVisibility")
fun setTextViewVisibility(view: TextView, isShow: Boolean) {
    // The same flag drives two views in opposite ways: tv_edit is shown when isShow is true and
    // tv_submit when it is false, so only one of them is visible at a time. Views with any other
    // id are ignored.
    when (view.id) {
        R.id.tv_edit -> {
            view.visibility = if (isShow) View.VISIBLE else View.GONE
        }

        R.id.tv_submit -> {
            view.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }
}

@BindingAdapter("setTextWithDefaultDash")
fun setTextWithDefaultDash(view: TextView, text: String?) {
    // For example, null, "", "  " and " 0 " all show "---", while "0.00" is shown as it is.
    view.text = if (text.isNullOrBlank() || text.trim() == "0") "---" else text
}
/**
 * Data binding picks this overload when the bound value is the profile bean instead of a String.
 */
@BindingAdapter("setTextWithDefaultDash")
fun setTextWithDefaultDash(view: TextView,  personalInfo: HomeUserInfoBean.DataBean.ObjBean?) {
    // Retrieve the address components
   val street = personalInfo?.street
   val area = personalInfo?.area
   val city = personalInfo?.city
    val province = personalInfo?.province
    val country = personalInfo?.country

    // Check if all components are blank or null
    if (street.isNullOrBlank() && area.isNullOrBlank() && city.isNullOrBlank()&& province.isNullOrBlank()&& country.isNullOrEmpty()) {
        view.text = "---"
    } else {
        // Concatenate the components with separators
        val addressBuilder = StringBuilder()
        // Missing parts become empty strings but their separators stay. For example, only city "X"
        // gives ", , X,\n ".
        addressBuilder.append(street ?: "").append(", ")
        addressBuilder.append(area ?: "").append(", ")
        addressBuilder.append(city ?: "").append(",\n")
        addressBuilder.append(province ?: "").append(" ")
        addressBuilder.append(country ?: "")

        view.text = addressBuilder.toString()
    }
}

@BindingAdapter("setThirdPartyStatus")
fun setThirdPartyStatus(view: TextView, status: Int) {
     // Only status 2 shows the linked label. Every other value, including 0, shows not linked.
     if (status == 2){
        view.text = view.context.getString(R.string.linked)
    }else{
        view.text = view.context.getString(R.string.not_linked)
    }
}

@BindingAdapter("changeIconVisibilityColor")
fun changeIconVisibilityColor(view: ImageView, isEditing: Boolean?) {
    if (isEditing == true) {
        // Uses the same two colors as changeVisibilityColor, applied as a tint on the icon.
        view.setColorFilter(view.context.getColor(R.color.gray_93959a))
    } else {
        view.setColorFilter(view.context.getColor(R.color.blue_031f45))
    }
}

@BindingAdapter("iconVisibility")
fun iconVisibility(view: ImageView, isShow: Boolean?) {
    if (isShow == true) {
        view.setImageResource(R.mipmap.eye_green)
    } else {
        view.setImageResource(R.drawable.close_eye_green)
    }
}

@BindingAdapter("rebateCommonIcon")
fun rebateCommonIcon(view: ImageView, type: String?) {
    // Types "1" and "3" share the wallet icon. Only "2" sets a color filter, and no branch clears
    // one. A null or unknown type leaves the image unchanged.
    when (type) {
        "1" -> view.setImageResource(R.drawable.ic_menu_wallet_click)
        "2" -> {
            view.setImageResource(R.mipmap.withdraw)
            view.setColorFilter(view.context.getColor(R.color.c0ca69c))
        }

        "3" -> {
            view.setImageResource(R.drawable.ic_menu_wallet_click)
        }

        "4" -> view.setImageResource(R.drawable.ic_transfer_money)


    }
}

@BindingAdapter("changePopupItemStyle")
fun changePopupItemStyle(view: TextView, position: Int) {
    // Styles alternate by position: even items get the outlined background with green text, and
    // odd items get the filled background with white text. For example, position 0 is outlined and
    // position 1 is filled.
    if (position % 2 == 0) {
        view.background = view.context.getDrawable(R.drawable.shape_blue0ca69c_stroke_radiusx8)
        view.setTextColor(view.context.getColor(R.color.blue_0ca69c))
    } else {
        // set the single color
        view.background = view.context.getDrawable(R.drawable.shape_blue0ca69c_radiusx8)
        view.setTextColor(view.context.getColor(R.color.white))
    }
}

@BindingAdapter("changePopupSelectionState")
fun changePopupSelectionState(view: View, isSelected: Boolean) {
    // A TextView only changes color, and an ImageView only changes visibility and its tick icon.
    // Other view types are left unchanged.
    if (isSelected) {
        if (view is TextView) {
            view.setTextColor(view.context.getColor(R.color.c0ca69c))
        } else if (view is ImageView) {
            view.visibility = View.VISIBLE
            view.setImageResource(R.drawable.ic_green_tick)
        }

    } else {
        if (view is TextView) {
            view.setTextColor(view.context.getColor(R.color.blue_031f45))
        } else if (view is ImageView) {
            // Deselection only hides the ImageView; the tick image stays set for the next time it
            // is shown.
            view.visibility = View.GONE
        }
    }
}

@BindingAdapter("changeClVisibility")
fun changeClVisibility(view: ConstraintLayout, isEditing: Boolean?) {
    if (isEditing == true) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("changeVisiiblity")
fun changeVisiiblity(view: View, isShow: Boolean?) {
    // As in changeClVisibility and changeLLVisibility, null counts as false, so the view is GONE
    // and takes no layout space.
    view.visibility = if (isShow == true) View.VISIBLE else View.GONE
}

@BindingAdapter("changeLLVisibility")
fun changeLLVisibility(view: LinearLayout, isEditing: Boolean?) {
    if (isEditing == true) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("changeRebateType")
fun changeRebateType(view: TextView, rebateType: String?) {
    val context = view.context
    // A null type leaves the current text as it is. An unknown code shows the literal "Name".
    rebateType?.let {
        view.text = when (it) {
            "1" -> context.getString(R.string.rebate)
            "2" -> context.getString(R.string.commission_repair)
            "3" -> context.getString(R.string.withdrawal_review_refund)
            "4" -> context.getString(R.string.withdraw)
            "5" -> context.getString(R.string.transfer)
            "6" -> context.getString(R.string.rebate_adjustment)
            else -> "Name"
        }
    }
}


@BindingAdapter("changeVerificationStatus")
fun changeVerificationStatus(view: TextView, objBean: HomeUserInfoBean.DataBean.ObjBean?) {
    // The label reads verified only when both idAuditTime and poaAuditTime are non-empty. A null
    // bean, or either time missing, shows unverified.
    if (objBean?.idAuditTime.isNullOrEmpty() || objBean?.poaAuditTime.isNullOrEmpty()) {
        view.background = view.context.getDrawable(R.drawable.shape_eb0139_radius4)
        view.text = view.context.getString(R.string.unverified)
    } else {
        view.background = view.context.getDrawable(R.drawable.shape_c0ca69c_r4)
        view.text = view.context.getString(R.string.verified)
    }
}
