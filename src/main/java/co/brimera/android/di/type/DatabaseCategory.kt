/*
 * Qualifier annotation that tells apart injected bindings by a DatabaseCategoryEnum value.
 */
package co.brimera.android.di.type

import javax.inject.Qualifier

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class DatabaseCategory(val value: DatabaseCategoryEnum)
