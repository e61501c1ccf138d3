/*
 * Shows a horizontal strip of images, loaded from URL strings with Glide, that pages itself
 * forward on a timer. A RecyclerView with a pager snap helper shows one item at a time, and a
 * slowed layout manager animates each step. MyHandler runs the timer: each message with what 111
 * scrolls to the next item, wrapping to the first, then queues the next message. Nothing moves
 * until start() is called, and a touch on the strip pauses and resumes the timer. setImageList
 * changes the same list the adapter reads.
 */
package cn.com.nortavo.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.databinding.AutoscrollBannerBinding
import cn.com.nortavo.databinding.AutoscrollBannerItemImgBinding
import cn.com.nortavo.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.shape.ShapeAppearanceModel
import java.lang.ref.WeakReference

class AutoScrollBanner @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(mContext, attrs, defStyleAttr) {

    private lateinit var mBinding: AutoscrollBannerBinding
    private val mHandler: MyHandler = MyHandler(this)
    /**
     * This exact list instance is handed to ImgAdapter, so setImageList changes the adapter's data
     * in place and must then notify it.
     */
    private val mPicList = mutableListOf<String>()


    companion object {
        private const val DEFAULT_DELAY_TIME = 3000L
        // Delay lives in the companion, so it is shared by every banner
        // instance; setting it on one banner changes all of them.
        private var mDelayTimeInMs = DEFAULT_DELAY_TIME
    }

    init {
        initView(mContext)
    }

    private fun initView(context: Context) {
        mBinding = AutoscrollBannerBinding.inflate(
            LayoutInflater.from(mContext), this, true
        )

        val layoutManager = ScrollSpeedLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)  //水平滚动
        mBinding.rcyBanner.layoutManager = layoutManager
        mBinding.rcyBanner.adapter = ImgAdapter(mContext, mPicList)

        val snapHelper = PagerSnapHelper()
        // Without the snap helper a fling or a smooth scroll could stop between two images instead
        // of settling on one.
        snapHelper.attachToRecyclerView(mBinding.rcyBanner)

        mBinding.rcyBanner.setOnTouchListener(object :OnTouchListener{
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(view: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    // Any touch or move cancels the pending tick; lifting or a cancelled gesture
                    // restarts it.
                    MotionEvent.ACTION_DOWN,MotionEvent.ACTION_MOVE -> {
                        //按下或者移动到时候，就停止滚动
                        stop()
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        //抬起 开始滚动
                        this@AutoScrollBanner.start()
                    }
                }
                // Returning false leaves the event to the RecyclerView, so the user can still drag
                // and fling while the timer is paused.
                return false
            }
        })
    }

    inner class ScrollSpeedLinearLayoutManager(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) :
        LinearLayoutManager(context, orientation, reverseLayout) {
        // 越大越慢
        private val MILLISECONDS_PER_INCH = 60f

        override fun smoothScrollToPosition(
            recyclerView: RecyclerView,
            state: RecyclerView.State,
            position: Int
        ) {
            val linearSmoothScroller: LinearSmoothScroller = object :
                LinearSmoothScroller(recyclerView.context) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // Time per pixel is 60 divided by the screen dpi; at 480 dpi that is 0.125 ms,
                    // so paging across 1080 px takes about 135 ms, and a lower dpi scrolls more
                    // slowly.
                    return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
                }
            }
            linearSmoothScroller.targetPosition = position
            startSmoothScroll(linearSmoothScroller)
        }
    }

    /**
     * Only a weak reference to the banner is kept, so queued messages do not keep the view alive;
     * once it is collected every call below is skipped on null and no further message is sent,
     * ending the loop.
     */
    class MyHandler(autoScrollBanner: AutoScrollBanner) : Handler() {

        var weakReference: WeakReference<AutoScrollBanner> = WeakReference(autoScrollBanner)

        override fun handleMessage(msg: Message) {
            val banner = weakReference.get()
            val messageWhat = 111
            when (msg.what) {
                messageWhat -> {
                    //实现自动轮播的逻辑
                    val currentPosition =
                        (banner?.mBinding?.rcyBanner?.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition()
                            ?: 0

                    // With 3 items, a first visible position of 2 gives 2 + 1 < 3 false, so it
                    // wraps to 0, while position 0 gives 1; with no banner or an empty adapter the
                    // count is 0 and the target is 0.
                    val targetPosition =
                        if (currentPosition + 1 < (banner?.mBinding?.rcyBanner?.adapter?.itemCount
                                ?: 0)
                        )
                            currentPosition + 1 else 0

                    banner?.mBinding?.rcyBanner?.smoothScrollToPosition(targetPosition)

                    //延时再次轮播自动滚动
                    banner?.mHandler?.sendEmptyMessageDelayed(
                        messageWhat,
                        mDelayTimeInMs
                    )
                }
            }
        }

    }

    /**
     * The new delay applies only to messages queued after this call; a message already pending
     * keeps its old delay.
     */
    fun setDelayTime(delayTimeInMs: Long) {
        mDelayTimeInMs = delayTimeInMs
    }

    fun setImageList(picList: List<String>?) {
        mPicList.clear()
        // A null list throws here after the old items have already been cleared.
        mPicList.addAll(picList!!)
        mBinding.rcyBanner.adapter?.notifyDataSetChanged()
    }

    class ImgAdapter(private val mContext: Context, private val mPicList: List<String>) :
        RecyclerView.Adapter<ImgAdapter.ImgViewHolder>() {
        private lateinit var binding: AutoscrollBannerItemImgBinding
        var mOnBannerClickListener: OnItemClickListener? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImgViewHolder {
            binding = AutoscrollBannerItemImgBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ImgViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ImgViewHolder, position: Int) {
            holder.bind(holder, mPicList[position] ?: "")
        }

        override fun getItemCount(): Int {
            return mPicList.size
        }

        inner class ImgViewHolder(private val binding: AutoscrollBannerItemImgBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(holder: ImgViewHolder, data: String) {

                Glide.with(mContext)
                    .load(data)
                    .apply(RequestOptions().placeholder(R.mipmap.default_banner).error(R.mipmap.default_banner))
                    .into(binding.imageview)

                binding.root.setOnClickListener {
                    // layoutPosition is read at click time, so it reflects where the item is then
                    // rather than where it was bound.
                    mOnBannerClickListener?.onItemClick(holder.layoutPosition)
                }
            }

            init {
                // Rounds all four image corners to 12 dp, set once per holder rather than on every
                // bind.
                binding.imageview.shapeAppearanceModel = ShapeAppearanceModel().toBuilder().setAllCornerSizes(
                    ScreenUtils.dip2px(mContext, 12f).toFloat()
                ).build()
            }
        }

        interface OnItemClickListener {
            fun onItemClick(position: Int)
        }
    }

    /**
     * The listener lives on the adapter and holders read it at click time, so setting it after
     * items are bound still takes effect.
     */
    fun setOnBannerClickListener(onBannerClickListener: ImgAdapter.OnItemClickListener?) {
        (mBinding.rcyBanner.adapter as? ImgAdapter)?.mOnBannerClickListener = onBannerClickListener
    }

    fun start() {
        // Clearing pending messages first keeps a single tick chain; without it repeated start
        // calls, such as one per touch release, would stack up faster scrolling.
        mHandler.removeCallbacksAndMessages(null)
        //开始自动轮播
        mHandler.sendEmptyMessageDelayed(111, mDelayTimeInMs)
    }

    fun stop() {
        mHandler.removeCallbacksAndMessages(null)
    }
}
