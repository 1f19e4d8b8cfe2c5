/*
 * Shows a debug table of every Firebase Remote Config key with its current value, ordered by value
 * length. Its buttons reset the config, force a fresh fetch, or run a back callback set by the
 * host. Reset and fetch both rebuild the list through updateListValue only when their Firebase
 * task completes.
 */
package com.android.fullhd.adssdk.debug.remote

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.model.RemoteValueModel
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import staq.AdLogger
import com.android.fullhd.adssdk.databinding.TableRemoteValueBinding
import staq.AppUtils
import staq.setOnSafeClick

@SuppressLint("SetTextI18n")
class TableRemoteValueView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Item taps are given an empty callback, so selecting a row triggers nothing here.
     */
    private val listAdapterRemoteValue = ListAdapterRemoteValueAdDebug(context) {}
    private val binding: TableRemoteValueBinding =
        TableRemoteValueBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts as a no-op, so a back tap before setOnClickBack is called does nothing.
     */
    private var mOnClickBack: () -> Unit = {}

    init {
        binding.rvRemoteValue.setAdapter(listAdapterRemoteValue)
        binding.ivBack.setOnSafeClick {
            mOnClickBack()
        }
        binding.ivClear.setOnSafeClick {
            // clear all value remote config
            runCatching {
                // The list is rebuilt only after reset finishes, so it never shows values the
                // reset has already dropped.
                Firebase.remoteConfig.reset().addOnCompleteListener {
                    updateListValue()
                    AppUtils.showToast(context, "Clear all value in remote config")
                }
            }
        }
        binding.ivReload.setOnSafeClick {
            AppUtils.showToast(context, "Reload all value in remote config")
            fetchAllValue()
        }
        // The first fill uses values already activated; the network is reached only through
        // Reload.
        updateListValue()
    }

    fun fetchAllValue() {
        runCatching {
            FirebaseApp.initializeApp(AdsSDK.app)
            Firebase.remoteConfig.apply {
                setConfigSettingsAsync(remoteConfigSettings {
                    // A zero interval makes each Reload go to the server rather than reuse an
                    // earlier fetch.
                    minimumFetchIntervalInSeconds = 0L
                })
                fetchAndActivate().addOnCompleteListener {
                    updateListValue()
                }
            }
        }.onFailure {
            AdLogger.debug("TableRemoteValueView", it.toString())
        }
    }

    fun setOnClickBack(onClickBack: () -> Unit) {
        mOnClickBack = onClickBack
    }

    fun updateListValue() {
        runCatching {
            val list = mutableListOf<RemoteValueModel>()
            Firebase.remoteConfig.all.forEach {
                list.add(
                    RemoteValueModel(
                        key = it.key,
                        value = Firebase.remoteConfig.getString(it.key).ifEmpty { it.value.asString() }
                    )
                )
            }
            // Shortest values come first, so "1" sorts above "true".
            listAdapterRemoteValue.submitList(list.toMutableList().sortedBy { it.value.length })
        }
    }

}
