/*
 * Shows one intro page whose title, subtitle and image come from fragment arguments. newInstance
 * packs the three values into a Bundle, onCreate copies them into fields, onCreateView inflates
 * the binding, and onViewCreated writes the fields into the views, so the binding must exist
 * before onViewCreated runs.
 */
package com.dorvetor.homedecor.ui.screen.intro.intro_2_0

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.dorvetor.homedecor.databinding.FragmentIntro2PageBinding

/**
 * Bundle keys shared by newInstance and onCreate; each value must be written and read under the
 * same key.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "param3"

class Intro2PageFragment : Fragment() {
    private var title: String? = null
    private var subTitle: String? = null
    /**
     * Drawable resource id for the page image; it stays null only when the fragment has no
     * arguments.
     */
    private var background: Int? = null
    private lateinit var binding: FragmentIntro2PageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_PARAM1)
            subTitle = it.getString(ARG_PARAM2)
            // getInt yields 0 when the key is absent, so background is non-null whenever arguments
            // exist.
            background = it.getInt(ARG_PARAM3)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentIntro2PageBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = title
        binding.subTitle.text = subTitle
        binding.imageView.setImageDrawable(ResourcesCompat.getDrawable(resources,background!!,null))

        // Heights scale with screen height: on a 2000-pixel display the white view gets 300 pixels
        // and the gradient view 400.
        binding.whiteView.layoutParams.height = (resources.displayMetrics.heightPixels * 0.15).toInt()
        binding.gradientView.layoutParams.height = (resources.displayMetrics.heightPixels * 0.2).toInt()
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String, subTitle: String, background: Int) =
            Intro2PageFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, title)
                    putString(ARG_PARAM2, subTitle)
                    putInt(ARG_PARAM3, background)
                }
            }
    }
}
