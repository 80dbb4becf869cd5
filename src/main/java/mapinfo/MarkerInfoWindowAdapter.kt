package mapinfo

import android.view.LayoutInflater
import android.view.View
import com.draratia.databinding.LayoutMapCustomInfoWindowBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * Info window of the route maps' start and end markers: the map's own frame around a line with the
 * marker's title.
 */
class MarkerInfoWindowAdapter(private val inflater: LayoutInflater) : GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker): View? = null

    override fun getInfoContents(marker: Marker): View {
        val binding = LayoutMapCustomInfoWindowBinding.inflate(inflater)
        binding.title.text = marker.title
        return binding.root
    }
}
