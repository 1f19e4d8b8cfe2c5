package com.ralretia.phone.tracker

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralretia.vn.data.models.grpc_model.DataState
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Runs the main looper 100 ms at a time until the condition holds, for 10 s at the most. */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** The value of a use-case call's last state, which must be a success. */
fun <T> call(request: suspend () -> Flow<DataState<T>>): T = runBlocking { (request().last() as DataState.Success).dataValue }

/** The texts a view shows: those of its visible text views, empty ones left out. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
