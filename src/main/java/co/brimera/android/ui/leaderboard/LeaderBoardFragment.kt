/*
 * Shows one period of the leaderboard. It reads its tab position from the arguments, turns it into
 * a period code, and asks the view model for that period's top users. Each list that arrives goes
 * to initAdapter, which fills the podium cards for the first three users. With four or more users,
 * it also hands the list to a LeaderBoardUserAdapter. Instances must be built with create so the
 * position argument exists before onViewCreated runs.
 */
package co.brimera.android.ui.leaderboard

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.brimera.android.databinding.FragmentLeaderBoardBinding
import co.brimera.android.di.Injectable
import co.brimera.android.entities.base.TopUser
import co.brimera.android.extension.invisible
import co.brimera.android.utils.TimeUtilities
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ybs.countrypicker.Country
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.internal.Utils
import timber.log.Timber
import javax.inject.Inject

class LeaderBoardFragment : Fragment(), Injectable {
    private lateinit var binding: FragmentLeaderBoardBinding

    private var fragmentPosition = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is resolved lazily on first use in onViewCreated, so the injected factory must already
     * be set by then.
     */
    private val viewModel: LeaderBoardViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLeaderBoardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // This requires the arguments set by create; a fragment built any other way throws here
        // because of the non-null assertion.
        fragmentPosition = arguments?.getInt(EXTRA_FRAGMENT_LEADER_BOARD_POSITION)!!
        Timber.d("fragment position = %d", fragmentPosition)

        // Maps the tab index to a period code: 0 gives "1d", 1 gives "7d", and 2 or any other
        // value gives "30d".
        val type = when (fragmentPosition) {
            0 -> { "1d" }
            1 -> { "7d" }
            else -> { "30d" }
        }

        // Tying the observer to viewLifecycleOwner scopes updates to the current view, whose
        // binding is replaced each time onCreateView runs again.
        viewModel.getTopUsers(type).observe(viewLifecycleOwner, this::initAdapter)
    }

    private fun initAdapter(users: List<TopUser>?) {
        // A null or empty list returns early and leaves the cards and list as they were, so an
        // earlier result stays on screen.
        if (users == null || users.isEmpty()) {
            return
        }

        if (users.isNotEmpty()) {
            // Throws if the top user has no calls or call time, because of the non-null
            // assertions; a missing avatar shows Glide's placeholder.
            Glide.with(requireContext()).load(users[0].avatar)
                .apply(
                    RequestOptions.bitmapTransform(
                        CropCircleWithBorderTransformation(
                            Utils.toDp(1),
                            Color.rgb(240, 240, 240)
                        )
                    )
                )
                .into(
                    binding.firstLeaderProfile.avatar
                )

            binding.firstLeaderProfile.displayName.setText(users[0].displayName)
            // Example labels: a calls value of 1 gives "1 call", 0 gives "0 calls", and 12 gives
            // "12 calls"; only exactly one uses the singular.
            binding.firstLeaderProfile.call.setText(
                if (users[0].calls!!
                        .toInt() == 1
                ) "1 call" else users[0].calls!!
                    .toString() + " calls"
            )
            binding.firstLeaderProfile.callTime.setText(TimeUtilities.getHourMinuteSecond(users[0].callTimeInMs!!))
            // The flag is looked up twice, and the null check on the first lookup guards the
            // second. For the top user, a code with no match hides the flag icon.
            if (users[0].country != null && Country.getCountryByISO(users[0].country) != null) {
                binding.firstLeaderProfile.iconCountry.setImageResource(
                    Country.getCountryByISO(
                        users[0].country
                    ).flag
                )
            } else {
                binding.firstLeaderProfile.iconCountry.invisible()
            }
        }

        // The second and third cards follow the same steps as the first, but when no country
        // matches they leave the flag icon as it was instead of hiding it.
        if (users.size >= 2) {
            // The avatar is cropped to a circle with a thin light-grey border of rgb 240, 240, 240
            // before it is shown.
            Glide.with(requireContext()).load(users[1].avatar)
                .apply(
                    RequestOptions.bitmapTransform(
                        CropCircleWithBorderTransformation(
                            Utils.toDp(1),
                            Color.rgb(240, 240, 240)
                        )
                    )
                )
                .into(
                    binding.secondLeaderProfile.avatar
                )

            binding.secondLeaderProfile.displayName.setText(users[1].displayName)
            binding.secondLeaderProfile.call.setText(
                if (users[1].calls!!
                        .toInt() == 1
                ) "1 call" else users[1].calls!!
                    .toString() + " calls"
            )
            binding.secondLeaderProfile.callTime.setText(TimeUtilities.getHourMinuteSecond(users[1].callTimeInMs!!))
            if (users[1].country != null && Country.getCountryByISO(users[1].country) != null) {
                binding.secondLeaderProfile.iconCountry.setImageResource(
                    Country.getCountryByISO(
                        users[1].country
                    ).flag
                )
            }
        }

        // This only runs with three or more users; with exactly two, the third card keeps what the
        // layout or an earlier result put there.
        if (users.size >= 3) {
            Glide.with(requireContext()).load(users[2].avatar)
                .apply(
                    RequestOptions.bitmapTransform(
                        CropCircleWithBorderTransformation(
                            Utils.toDp(1),
                            Color.rgb(240, 240, 240)
                        )
                    )
                )
                .into(
                    binding.thirdLeaderProfile.avatar
                )

            binding.thirdLeaderProfile.displayName.setText(users[2].displayName)
            binding.thirdLeaderProfile.call.setText(
                if (users[2].calls!!
                        .toInt() == 1
                ) "1 call" else users[2].calls!!
                    .toString() + " calls"
            )
            binding.thirdLeaderProfile.callTime.setText(TimeUtilities.getHourMinuteSecond(users[2].callTimeInMs!!))
            if (users[2].country != null && Country.getCountryByISO(users[2].country) != null) {
                binding.thirdLeaderProfile.iconCountry.setImageResource(
                    Country.getCountryByISO(
                        users[2].country
                    ).flag
                )
            }
        }

        // The list adapter receives the full list, the first three users included. With three or
        // fewer users, no list adapter is set here.
        if (users.size >= 4) {
            binding.listLeader.adapter =
                LeaderBoardUserAdapter(users, requireContext())
        }
    }

    companion object {
        private const val EXTRA_FRAGMENT_LEADER_BOARD_POSITION = "EXTRA_FRAGMENT_LEADER_BOARD_POSITION"

        /**
         * Stores the tab position in the arguments bundle, which the framework restores when it
         * re-creates the fragment.
         */
        fun create(position: Int): LeaderBoardFragment {
            val args = Bundle()
            args.putInt(EXTRA_FRAGMENT_LEADER_BOARD_POSITION, position)
            val fragment = LeaderBoardFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
