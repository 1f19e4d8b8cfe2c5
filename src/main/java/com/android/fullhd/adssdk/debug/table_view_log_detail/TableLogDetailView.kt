package com.android.fullhd.adssdk.debug.table_view_log_detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.android.fullhd.adssdk.databinding.TableLogDetailBinding
import staq.setOnSafeClick

/**
 * The log of one space in the debug overlay (StorageLogAdUtil), newest first, with back, save
 * and clear buttons.
 */
class TableLogDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val binding = TableLogDetailBinding.inflate(LayoutInflater.from(context), this, true)
    private val listAdapterLog = ListAdapterLogDetailAdDebug()
    private var spaceName = ""
    private var mOnClickBack: () -> Unit = {}
    private var mOnClickSaveLog: (String) -> Unit = {}
    private var mOnClickClear: (String) -> Unit = {}

    init {
        binding.rvLogDetail.adapter = listAdapterLog
        binding.ivBack.setOnSafeClick { mOnClickBack() }
        binding.ivSaveLog.setOnSafeClick { mOnClickSaveLog(spaceName) }
        binding.ivClear.setOnSafeClick { mOnClickClear(spaceName) }
    }

    fun setOnClickBack(onClickBack: () -> Unit) {
        mOnClickBack = onClickBack
    }

    fun setOnClickSaveLog(onClickSaveLog: (String) -> Unit) {
        mOnClickSaveLog = onClickSaveLog
    }

    fun setOnClickClear(onClickClear: (String) -> Unit) {
        mOnClickClear = onClickClear
    }

    fun setSpaceName(space: String) {
        spaceName = space
        binding.tvSpaceName.text = space
    }

    fun updateListLog(space: String) {
        listAdapterLog.submitList(StorageLogAdUtil.getLogs(space).reversed())
    }
}
