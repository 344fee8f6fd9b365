/*
 * Shows the quiz result screen, where both back controls close the activity and the ranking button
 * opens the leaderboard on top of it. Clicks are wired once in onCreate, right after the layout is
 * set.
 */
package co.brimera.android.ui.quiz

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.brimera.android.R
import co.brimera.android.di.Injectable
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.leaderboard.LeaderBoardActivity
import javax.inject.Inject

class QuizResultActivity : BaseActivity(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this activity, so it is a separate instance from the one shared by the quiz
     * fragments.
     */
    private val quizViewModel by viewModels<QuizViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_result)
        // Must follow setContentView, because findViewById only finds views in the inflated
        // layout.
        setOnClickListener()
    }

    private fun setOnClickListener() {
        findViewById<ImageButton>(R.id.ic_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.btn_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.show_ranking).setOnClickListener {
            // This screen stays on the back stack, so leaving the leaderboard returns here.
            startActivity(Intent(applicationContext, LeaderBoardActivity::class.java))
        }
    }
}
