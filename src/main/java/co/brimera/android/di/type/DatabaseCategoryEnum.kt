/*
 * Lists the two values a DatabaseCategory qualifier can carry.
 */
package co.brimera.android.di.type

enum class DatabaseCategoryEnum {
    BASE,
    READ
}
