package co.brimera.android.mychatkit.photo

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.palette.graphics.Palette
import androidx.transition.TransitionInflater
import co.brimera.android.R
import co.brimera.android.utils.LangColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.chrisbanes.photoview.PhotoView
import io.sweers.rxpalette.RxPalette
import timber.log.Timber

/**
 * A simple [Fragment] subclass.
 * Use the [PhotoFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PhotoFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Holds the shared-element enter transition until the photo is ready, so the move
        // animation starts from a laid-out target.
        postponeEnterTransition()
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)


    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.photo_fragment, container, false)
    }

    /**
     * The palette subscription result is not kept, so it is never disposed when the fragment goes
     * away.
     */
    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (activity as AppCompatActivity).supportActionBar?.hide()
        // Arguments are set only by newInstance; without a URL there is nothing to show, so the
        // fragment pops itself.
        val photoUrl = arguments?.getString(ARG_PHOTO)
        Timber.d("photoUrl = %s", photoUrl)

        if(photoUrl == null) {
            fragmentManager?.popBackStack()
            return
        }

        // The transition name must match the one on the source view, or the move transition has no
        // shared element to animate.
        view.findViewById<PhotoView>(R.id.photo).transitionName = resources.getString(R.string.simple_fragment_transition)

        // dontAnimate keeps Glide's own fade from running on top of the shared-element move. The
        // load is tied to this fragment, so Glide drops it when the fragment goes away.
        Glide.with(this)
            .asBitmap()
            .load(photoUrl)
            .dontAnimate()
            .into(object: CustomTarget<Bitmap>() {
                // Nothing to release: the bitmap is handed straight to the PhotoView and no
                // reference is held here.
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                // A photo that does not load still lets the held transition run.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    startPostponedEnterTransition()
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Runs asynchronously, but only while the fragment is started, so the view
                    // is still there.
                    this@PhotoFragment.view!!.findViewById<PhotoView>(R.id.photo).setImageBitmap(resource)
                    startPostponedEnterTransition()

                    // Capping at 10 colours keeps palette generation cheap; only one swatch is
                    // used.
                    val palette = Palette.Builder(resource).maximumColorCount(10)
                    val paletteObservable = RxPalette.generate(palette)
                    paletteObservable.subscribe {
                        // Vibrant swatch is preferred and used as-is; the dominant swatch is the
                        // fallback and is passed through manipulateColor with 0.72 first. If
                        // neither exists, no colour is changed.
                        if(it.vibrantSwatch != null) {
                            val swatch = it.vibrantSwatch!!
                            this@PhotoFragment.view!!.findViewById<PhotoView>(R.id.photo).setBackgroundColor(swatch.rgb)
                            activity!!.window.statusBarColor = swatch.rgb

                        } else if(it.dominantSwatch != null) {
                            val swatch = it.dominantSwatch!!
                            // The vibrant branch colours the PhotoView while this branch colours
                            // the root layout.
                            this@PhotoFragment.view!!.findViewById<FrameLayout>(R.id.root).setBackgroundColor(
                                LangColorUtils.manipulateColor(swatch.rgb, 0.72f)
                            )
                            activity!!.window.statusBarColor = LangColorUtils.manipulateColor(swatch.rgb, 0.72f)

                        }

                    }
                }


            })



    }

    override fun onDestroy() {
        Timber.d("onDestroy")

        super.onDestroy()
    }

    companion object {
        private const val ARG_PHOTO = "photo"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param photoUrl Photo url parameter.
         * @return A new instance of fragment PhotoFragment.
         */
        fun newInstance(photoUrl: String): PhotoFragment {
            // Passing the URL through arguments lets it survive the fragment being recreated by
            // the system.
            val fragment = PhotoFragment()
            val bundle = Bundle()
            bundle.putString(ARG_PHOTO,photoUrl)
            fragment.arguments = bundle



            return fragment
        }

    }
}
