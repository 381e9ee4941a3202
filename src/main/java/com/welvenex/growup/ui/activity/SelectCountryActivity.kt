/*
 * Lets the user pick a country from a list passed in through the intent, then reports the choice
 * and closes. onCreate must run first: it reads the countries and current selection that
 * onPostCreate later sorts by pinyin or English name and flattens into letter headers followed by
 * their countries. The RecyclerView adapter and the side bar share that flat list and the letter
 * list, so a side-bar touch scrolls to the matching header. Tapping a country posts a
 * SelectCountryEvent and finishes the activity.
 */
package com.welvenex.growup.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.common.ToastUtils
import app.ui.listeners.SelectCountryBackClickListener
import com.welvenex.growup.R
import com.welvenex.growup.data.BaseCountry
import com.welvenex.growup.data.CountryCode
import com.welvenex.growup.data.CountryIndex
import com.welvenex.growup.databinding.ActivitySelectCountryBinding
import com.welvenex.growup.event.SelectCountryEvent
import com.welvenex.growup.widget.SideBarView
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class SelectCountryActivity : RiseActivity() {

    private lateinit var binding: ActivitySelectCountryBinding
    private lateinit var adapter: SelectCountryAdapter
    private var selectedCountry: CountryCode? = null

    private val countries = mutableListOf<CountryCode>()
    /**
     * Mixes CountryIndex headers and CountryCode rows in display order; the adapter reads this
     * same list.
     */
    private val displayItems = mutableListOf<BaseCountry>()
    /**
     * Holds each header letter once, in order of first appearance, which matches the header order
     * in displayItems.
     */
    private val letters = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectCountryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If an extra is missing, the list stays empty and nothing is preselected.
        intent.getParcelableArrayListExtra<CountryCode>("intent_country_code")?.let {
            countries.addAll(it)
        }
        intent.getParcelableExtra<CountryCode>("intent_current_select")?.let {
            selectedCountry = it
        }
    }

    /**
     * Runs after onCreate, so the countries are already loaded when the list is built here.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        binding.setTitle("选择国家和地区")
        binding.setBackClick(SelectCountryBackClickListener(this))
        // Group by the first letter of the pinyin name, or of the English name outside Chinese locales
        if (ToastUtils.isChineseLocale(this)) {
            // Sorting comes before grouping so that each letter's countries form one run under a
            // single header; with compareBy, null names sort first.
            if (countries.size > 1) {
                countries.sortWith(compareBy { it.countryPinyin })
            }
            for (code in countries) {
                // The safe call means the !! is reached only for a non-null name: "zhongguo" gives
                // "Z", while "" or " " cuts to a blank string and becomes "#", and null becomes ""
                // and then "#".
                val letter = code.countryPinyin
                    ?.substring(startIndex = 0, endIndex = 1.coerceAtMost(code.countryPinyin!!.length))
                    ?.uppercase(Locale.getDefault()).orEmpty()
                    .ifBlank {
                        "#"
                    }
                // A header is added only before the first country that has a new letter.
                if (!letters.contains(letter)) {
                    letters.add(letter)
                    displayItems.add(CountryIndex(letter))
                }
                displayItems.add(code)
            }
        } else {
            if (countries.size > 1) {
                countries.sortWith(compareBy { it.countryEn })
            }
            for (code in countries) {
                val letter = code.countryEn
                    ?.substring(0, 1.coerceAtMost(code.countryEn!!.length))
                    ?.uppercase(Locale.getDefault()).orEmpty()
                    .ifBlank {
                        "#"
                    }
                if (!letters.contains(letter)) {
                    letters.add(letter)
                    displayItems.add(CountryIndex(letter))
                }
                displayItems.add(code)
            }
        }
        adapter = SelectCountryAdapter(displayItems).apply {
            this.selected = selectedCountry
            // Records the choice, broadcasts it and closes; the list is not redrawn because the
            // activity ends.
            this.onItemSelected = {
                selectedCountry = it
                EventBus.getDefault().post(SelectCountryEvent(it))
                finish()
            }
        }

        binding.recyclerView.adapter = adapter
        binding.sideBar.letters = letters
        binding.sideBar.onTouchLetterChangeListener = object : SideBarView.OnTouchLetterChangeListener {
            override fun onTouchLetterChanged(letter: String) {
                // Finds the header row for the touched letter; a letter with no header gives -1
                // and no scroll.
                val position = displayItems.indexOfFirst { it is CountryIndex && it.indexName == letter }
                if (position != -1) {
                    AppUtils.scrollToPositionTop(binding.recyclerView, position)
                }
            }
        }
    }

    class SelectCountryAdapter(dataList: List<BaseCountry>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val items = dataList
        var selected: CountryCode? = null
        var onItemSelected: ((countryCode: CountryCode) -> Unit)? = null

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            // Type 1 is a country row and type 0 is a header; onCreateViewHolder relies on these
            // same values.
            return when (items[position]) {
                is CountryCode -> 1
                else -> 0
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is SelectCountryViewHolder) {
                val code = items[position] as CountryCode
                // Compares by code value, so a selection passed through the intent matches even
                // though it is a different object.
                holder.nameView.isSelected = code.code == selected?.code
                holder.nameView.text = code.countryName
                val view = holder.itemView
                // Block repeated clicks for 500 ms
                view.setOnClickListener {
                    // Disables the row before calling back, so a second tap within 500 ms does
                    // nothing.
                    view.isClickable = false
                    onItemSelected?.invoke(code)
                    view.isSelected = true
                    view.postDelayed({
                        view.isClickable = true
                    }, 500)
                }
            }
            if (holder is SelectCountryIndexViewHolder) {
                val code = items[position] as CountryIndex
                holder.indexView.text = code.indexName
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Each layout root must be a TextView, or the cast throws.
            return if (viewType == 1) {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_select_country, parent, false) as TextView
                SelectCountryViewHolder(view)
            } else {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_country_index, parent, false) as TextView
                SelectCountryIndexViewHolder(view)
            }
        }

        class SelectCountryViewHolder(val nameView: TextView) :
            RecyclerView.ViewHolder(nameView)

        class SelectCountryIndexViewHolder(val indexView: TextView) :
            RecyclerView.ViewHolder(indexView)
    }

    companion object {
        const val defaultIndex = 0
    }

}
