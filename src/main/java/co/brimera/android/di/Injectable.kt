package co.brimera.android.di

/**
 * Marker interface for classes that receive dependency injection.
 * */
interface Injectable
