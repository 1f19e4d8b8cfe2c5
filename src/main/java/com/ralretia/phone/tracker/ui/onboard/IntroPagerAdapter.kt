/*
 * Builds one pager fragment per intro model, so the page count always equals the list size.
 */
package com.ralretia.phone.tracker.ui.onboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralretia.phone.tracker.ui.onboard.ads.AdsFullScreenFragment
import com.ralretia.phone.tracker.ui.onboard.intro.ItemIntroFragment
import staq.wo1

class IntroPagerAdapter (val list: List<IntroModel>, fragment: FragmentManager) : wo1(fragment) {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        // Data-class equality means any entry with a null title, image -1 and a null background
        // becomes a full-screen ad page instead of an intro page.
        return if (list[position] != IntroModel.EMPTY) ItemIntroFragment.newInstance(list[position]) else AdsFullScreenFragment.newInstance("")
    }
}
