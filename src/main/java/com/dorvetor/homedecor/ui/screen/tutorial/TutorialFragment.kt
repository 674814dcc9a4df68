/*
 * Shows the tutorial screen, binds its layout to TutorialViewModel and pops the back stack when
 * the ViewModel emits a close event. The binding is inflated in onCreateView and wired in
 * onViewCreated, which must run first so the events are collected against a live view.
 */
package com.dorvetor.homedecor.ui.screen.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorvetor.homedecor.databinding.FragmentTutorialBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class TutorialFragment : Hilt_TutorialFragment() {
    private lateinit var binding: FragmentTutorialBinding
    private val viewModel: TutorialViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTutorialBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            this.viewModel = this@TutorialFragment.viewModel
            // Gives the layout the view's lifecycle, so bound observable data updates only while
            // the view exists.
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }

        // Collection pauses while the view is stopped; since the channel is unbuffered, the
        // ViewModel's send waits until collection resumes rather than dropping the event.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.tutorialEvent.collect { event ->
                when (event) {
                    is TutorialEvent.HandleCloseScreen -> {
                        findNavController().popBackStack()
                    }
                }
            }
        }

    }
}
