package com.ralretia.phone.tracker.ui.step_how_to

/**
 * The two guides of the how-to steps: tracking others (LOCATOR) and being tracked (BE_LOCATOR).
 */
enum class TypeHowToUse { LOCATOR, BE_LOCATOR }
