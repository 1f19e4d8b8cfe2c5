package com.ralretia.phone.tracker

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import staq.homeNewUiItem

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeNewUiItemTest {
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeItemsShowTheirTextsAndTakeClicks() {
        val clicked = mutableListOf<String>()
        val controller = object : EpoxyController() {
            override fun buildModels() {
                listOf("Find device" to "Ping a phone", "History" to "Where it has been").forEach { (title, description) ->
                    homeNewUiItem {
                        withId(title)
                        setTitle(title)
                        setDescription(description)
                        setIconRes(android.R.drawable.ic_menu_mylocation)
                        setColorRes(android.R.color.white)
                        setClickHandler { clicked.add(title) }
                    }
                }
            }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recyclerView = RecyclerView(activity)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = controller.adapter
        activity.setContentView(recyclerView, ViewGroup.LayoutParams(1080, 1920))
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        recyclerView.layout(0, 0, 1080, 1920)

        assertEquals(2, recyclerView.childCount)
        assertEquals(listOf("Find device", "Ping a phone"), texts(recyclerView.getChildAt(0)))
        assertEquals(listOf("History", "Where it has been"), texts(recyclerView.getChildAt(1)))

        recyclerView.getChildAt(1).performClick()
        assertEquals(listOf("History"), clicked)
    }
}
