package com.ralretia.phone.tracker.ui.step_how_to

/**
 * One step of a how-to guide: its label ("Step 1"), text, picture and, on the last step, a note.
 */
data class HowToStep(
    val step: Int,
    val visible: String,
    val description: String,
    val note: String? = null,
    val image: Int,
)
