/*
 * Shows one page of the result share screen. The view binding is inflated in onCreateView. Each
 * time the view model's goWithAll emits, the record entity and its detail rows are stored in
 * public fields, and the whole object is then given to ViewActionHandler with selector 5 along
 * with this fragment.
 */
package com.draratia.ui.activity.fitness.share.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import app.dialog.callback.ViewActionHandler
import com.draratia.databinding.FragmentFitnessShareDataBinding
import com.draratia.db.entity.FitnessGoDetailEntity
import com.draratia.db.entity.FitnessGoEntity
import com.draratia.db.entity.FitnessGoWithAll
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.viewmodel.FitnessResultDetailModel

class ResultShareDataFragment : BaseFragment<FitnessResultDetailModel>() {
    companion object {
        /**
         * The record id is stored under "key_id", so anything reading these arguments must use
         * that exact key.
         */
        fun newInstance(id: Long): ResultShareDataFragment {
            val bundle = Bundle()
            bundle.putLong("key_id", id)
            return ResultShareDataFragment().apply {
                arguments = bundle
            }
        }
    }

    lateinit var binding: FragmentFitnessShareDataBinding
    var goEntity: FitnessGoEntity? = null
    var details: List<FitnessGoDetailEntity>? = null
    private val latLngs = arrayListOf<LatLng>()
    val durationList = arrayListOf<Long>()
    var motionFunType = MotionTrackActivity.MotionFunType.Run

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is inflated without a parent, so root layout params from the XML are not
        // applied.
        binding = FragmentFitnessShareDataBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun createObserver() {
        // The pair arrives as (record, detail rows); the share card is then drawn from it.
        viewModel.goWithAll.observe(this, Observer<FitnessGoWithAll> { v ->
            goEntity = v.fitnessGoEntity
            details = v.fitnessGoDetailsList
            // The fields are assigned before this call, so code holding this fragment already sees
            // the new record.
            ViewActionHandler(this, 5).invoke(v)
        })
    }
}
