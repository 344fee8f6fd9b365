/*
 * Shows a message passed in the arguments as a bottom sheet, sends it to the grammar-check view
 * model with language "en-US", and marks each returned match as an underlined, coloured, tappable
 * span. Tapping a span fills a detail panel with the struck-through wrong text, the rule category,
 * the message and any suggestions listed through ReplacementAdapter. Picking a suggestion rewrites
 * currentText, drops that match from currentErrorsList and passes the rest to
 * updateTextAfterApplyFix. The apply button posts currentText as a ChatGrammarFixEvent on the
 * default EventBus and closes the sheet.
 */
package co.brimera.android.mychatkit.grammar_check

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import co.brimera.android.R
import co.brimera.android.di.Injection
import co.brimera.android.extension.hide
import co.brimera.android.extension.invisible
import co.brimera.android.extension.show
import co.brimera.android.ui.base.BaseBottomSheetDialogFragment
import co.brimera.android.vo.Matche
import co.brimera.android.vo.Replacement
import co.brimera.android.vo.event.ChatGrammarFixEvent
import kotlinx.android.synthetic.main.bs_chat_message_grammar_check.*
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class ChatMessGrammarCheckBSDialogFragment : BaseBottomSheetDialogFragment(),
    ReplacementAdapter.ReplacementAdapterListener {

    private val viewModel: ChatMessGrammarCheckViewModel
            by viewModels {
                Injection.provideGrammarCheckViewModelFactory(
                    requireContext()
                )
            }


    /**
     * Original text sent to the checker; currentText starts equal to it and changes with each
     * applied replacement.
     */
    private var textForChecking: String = ""
    private var currentText: String = ""
    /**
     * Replaced by a copy of every non-empty response; onReplacementClick removes the applied match
     * from it.
     */
    private var currentErrorsList = ArrayList<Matche>()
    /**
     * Set when a span is tapped; onReplacementClick reads it with !!, so a span must be tapped
     * before a replacement is chosen.
     */
    private var currentErrorSelected: Matche? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bs_chat_message_grammar_check, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), hence the version
            // guard.
            dialog?.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        // A missing key gives null, and toString() on null yields the text "null", so the check
        // then runs on that word.
        textForChecking = requireArguments().getString("textForChecking").toString()
        currentText = textForChecking

        edt_text.setText(textForChecking)
        checkGrammar()


        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        btnClose.setOnClickListener { dismiss() }

        btn_apply.setOnClickListener {
            // Posts the text with all replacements applied so far, or the original text if none
            // were chosen.
            EventBus.getDefault().post(ChatGrammarFixEvent("ChatGrammarFixEvent", currentText))
            dismiss()
        }


    }

    private fun checkGrammar() {

        // Observed with the fragment as lifecycle owner; each emitted result hides the loader and
        // redraws the view.
        viewModel.checkGrammar(textForChecking, "en-US")
            .observe(this) { currentErrors ->
                Timber.d("current Errors response = %s", Injection.provideGson().toJson(currentErrors))

                //hide loading
                animation_view.hide()

                // A null or empty result counts as no errors: the plain text view and the no_error
                // view are shown.
                if (currentErrors.isNullOrEmpty()) {
                    showNoErrorDialog()
                } else {
                    showingGrammarCheckResult(currentErrors)
                    // Copied so later removals change only this fragment's list, not the emitted
                    // one.
                    currentErrorsList = ArrayList(currentErrors)
                }


        }
    }

    private fun showNoErrorDialog() {
        edt_text.show();
        span_text.hide();
        no_error.show()
    }

    private fun showingGrammarCheckResult(currentErrors: List<Matche>) {
        edt_text.hide();
        span_text.show();
        // Spans are laid over currentText using each match's offset and length; for "She go home",
        // offset 4 and length 2 cover "go" (end index 6, exclusive).
        val spannableString: SpannableStringBuilder = SpannableStringBuilder(currentText)
        Timber.d("spannable currentText = %s", currentText)

        // Each match gets three spans over the same range: an underline, a tap handler and the
        // error colour.
        currentErrors.forEach { currentError ->

            val underlineSpan: CharacterStyle = UnderlineSpan()

            val clickable: ClickableSpan = object : ClickableSpan() {

                override fun onClick(widget: View) {
                    Timber.d("onClick for showing error")
                    displayGrammarErrorDialog(currentError)
                }
            }

            val errorColor = ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.grammar_error_background
                )
            )


            spannableString.setSpan(
                underlineSpan,
                currentError.offset,
                currentError.offset + currentError.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                clickable,
                currentError.offset,
                currentError.offset + currentError.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                errorColor,
                currentError.offset,
                currentError.offset + currentError.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        span_text.text = spannableString
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
        span_text.movementMethod = LinkMovementMethod.getInstance()
    }

    //show error
    private fun displayGrammarErrorDialog(currentError: Matche) {
        // The wrong text is cut from currentText with the same offset and length used for the
        // spans.
        val errorWord: String =
            currentText.substring(currentError.offset, currentError.offset + currentError.length)

        val spannableError: SpannableStringBuilder = SpannableStringBuilder(errorWord)


        val strikethroughSpan: CharacterStyle = StrikethroughSpan()
        val errorTextColor = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                R.color.grammar_error_background
            )
        )
        spannableError.setSpan(strikethroughSpan, 0, errorWord.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableError.setSpan(errorTextColor, 0, errorWord.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


        error_text.text = spannableError

        //save
        currentErrorSelected = currentError


        grammar_error_layout.show()

        grammar_error_name.text = currentError.rule.category.name
        grammar_error_detail.text = currentError.message

        // With no suggestions, both the suggestion list and right_forward are hidden, leaving only
        // the name and message.
        if (currentError.replacements.isNotEmpty()) {
            val replacementAdapter = ReplacementAdapter(currentError.replacements, this)

            recyclerReplacement.show()

            recyclerReplacement.adapter = replacementAdapter
        } else {
            recyclerReplacement.hide()
            right_forward.hide()
        }
    }

    override fun onReplacementClick(replacement: Replacement) {
        //update back to view
        currentErrorSelected?.let {
            currentErrorsList.remove(it)
        }

        // replaceRange swaps the match range (end exclusive) for the suggestion: "She go home"
        // with offset 4, length 2 and "goes" becomes "She goes home".
        val errorWord: String =
            currentText.replaceRange(
                currentErrorSelected!!.offset,
                (currentErrorSelected!!.offset + currentErrorSelected!!.length),
                replacement.value
            )

        //update currentString
        currentText = errorWord

        // Puts the updated text into the edit view, so it reflects every applied replacement.
        edt_text.setText(currentText)

        // Gives the view model the remaining matches, the applied match and its replacement text.
        viewModel.updateTextAfterApplyFix(currentErrorsList, currentErrorSelected!!, replacement.value)


        // invisible hides the panel but keeps its layout space, unlike hide.
        grammar_error_layout.invisible()


    }

    companion object {
        /**
         * Stores the text under "textForChecking", the same key onViewCreated reads back.
         */
        fun newInstance(textForChecking: String): ChatMessGrammarCheckBSDialogFragment {
            val args = Bundle()
            args.putString("textForChecking", textForChecking)
            val fragment = ChatMessGrammarCheckBSDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
