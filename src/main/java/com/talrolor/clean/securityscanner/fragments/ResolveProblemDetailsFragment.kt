package com.talrolor.clean.securityscanner.fragments

import adapters.ThreatAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.talrolor.clean.R
import com.talrolor.clean.securityscanner.activities.ThreatScanResultsActivity
import threat.Threat
import unnamed.ThreatViewModel
import unnamed.ThreatViewModelFactory

/**
 * Details of the threat selected on the results screen: dismiss takes it off the list, trust
 * also whitelists it so later scans leave it out. Either way the results screen is told.
 */
class ResolveProblemDetailsFragment : Fragment() {

    private val viewModel: ThreatViewModel by activityViewModels {
        ThreatViewModelFactory(requireContext().applicationContext)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.resolve_problem_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.selectedThreat.observe(viewLifecycleOwner) { threat ->
            ThreatAdapter.describe(requireContext(), threat, view.findViewById(R.id.threatIcon), view.findViewById(R.id.threatName))
            view.findViewById<TextView>(R.id.threatMessage).setText(R.string.unknownApp_message)
            view.findViewById<View>(R.id.dismissButton).setOnClickListener { close(threat) }
            view.findViewById<View>(R.id.whitelistButton).setOnClickListener {
                viewModel.whitelistThreat(threat)
                close(threat)
            }
        }
    }

    private fun close(threat: Threat) {
        parentFragmentManager.popBackStack()
        (activity as? ThreatScanResultsActivity)?.onThreatDismissed(threat)
    }
}
