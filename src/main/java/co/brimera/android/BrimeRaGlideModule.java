package co.brimera.android;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: Glide's annotation processor generates GlideApp, GlideRequests,
 * GlideRequest and GlideOptions from it (see the glide-api step in pom.xml).
 */
@GlideModule
public final class BrimeRaGlideModule extends AppGlideModule {
}
