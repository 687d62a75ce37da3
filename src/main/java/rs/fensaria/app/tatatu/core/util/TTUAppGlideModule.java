/*
 * Marks the app's Glide configuration, from which Glide's annotation processor generates the
 * GlideApp API.
 */
package rs.fensaria.app.tatatu.core.util;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: from it Glide's annotation processor makes GlideApp (with GlideRequests,
 * GlideRequest and GlideOptions) in this package. Glide's default options serve the app.
 */
@GlideModule
public final class TTUAppGlideModule extends AppGlideModule {

    /** No library modules are declared in manifests: Glide need not read them. */
    @Override
    public boolean isManifestParsingEnabled() {
        // Glide skips reading manifest metadata when it starts.
        return false;
    }
}
