/*
 * Has Dagger generate an injector for QuizFragment, so that the fragment can receive its
 * dependencies through dagger.android.
 */
package co.brimera.android.di.module

import co.brimera.android.ui.quiz.QuizFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class QuizActivityModule {

    @ContributesAndroidInjector
    internal abstract fun contributeQuizFragment(): QuizFragment

}
