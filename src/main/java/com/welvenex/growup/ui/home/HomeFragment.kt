/*
 * Shows the home feed in a RecyclerView from the view model's home items and routes each kind of
 * tap to the matching screen. homeItems is one list shared by reference with HomeAdapter:
 * loadHomeData clears and refills it in place, then notifies the adapter, so the adapter must be
 * built on this list before any load result arrives. statePager switches among the loading, empty,
 * content, error and offline pages. Failures come through the view model's separate networkError
 * stream rather than the load result. Both a load result and an error end any running
 * pull-to-refresh and reset isRefreshing.
 */
package com.welvenex.growup.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welvenex.growup.app.network.NetworkManager
import com.welvenex.growup.data.HomeBaseData
import com.welvenex.growup.databinding.FragmentHomeBinding
import app.core.AppSession
import com.welvenex.growup.ui.activity.CurriculumActivity
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity
import com.welvenex.growup.ui.activity.LoginActivity
import com.welvenex.growup.ui.activity.PictureBooksActivity
import com.welvenex.growup.ui.activity.PictureBooksDetailActivity
import com.welvenex.growup.ui.activity.StudiesActivity
import com.welvenex.growup.ui.activity.StudiesDetailActivity
import com.welvenex.growup.ui.activity.WebViewActivity
import com.welvenex.growup.ui.fragment.RiseFragment
import com.welvenex.growup.viewmodels.HomeViewModel
import com.welvenex.growup.widget.statepage.state.EmptyState
import com.welvenex.growup.widget.statepage.state.ErrorState
import com.welvenex.growup.widget.statepage.state.LoadingState
import com.welvenex.growup.widget.statepage.state.NoNetworkState
import com.welvenex.growup.widget.statepage.state.ContentState
import org.koin.android.ext.android.inject

class HomeFragment : RiseFragment() {

    private lateinit var binding: FragmentHomeBinding

    private lateinit var homeAdapter: HomeAdapter

    /**
     * Mutated in place and never reassigned, because HomeAdapter keeps this exact reference.
     */
    private val homeItems: MutableList<HomeBaseData> = mutableListOf()

    private var isRefreshing = false

    override fun inflateContentView(): View {
        // binding is assigned only as a side effect of inflation here, so every later use of
        // binding depends on this having run first.
        return FragmentHomeBinding.inflate(layoutInflater).apply { binding = this }.root
    }

    private val viewModel: HomeViewModel by inject()

    private fun loadHomeData() {
        // Each call registers another observer on what loadHomeItems returns, bound to the view
        // lifecycle so it is dropped with the view.
        viewModel.loadHomeItems().observe(viewLifecycleOwner) {
            homeItems.apply {
                clear()
                addAll(it)
            }

            // Zero or one item counts as empty: a result with one entry shows EmptyState, while
            // two or more show content. The adapter is not notified on the empty path.
            if (homeItems.size <= 1) {
                statePager.show<EmptyState>()
            } else {
                statePager.show<ContentState>()
                homeAdapter.notifyDataSetChanged()
            }

            // The refresh is finished only when one is running, so the first load and retries from
            // the state page leave the refresh layout alone.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
                isRefreshing = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list field outlives the view, so clearing it lets a recreated view start from an
        // empty feed.
        homeItems.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeAdapter = HomeAdapter(homeItems).apply {
            // Banner type 100 opens the curriculum list, 200 the picture books list, anything else its jump URL
            bannerClickListener = {
                when(it.type) {
                    100 -> {
                        activity?.apply {
                            startActivity(Intent(this, CurriculumActivity::class.java))
                        }
                    }
                    200 -> {
                        activity?.apply {
                            startActivity(Intent(this, PictureBooksActivity::class.java))
                        }
                    }
                    else -> {
                        val jumpUrl = it.jumpUrl
                        activity?.apply {
                            val intent = Intent(this, WebViewActivity::class.java)
                            // The title is cast to a String type so the null value resolves to the
                            // String overload of putExtra.
                            intent.putExtra("intent_web_title", null as String?)
                            intent.putExtra("intent_web_url", jumpUrl)
                            startActivity(intent)
                        }
                    }
                }
            }

            pictureBooksClickListener = { pictureBooks ->
                view.context?.let {
                    // Detail screens open only for logged-in users; anyone else is sent to login
                    // with intent_is_first_enter set to false.
                    if (AppSession.loggedIn) {
                        val intent = Intent(it, PictureBooksDetailActivity::class.java)
                        intent.putExtra("picture_books_id", pictureBooks.saleGoodsId)
                        it.startActivity(intent)
                    } else {
                        val intent = Intent(it, LoginActivity::class.java)
                        intent.putExtra("intent_is_first_enter", false)
                        // An activity started from a non-Activity context needs
                        // FLAG_ACTIVITY_NEW_TASK, or startActivity fails.
                        if (it !is Activity) {
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        it.startActivity(intent)
                    }
                }
            }

            curriculumClickListener = { curriculum ->
                view.context?.let {
                    if (AppSession.loggedIn) {
                        val intent = Intent(it, CurriculumIntroduceActivity::class.java)
                        intent.putExtra("curriculum_id", curriculum.saleGoodsId)
                        it.startActivity(intent)
                    } else {
                        val intent = Intent(it, LoginActivity::class.java)
                        intent.putExtra("intent_is_first_enter", false)
                        if (it !is Activity) {
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        it.startActivity(intent)
                    }
                }
            }

            // Unlike the banner listener, this uses requireActivity, which throws if the fragment
            // is no longer attached. A null studies id is passed on as "".
            studiesClickListener = {
                val context = requireActivity()
                val studiesId = it.id?:""
                com.orhanobut.logger.Logger.d("studiesId=$studiesId")
                context.apply {
                    val intent = Intent(this, StudiesDetailActivity::class.java)
                    intent.putExtra("studies_id", studiesId)
                    startActivity(intent)
                }
            }

            // Section type 20 opens picture books, 30 curriculum, 40 studies
            moreClickListener = {
                when(it) {
                    20 -> {
                        requireActivity().apply {
                            startActivity(Intent(this, PictureBooksActivity::class.java))
                        }
                    }
                    30 -> {
                        requireActivity().apply {
                            startActivity(Intent(this, CurriculumActivity::class.java))
                        }
                    }
                    40 -> {
                        requireActivity().apply {
                            startActivity(Intent(this, StudiesActivity::class.java))
                        }
                    }
                }
            }
        }
        binding.recyclerView.adapter = homeAdapter
        // The loading page shows until the first result or error arrives. A retry from the error
        // page reloads through the same path.
        statePager.show<LoadingState>()
        statePager.setOnRetryEventListener {
            loadHomeData()
        }
        binding.refreshLayout.setOnRefreshListener {
            // A pull only starts a reload while isRefreshing is false.
            if (!isRefreshing) {
                loadHomeData()
            }
        }
        loadHomeData()
        viewModel.networkError.observe(viewLifecycleOwner) {
            // Reachable network means the request itself failed; otherwise show the offline page
            if (NetworkManager.isNetworkAvailable) {
                statePager.show<ErrorState>()
            } else {
                statePager.show<NoNetworkState>()
            }

            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
                isRefreshing = false
            }
        }
    }
}
