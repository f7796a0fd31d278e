package glide.ext;

import com.bumptech.glide.request.RequestOptions;

/** Request options of the app's Glide API; same as Glide's {@link RequestOptions}. */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
}
