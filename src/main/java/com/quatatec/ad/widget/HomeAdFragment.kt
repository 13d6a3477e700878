/*
 * Hosts one ad slot in a fragment and refreshes it on a timer. The slot id travels in the
 * arguments bundle from newInstance, and onViewCreated reads it and starts loadAd. loadAd
 * reschedules itself on the main-thread handler every 10 seconds but shows a new AdSlotView only
 * when at least a minute has passed. onDestroyView clears the handler queue, which ends the loop.
 */
package com.quatatec.ad.widget

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.quatatec.ad.AdSlotView
import com.quatatec.ad.databinding.AdLayoutHomeAdBinding
import Strings.StringDecoder

class HomeAdFragment : Fragment() {

    lateinit var binding: AdLayoutHomeAdBinding

    /**
     * Zero makes the first loadAd call show an ad right away. The value lives on the fragment, so
     * it survives view recreation and can hold back the next show.
     */
    var lastLoadTime: Long = 0L

    val loadInterval: Long = 1 * 60 * 1_000L

    val handler: Handler = Handler(Looper.getMainLooper())

    var positionId: String = ""

    fun loadAd() {
        try {
            val currentTimeMillis = System.currentTimeMillis()

            if (currentTimeMillis - lastLoadTime >= loadInterval) {
                AdSlotView(positionId, binding.flAd1).show()
                lastLoadTime = currentTimeMillis
            }

            // The rescheduling sits inside the try, so if showing the ad throws, polling stops
            // until the next onViewCreated.
            handler.postDelayed(
                { loadAd() }
                , 10_000L
            )
        } catch (e: Throwable) {
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AdLayoutHomeAdBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the id under the same decoded key that newInstance writes. requireArguments throws
        // if the fragment has no arguments, and a missing entry falls back to an empty id.
        positionId = requireArguments().getString(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        ) ?: ""
        loadAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * @param positionId 必填
         * */
        fun newInstance(positionId: String): HomeAdFragment {
            return HomeAdFragment().apply {
                arguments = bundleOf(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) to positionId
                )
            }
        }
    }
}
