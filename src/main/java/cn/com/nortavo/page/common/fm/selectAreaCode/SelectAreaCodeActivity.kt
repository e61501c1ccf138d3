/*
 * Shows a list of country phone area codes, lets the user narrow it by typing, and returns the
 * chosen entry to the caller. onCreate reads the request type, initData asks the presenter for the
 * list, and the presenter calls back updateData. updateData stores the list in allData, builds one
 * adapter for the full list and one for the filtered list, and only then enables the search field.
 * Each keystroke switches between the full list and the filtered list, with filter rebuilding
 * filterData from allData. A tap on either list puts the chosen entry into the result intent and
 * closes the page.
 */
package cn.com.nortavo.page.common.fm.selectAreaCode

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.base.BaseFrameActivity
import cn.com.nortavo.databinding.ActivitySelectAreaCodeWhiteBinding
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.QueryCountryObj
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.WordsFilterAdapter

/**
 * 接口和数据通用的国家手机区号展示页面
 */
class SelectAreaCodeActivity : BaseFrameActivity<SelectAreaCodePresenter, SelectAreaCodeModel>(), SelectAreaCodeContract.View {

    private lateinit var binding: ActivitySelectAreaCodeWhiteBinding
    var selectAreaCode: String? = null

    var wordsFilterAdapter: WordsFilterAdapter? = null
    /**
     * Full country list from the last non-empty load; both adapters are given this same list
     * object.
     */
    var allData: ArrayList<QueryCountryObj> = ArrayList()
    /**
     * Matches for the current search text; the filtered list's click handler indexes into it, so
     * it is replaced before that list is refreshed.
     */
    var filterData: ArrayList<QueryCountryObj> = ArrayList()

    var filterClick: Boolean = false

    var type: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectAreaCodeWhiteBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // Defaults to 1 when the caller sets no fromRegType extra; handed to the presenter in
        // initData.
        type = intent.getIntExtra("fromRegType", 1)
    }

    override fun initParam() {
        super.initParam()
    }

    override fun initView() {
        super.initView()
        binding.titleLayout.tvTitle.text = resources.getString(R.string.select_country2)
        // Typing is off (input type 0) until updateData switches the field to text, so no search
        // can run before the adapters exist.
        binding.etSearch.inputType = 0
    }

    override fun initData() {
        super.initData()
        mPresenter.getAreaCode(type)
    }


    override fun initListener() {
        super.initListener()
        binding.titleLayout.ivLeft.setOnClickListener(this@SelectAreaCodeActivity)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text restores the full list and hides the empty view; any other text hides
                // the full list and shows the matches, or the empty view when there are none.
                if (s.toString().isEmpty()) {
                    binding.clFilterContainer.visibility = View.GONE
                    binding.clContainer.visibility = View.VISIBLE
                    binding.llEmptyView.visibility = View.GONE
                } else {
                    binding.clContainer.visibility = View.GONE
                    binding.clFilterContainer.visibility = View.VISIBLE
                    wordsFilter(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    /**
     * Refills allData in place, so the adapters that were given it keep the same list; an empty
     * list leaves the previous contents unchanged.
     */
    fun setData(list: List<QueryCountryObj>) {
        if (!list.isEmpty()) {
            allData.clear()
            for (country in list) {
                allData.add(country)
            }
        }
    }


    fun wordsFilter(words: String) {
        filterData = filter(words)
        // With no matches only the empty view is shown, and the filtered adapter is not refreshed,
        // so it keeps its previous rows while hidden.
        if (filterData.size == 0) {
            binding.llEmptyView.visibility = View.VISIBLE
            binding.clFilterContainer.visibility = View.GONE
        } else {
            binding.llEmptyView.visibility = View.GONE
            binding.clFilterContainer.visibility = View.VISIBLE
            wordsFilterAdapter!!.refreshData(filterData)
        }
    }


    // Entries with a missing English name or phone code are skipped
    fun filter(s: String): ArrayList<QueryCountryObj> {
        val list = ArrayList<QueryCountryObj>()
        for (country in allData) {
            try {
                // Names match case-insensitively and codes by plain substring; for example "chi"
                // finds an entry named China, and "86" finds any code containing 86.
                if (country.nameEn!!.uppercase().contains(s.uppercase()) || country.phoneCode!!.contains(
                        s
                    )
                ) {
                    list.add(country)
                }
            } catch (e: Exception) {
            }
        }
        return list
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_left -> {
                finish()
            }
        }
    }


    override fun updateData(list: List<QueryCountryObj>) {
        setData(list)
        wordsFilterAdapter = WordsFilterAdapter(
            this,
            allData,
            object : WordsFilterAdapter.onItemClickListener {
                override fun onItemSelect(position: Int) {
                    val bundle = Bundle()
                    // Reads from filterData, the list last passed to refreshData, so the position
                    // lines up with the visible filtered row.
                    bundle.putSerializable("select_area_code", (filterData[position]))
                    // The caller receives result code 1, with the entry stored under
                    // select_area_code.
                    this@SelectAreaCodeActivity.setResult(1, intent.putExtras(bundle))
                    this@SelectAreaCodeActivity.finish()
                }

            })

        val filterLinearLayoutManager = LinearLayoutManager(this)
        filterLinearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.mRecyclerView.layoutManager = filterLinearLayoutManager
        binding.mRecyclerView.adapter = wordsFilterAdapter


        // Adapter for the unfiltered list; its positions map straight into allData.
        val adapter = WordsFilterAdapter(
            this,
            allData, object : WordsFilterAdapter.onItemClickListener {
                override fun onItemSelect(position: Int) {
                    val bundle = Bundle()
                    bundle.putSerializable("select_area_code", (allData[position]))
                    this@SelectAreaCodeActivity.setResult(1, intent.putExtras(bundle))
                    this@SelectAreaCodeActivity.finish()
                }

            }
        )
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.rvListing.layoutManager = linearLayoutManager
        binding.rvListing.adapter = adapter
        // Enabled last, so searching can only start once both adapters are set.
        binding.etSearch.inputType = InputType.TYPE_CLASS_TEXT
    }
}
