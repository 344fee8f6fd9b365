/*
 * Builds a random subset of the default topics by removing entries at random positions from a copy
 * of the full resource array.
 */
package co.brimera.android.utils

import co.brimera.android.BrimeRaApp
import co.brimera.android.R
import java.util.Random

class StringUtilities {

    companion object {

        fun buildRandomList(): ArrayList<String> {
            val rand = Random()
            val topics = BrimeRaApp.appContext.resources.getStringArray(R.array.default_topics)
            val initialList = ArrayList<String>(topics.asList())
            // Drop 320 random topics from the default list
            for (i in 1..320) {
                // Needs at least 320 topics; with fewer, the list empties first and nextInt(0)
                // throws.
                initialList.removeAt(rand.nextInt(initialList.size))
            }
            return initialList
        }
    }
}
