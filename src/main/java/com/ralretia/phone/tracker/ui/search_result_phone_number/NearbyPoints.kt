package com.ralretia.phone.tracker.ui.search_result_phone_number

import kotlin.random.Random

/**
 * [count] points within about 2 km of (latitude, longitude), as (lat, lng) pairs.
 */
fun nearbyPoints(latitude: Double, longitude: Double, count: Int): List<Pair<Double, Double>> =
    List(count) { Pair(latitude + Random.nextDouble(-0.02, 0.02), longitude + Random.nextDouble(-0.02, 0.02)) }
