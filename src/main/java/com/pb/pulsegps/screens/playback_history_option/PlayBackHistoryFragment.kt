/*
 * Shows a history-playback screen whose tab strip holds four fixed period titles, and closes by
 * popping the parent fragment manager's back stack. onCreateView inflates the binding before
 * initData and initListener run, since both read views from it.
 */
package com.pb.pulsegps.screens.playback_history_option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pb.pulsegps.databinding.FragmentHistoryPlaybackBinding
import com.pb.pulsegps.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class PlayBackHistoryFragment : Hilt_PlayBackHistoryFragment() {

    private lateinit var binding: FragmentHistoryPlaybackBinding
    private var fragments = ArrayList<Fragment>()
    private val titleList: List<String> = listOf("Today", "Yesterday", "This Week", "Last Week")

    companion object {
        @JvmStatic
        fun getInstance(): PlayBackHistoryFragment {
            return PlayBackHistoryFragment()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHistoryPlaybackBinding.inflate(inflater, container, false)
        initData()
        initListener()
        return binding.root
    }

    override fun initData() {
        setViewPagerAdapter()
    }

    override fun initListener() {
        binding.close.setOnClickListener {
            // Pops the top entry of the parent manager's back stack; nothing happens if that stack
            // is empty.
            parentFragmentManager.popBackStack()
        }
    }

    private fun setViewPagerAdapter() {
        // Adds one tab per title in list order, so the first tab, selected by default, is "Today".
        for(i in titleList.indices)
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titleList[i]))
    }
}
