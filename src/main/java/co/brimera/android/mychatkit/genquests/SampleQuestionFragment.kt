/*
 * Displays one QuickQuestion, with its content as text and its choices in a RecyclerView through
 * SampleAnswerAdapter. The question travels in the fragment arguments under the key
 * "QuickQuestion": create writes it and onViewCreated reads it back, so the key must match in both
 * places.
 */
package co.brimera.android.mychatkit.genquests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.emoji.widget.EmojiTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.R
import co.brimera.android.entities.chat.QuickQuestion

class SampleQuestionFragment : Fragment() {
    private var _quickQuestion: QuickQuestion? = null
    private lateinit var adapter: SampleAnswerAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(
            R.layout.fragment_sample_question,
            container,
            /* attachToRoot= */false,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // requireArguments throws if no arguments were set; a missing entry leaves _quickQuestion
        // null and the layout unfilled.
        _quickQuestion = requireArguments().getParcelable("QuickQuestion")
        initViews()
    }

    private fun initViews() {
        if (_quickQuestion != null) {
            requireView().findViewById<EmojiTextView>(R.id.question).text =
                _quickQuestion!!.content
            // adapter is lateinit and is assigned only when a question is present.
            adapter = SampleAnswerAdapter(_quickQuestion!!.choices)
            requireView().findViewById<RecyclerView>(R.id.answers_recycler_view).adapter =
                adapter
        }
    }

    companion object {
        /**
         * Putting the question in the arguments Bundle lets it come back when the system recreates
         * the fragment.
         */
        fun create(quickQuestion: QuickQuestion): SampleQuestionFragment {
            val bundle = Bundle()
            bundle.putParcelable("QuickQuestion", quickQuestion)
            val fragment = SampleQuestionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
