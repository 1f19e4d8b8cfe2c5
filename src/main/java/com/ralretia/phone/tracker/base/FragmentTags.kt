/*
 * Defines a public top-level string constant TAG that any code in the module can import.
 */
package com.ralretia.phone.tracker.base

const val TAG = "BaseFragment"
