/*
 * Bottom sheet that offers two cities and marks one as selected. newInstance stores the selected
 * city and both candidates in the fragment arguments. initViews reads them back, fills the two
 * rows, marks the selected one and attaches a CityItemClickListener to each row. Row markers
 * change only through updateSelection, which sets both rows at once so that one appears selected.
 */
package com.draratia.ui.activity.weather.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.draratia.databinding.DialogLocationChooseBinding
import com.draratia.ui.activity.weather.location.CityOrient
import com.draratia.ui.activity.weather.model.City
import com.draratia.ui.base.BaseBottomDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.PulseAnimationHelper

class LocationChooseDialog : BaseBottomDialogFragment() {

    /**
     * This stays null until createDialogView runs; every use goes through a null check, so calls
     * made earlier change nothing.
     */
    var binding: DialogLocationChooseBinding? = null
    var city1: City? = null
    var city2: City? = null
    var selectedCity: City? = null

    companion object {
        private const val KEY_CITY_1 = "key_city_1"
        private const val KEY_CITY_2 = "key_city_2"
        private const val KEY_CITY_SELECT = "key_city_selecct"

        fun newInstance(selectedCity: City?, city1: City, city2: City): LocationChooseDialog {
            val dialog = LocationChooseDialog()
            val bundle = Bundle()
            // selectedCity may be null here; initViews then picks a default.
            bundle.putParcelable(KEY_CITY_SELECT, selectedCity)
            bundle.putParcelable(KEY_CITY_1, city1)
            bundle.putParcelable(KEY_CITY_2, city2)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * Any index other than INDEX_CITY_FIRST selects the second row; for example, passing 0
         * marks city2.
         */
        fun updateSelection(dialog: LocationChooseDialog, index: Int) {
            if (index == Location_Index.INDEX_CITY_FIRST) {
                dialog.setCity1Selected(true)
                dialog.setCity2Selected(false)
            } else {
                dialog.setCity1Selected(false)
                dialog.setCity2Selected(true)
            }
        }
    }

    override fun createDialogView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        val binding = DialogLocationChooseBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                city1 = bundle.getParcelable<City?>(KEY_CITY_1)
                city2 = bundle.getParcelable<City?>(KEY_CITY_2)
                selectedCity = bundle.getParcelable<City?>(KEY_CITY_SELECT)
            } else {
                city1 = bundle.getParcelable(KEY_CITY_1, City::class.java)
                city2 = bundle.getParcelable(KEY_CITY_2, City::class.java)
                selectedCity = bundle.getParcelable(KEY_CITY_SELECT, City::class.java)
            }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            // Without a selected city, pick the one whose name matches the current city
            if (selectedCity == null) {
                // If city1's name matches the current city display name, city1 becomes the
                // selection; otherwise city2 does, including when city1 is null or no name
                // matches.
                selectedCity = if (CityOrient.getCurrentCityDisplayName() == city1?.cityName) city1 else city2
            }

            // A row whose city is null keeps its layout text.
            city1?.let { city ->
                binding?.let { it.cityName1.text = city.cityName + ", " + city.stateName }
            }
            city2?.let { city ->
                binding?.let { it.cityName2.text = city.cityName + ", " + city.stateName }
            }

            // This compares with ==, that is City's equals; if selectedCity matches neither row,
            // the second row is marked.
            if (selectedCity == city1) {
                updateSelection(this@LocationChooseDialog, Location_Index.INDEX_CITY_FIRST)
            } else {
                updateSelection(this@LocationChooseDialog, Location_Index.INDEX_CITY_SECOND)
            }
        }

        isCancelable = true

        // Click listener
        binding?.let {
            PulseAnimationHelper
                .setDebouncedClickListener(it.itemCity1, CityItemClickListener(this@LocationChooseDialog, 0))

            PulseAnimationHelper
                .setDebouncedClickListener(it.itemCity2, CityItemClickListener(this@LocationChooseDialog, 1))
        }
    }

    fun setCity1Selected(selected: Boolean) {
        binding?.apply {
            if (selected) {
                icon1.isSelected = true
                cityName1.isSelected = true
                selectIcon1.visibility = View.VISIBLE
            } else {
                icon1.isSelected = false
                cityName1.isSelected = false
                // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not
                // shift when the selection changes.
                selectIcon1.visibility = View.INVISIBLE
            }
        }
    }

    fun setCity2Selected(selected: Boolean) {
        binding?.apply {
            if (selected) {
                icon2.isSelected = true
                cityName2.isSelected = true
                selectIcon2.visibility = View.VISIBLE
            } else {
                icon2.isSelected = false
                cityName2.isSelected = false
                selectIcon2.visibility = View.INVISIBLE
            }
        }
    }
}
