package com.draratia.ui.activity.fitness.share.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import app.dialog.callback.ViewActionHandler
import com.draratia.databinding.FragmentFitnessShareMapBinding
import com.draratia.db.entity.FitnessGoDetailEntity
import com.draratia.db.entity.FitnessGoEntity
import com.draratia.db.entity.GoType
import fitness.resultshare.MapResultBindingFactory
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.viewmodel.FitnessResultDetailModel

/**
 * Map share page for one record. It caches the record, its detail rows and the motion type from
 * goWithAll.
 */
class ResultShareMapFragment : BaseFragment<FitnessResultDetailModel>() {
    companion object {
        fun newInstance(id: Long): ResultShareMapFragment {
            val bundle = Bundle()
            bundle.putLong("key_id", id)
            return ResultShareMapFragment().apply {
                arguments = bundle
            }
        }
    }

    lateinit var binding: FragmentFitnessShareMapBinding
    var goEntity: FitnessGoEntity? = null
    var details: List<FitnessGoDetailEntity>? = null
    private val latLngs = arrayListOf<LatLng>()
    val durationList = arrayListOf<Long>()
    var motionFunType = MotionTrackActivity.MotionFunType.Run

    /**
     * The stat header of a motion record (its stub) and of a training record (the other stub).
     * Each is created on first use, which must come after onCreateView.
     */
    val startMarkerLazy = lazy {
        MapResultBindingFactory(this, 0).invoke()
    }

    val endMarkerLazy = lazy {
        MapResultBindingFactory(this, 1).invoke()
    }

    fun viewModel(): FitnessResultDetailModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFitnessShareMapBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun createObserver() {
        viewModel.goWithAll.observe(this, Observer { v ->
            goEntity = v.fitnessGoEntity
            details = v.fitnessGoDetailsList
            // The stored type is used directly as an index into values(), so it must lie between 0
            // and values().size - 1.
            motionFunType =
                MotionTrackActivity.MotionFunType.values()[v.fitnessGoEntity.motionFunType]
            // A training record gets the training header, any other the motion one.
            if (v.fitnessGoEntity.goType == GoType.GENERAL) startMarkerLazy.value else endMarkerLazy.value
            // The map card (distance, track picture) is then drawn from the record.
            ViewActionHandler(this, 6).invoke(v)
        })
    }
}
